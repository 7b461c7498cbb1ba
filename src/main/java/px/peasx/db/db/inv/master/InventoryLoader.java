/*
 * Fetches single item rows from VIEW_INVENTORY by item id, or by item id or code together with
 * godown and batch. It also checks whether an item name is already used and lists rows by expiry
 * date. Single lookups go through loadModel into the inventory field, and lists go through getList
 * into invList. Both fields live on the instance, so each call's result replaces the last one of
 * its kind.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

public class InventoryLoader implements Q_Inventory {

    DbLoader loader;

    public InventoryLoader() {

    }

    public ViewInventory getInventory(long invId) {
        loader = new DbLoader().setQuery(QUERY_LOAD_BY_ID).bindParam(1, invId);
        loadModel();
        return inventory;
    }

    public ViewInventory getInventory(long invId, long godownId, String batchNo){
        loader = new DbLoader().setQuery(QUERY_LOAD_BY_INV_ID_GODWN_ID_BATCH_NO).bindParam(1, invId).bindParam(2, godownId).bindParam(3, batchNo);
        loadModel();
        return inventory;
    }
            
    public ViewInventory getInventory(String itemCode, long godownId, String batchNo){
        loader = new DbLoader().setQuery(QUERY_LOAD_BY_INV_CODE_GODWN_ID_BATCH_NO).bindParam(1, itemCode).bindParam(2, godownId).bindParam(3, batchNo);
        loadModel();
        return inventory;
    }
    
    public boolean ItemNameExists(String itemName){
        // Only ID is selected, so the model mapped from this query is used just for its id.
        String QUERY = "SELECT ID FROM "+VIEW_NAME+" WHERE ITEM_NAME = ? ";
        loader = new DbLoader().setQuery(QUERY).bindParam(1, itemName);
        loadModel();
        // A positive id is taken as proof that the name is used; the check reads the shared
        // inventory field, so it relies on loadModel having just replaced it.
        if(inventory.getId() > 0){
            return true;
        }
        return false;
    }
    
    public ArrayList<ViewInventory> LoadAllExpired(long date){
        // The bound date is an inclusive upper limit, and the query also leaves out rows whose
        // EXP_DATE is 0 or below.
        loader = new DbLoader().setQuery(QUERY_LOAD_ALL_EXPIRED).bindParam(1, date);
        getList();
        return invList;
    }
    
    public ArrayList<ViewInventory> LoadAllNearExpired(long date){
        // Here the bound date is an inclusive lower limit, so only rows expiring on or after it
        // are listed.
        loader = new DbLoader().setQuery(QUERY_LOAD_ALL_NEAR_EXPIRED).bindParam(1, date);
        getList();
        return invList;
    }

    private void loadModel() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<ViewInventory> result = new Result<>(ViewInventory.class).setResult(rs).build();
                inventory = result.getModel();
            }
        });
    }

    private void getList() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<ViewInventory> result = new Result<>(ViewInventory.class).setResult(rs).build();
                invList = result.getList();
            }
        });
    }

    ViewInventory inventory = new ViewInventory();
    ArrayList<ViewInventory> invList = new ArrayList<>();
}
