/*
 * Writes items through DbUpdater; a delete only sets IS_ACTIVE to 'N' on the master row and leaves
 * the row in place.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;

public class InventorySave {
    
    public int createNew(InvMaster master, InvPrice price, InvStock stock){
        DbUpdater updater = new DbUpdater();
        int rows = updater.insert(master);
        // Price and stock are inserted only after the master insert reports rows, and the return
        // sums all three counts, for example 3 when each insert writes one row.
        if(rows > 0){
            rows += new DbUpdater().insert(price);
            rows += new DbUpdater().insert(stock);
        }
        return rows;
    }
    
    public int update(InvMaster master){
        return new DbUpdater().update(master);
    }
    
     public int deleteItem(long invId) {
        String QUERY_DELETE = "UPDATE INVENTORY_MASTER SET IS_ACTIVE = 'N' WHERE ID ="+invId;
        return new DbUpdater().runQuery(QUERY_DELETE);
    }
}
