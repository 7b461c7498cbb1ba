/*
 * Holds one process-wide PublishSubject for the preference list. A subscriber receives only the
 * lists published after it subscribes, not earlier ones.
 */
package px.peasx.db.models.data;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import px.peasx.db.models.xtra.AppPreference;

/**
 * Publishes the preference list each time Preference loads it.
 */
public class PrefObserver {

    private static final PrefObserver OBSERVER = new PrefObserver();
    private final PublishSubject<ArrayList<AppPreference>> pub = PublishSubject.create();

    public static PrefObserver get() {
        return OBSERVER;
    }

    public PublishSubject<ArrayList<AppPreference>> getPub() {
        return pub;
    }

}
