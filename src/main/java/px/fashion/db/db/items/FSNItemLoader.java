/*
 * Reads item records into FSNItems objects with the SQL from Q_Items. A single row by id goes
 * through DbModel, and the full list or a name search goes through DbList. Each call uses its own
 * query object.
 */
package px.fashion.db.db.items;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbModel;

import java.util.ArrayList;

import px.fashion.db.db.query.Q_Items;
import px.fashion.db.models.FSNItems;

public class FSNItemLoader implements Q_Items {

    public FSNItems getById(long _id) {
        DbModel<FSNItems> loader = new DbModel<>(FSNItems.class);
        loader.setQuery(LOAD_BY_ID);
        loader.bindParam(1, _id);
        return loader.get();
    }

    public ArrayList<FSNItems> loadAll() {
        DbList<FSNItems> loader = new DbList<>(FSNItems.class);
        loader.setQuery(SELECT_ALL);
        return loader.getAll();
    }

    /**
     * The query has one placeholder, on item name, and any wildcards must come from the caller.
     */
    public ArrayList<FSNItems> search(String keyword) {
        DbList<FSNItems> loader = new DbList<>(FSNItems.class);
        loader.setQuery(LOAD_SEARCH);
        loader.bindParam(1, keyword);
        return loader.getAll();
    }
}
