/*
 * Loads item rows from the VIEW_INVENTORY_MIN_LIST view into ViewInventory lists: the newest 500,
 * all rows, one group or category, or a name-or-code search. Each public method stores a
 * configured DbLoader, runs it through loadList, and returns the invList field that the load
 * callback overwrites. The methods share that field and the loader, so each call replaces the
 * previous call's result on the same instance.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

public class InvMinList {

    DbLoader loader;

    public InvMinList() {

    }

    public ArrayList<ViewInventory> latest() {
        loader = new DbLoader().setQuery(QUERY_LOAD_LATEST);
        loadList();
        return invList;
    }

    public ArrayList<ViewInventory> all() {
        loader = new DbLoader().setQuery(QUERY_LOAD_ALL);
        loadList();
        return invList;
    }

    public ArrayList<ViewInventory> byGroup(long groupId) {
        loader = new DbLoader().setQuery(QUERY_LOAD_ALL_BY_GROUP).bindParam(1, groupId);
        loadList();
        return invList;
    }

    public ArrayList<ViewInventory> byCategory(long catId) {
        loader = new DbLoader().setQuery(QUERY_LOAD_ALL_BY_CATEGORY).bindParam(1, catId);
        loadList();
        return invList;
    }

    public ArrayList<ViewInventory> search(String searchText) {
        // The first parameter is a contains-match on the name and the second an exact match on the
        // code, so "A1" finds every name holding "A1" plus the item whose code is exactly "A1".
        loader = new DbLoader().setQuery(QUERY_LOAD_SEARCH).bindParam(1, "%" + searchText + "%").bindParam(2, searchText);
        loadList();
        return invList;
    }

    private void loadList() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<ViewInventory> result = new Result<>(ViewInventory.class).setResult(rs).build();
                invList = result.getList();
            }
        });
    }

    ArrayList<ViewInventory> invList = new ArrayList<>();
    String VIEW_NAME = "VIEW_INVENTORY_MIN_LIST";
    /**
     * Newest first by ID and capped at 500 rows, so with 800 items only ids ranked 1 to 500 from
     * the top come back.
     */
    String QUERY_LOAD_LATEST = "SELECT * FROM " + VIEW_NAME + " ORDER BY ID DESC FETCH FIRST 500 ROWS ONLY";
    String QUERY_LOAD_ALL = "SELECT * FROM " + VIEW_NAME + " ORDER BY ID DESC";
    String QUERY_LOAD_ALL_BY_GROUP = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID = ? ORDER BY ID DESC";
    String QUERY_LOAD_ALL_BY_CATEGORY = "SELECT * FROM " + VIEW_NAME + " WHERE CATEGORY_ID = ? ORDER BY ID DESC";
    /**
     * Search results are ordered by name, unlike the other queries here, which order by descending
     * ID.
     */
    String QUERY_LOAD_SEARCH = "SELECT * FROM " + VIEW_NAME + " WHERE ITEM_NAME LIKE ? OR ITEM_CODE = ? ORDER BY ITEM_NAME ASC";
}
