/*
 * Reads item lists from the VIEW_INVENTORY view using the Q_Inventory queries: the newest 500, all
 * items, a general search and the sale-counter search. Each method sets the shared loader, runs
 * loadModel and returns invList, which the callback replaces with the mapped ViewInventory rows.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

public class InventoryList implements Q_Inventory {

    DbLoader loader;

    public InventoryList() {

    }

    public ArrayList<ViewInventory> latest() {
        loader = new DbLoader().setQuery(QUERY_LOAD_LATEST);
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> all() {
        loader = new DbLoader().setQuery(QUERY_LOAD_ALL);
        loadModel();
        return invList;
    }

    public ArrayList<ViewInventory> search(String searchText) {
        loader = new DbLoader().setQuery(QUERY_LOAD_SEARCH).bindParam(1, "%" + searchText + "%").bindParam(2, searchText);
        loadModel();
        return invList;
    }

    /**
     * The counter's item search: an exact code, or a name containing the text.
     */
    public ArrayList<ViewInventory> searchInSale(String searchText) {
        // QUERY_SEARCH_IN_SALE takes the code first and the name pattern second, the reverse of
        // QUERY_LOAD_SEARCH, so the bind order here differs from search.
        loader = new DbLoader().setQuery(QUERY_SEARCH_IN_SALE).bindParam(1, searchText).bindParam(2, "%" + searchText + "%");
        loadModel();
        return invList;
    }

    private void loadModel() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<ViewInventory> result = new Result<>(ViewInventory.class).setResult(rs).build();
                invList = result.getList();
            }
        });
    }

    ArrayList<ViewInventory> invList = new ArrayList<>();

}
