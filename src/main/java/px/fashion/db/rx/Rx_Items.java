/*
 * Holds one shared RxJava PublishSubject that broadcasts FSNItems values to its subscribers.
 */
package px.fashion.db.rx;

import io.reactivex.rxjava3.subjects.PublishSubject;

import px.fashion.db.models.FSNItems;

public class Rx_Items {
    public static PublishSubject<FSNItems> fsnItem;

    public static PublishSubject<FSNItems> onItemAdd() {
        // Created on the first call and reused by every later call.
        if (fsnItem == null) {
            fsnItem = PublishSubject.create();
        }
        return fsnItem;
    }

}
