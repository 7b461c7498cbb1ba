/*
 * Inserts or updates an item through DbUpdater and discards the affected-row count, so callers get
 * no success signal.
 */
package px.fashion.db.db.items;

import com.peasx.desktop.db2.query.DbUpdater;

import px.fashion.db.models.FSNItems;

public class FSNItem_Save {

    public void insert(FSNItems items) {
        new DbUpdater().insert(items);
    }

    public void update(FSNItems items) {
        new DbUpdater().update(items);
    }
}
