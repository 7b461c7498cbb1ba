/*
 * Keeps the APP_PREFERENCE rows in a static in-memory list filled by loadList and lets code look
 * up a config value by preference id. Each time the list is replaced, it is also pushed to the
 * PrefObserver publisher so subscribers receive the new list.
 */
package px.peasx.db.db.xtra.prefs;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.data.PrefObserver;
import px.peasx.db.models.xtra.AppPreference;

public class Preference {

    public static ArrayList<AppPreference> PREFERENCE_LIST = new ArrayList<>();

    public static void loadList() {
        String Q = "SELECT * FROM APP_PREFERENCE ORDER BY ID ASC";

        DbLoader loader = new DbLoader()
                .setQuery(Q);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {

                Result<AppPreference> result = new Result(AppPreference.class)
                        .setResult(rs)
                        .build();

                setList(result.getList());

            }
        });
    }

    public static void setList(ArrayList<AppPreference> lst) {
        PREFERENCE_LIST = lst;
        // Publishes only after the assignment, so a subscriber that calls getList() sees the same
        // list it was sent.
        PrefObserver.get().getPub().onNext(PREFERENCE_LIST);
    }

    public static ArrayList<AppPreference> getList() {
        return PREFERENCE_LIST;
    }

    /**
     * Matches on the preference id, not the list position; it returns "N/A" when no id matches,
     * which includes any call made before loadList has filled the list.
     */
    public static String getValue(int index) {
        for (AppPreference prf : PREFERENCE_LIST) {
            if (prf.getId() == index) {
                return prf.getConfigValue();
            }
        }
        return "N/A";
    }

}
