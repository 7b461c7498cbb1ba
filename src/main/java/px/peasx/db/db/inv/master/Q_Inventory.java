/*
 * Holds the SQL text for VIEW_INVENTORY that InventoryList and InventoryLoader share, selecting
 * rows by item id, group, category, godown and batch, item code or name, stock, or expiry date.
 */
package px.peasx.db.db.inv.master;

public interface Q_Inventory {

    public static final String VIEW_NAME = "VIEW_INVENTORY";
    /**
     * ID DESC with FETCH FIRST 500 ROWS ONLY returns the 500 highest ids.
     */
    public static final String QUERY_LOAD_LATEST = "SELECT * FROM " + VIEW_NAME + " ORDER BY ID DESC FETCH FIRST 500 ROWS ONLY";
    public static final String QUERY_LOAD_ALL = "SELECT * FROM " + VIEW_NAME + " ORDER BY ID DESC";
    public static final String QUERY_LOAD_ALL_BY_GROUP = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID = ? ORDER BY ID DESC";
    public static final String QUERY_LOAD_ALL_BUT_ZERO = "SELECT * FROM " + VIEW_NAME + " WHERE CLOSING_STOCK > 0 ORDER BY ID DESC";
    /**
     * Binds a LIKE pattern first and an exact item code second.
     */
    public static final String QUERY_LOAD_SEARCH = "SELECT * FROM " + VIEW_NAME + " WHERE ITEM_NAME LIKE ? OR ITEM_CODE = ? ORDER BY ITEM_NAME ASC";
    public static final String QUERY_LOAD_BY_ID = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ?";
    public static final String QUERY_LOAD_BY_GROUP_ID = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID = ? ORDER BY ID DESC";
    public static final String QUERY_LOAD_BY_CATEGORY_ID = "SELECT * FROM " + VIEW_NAME + " WHERE CATEGORY_ID = ? ORDER BY ID DESC";
    /**
     * Orders by ID ascending and keeps one row, giving the lowest-id row for the item.
     */
    public static final String QUERY_LOAD_OPENING_BATCH = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ? ORDER BY ID ASC FETCH FIRST 1 ROW ONLY ";
    public static final String QUERY_LOAD_BY_INV_ID_GODWN_ID_BATCH_NO = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ? AND GODOWN_ID = ? AND BATCH_NO = ? ";
    public static final String QUERY_LOAD_BY_INV_CODE_GODWN_ID_BATCH_NO = "SELECT * FROM " + VIEW_NAME + " WHERE ITEM_CODE = ? AND GODOWN_ID = ? AND BATCH_NO = ? ";
    public static final String QUERY_LOAD_BY_INV_ID = "SELECT * FROM " + VIEW_NAME + " WHERE INV_ID = ? ";
    /**
     * Binds the exact item code first and the LIKE pattern second.
     */
    public static final String QUERY_SEARCH_IN_SALE = "SELECT * FROM " + VIEW_NAME + " WHERE ITEM_CODE = ? OR ITEM_NAME LIKE ? ORDER BY ITEM_NAME ASC ";
    public static final String QUERY_SEARCH_IN_SALE_STOCK_ONLY = "SELECT * FROM " + VIEW_NAME + " WHERE ITEM_CODE = ? OR ITEM_NAME LIKE ? AND CLOSING_STOCK > 0 ORDER BY ITEM_NAME ASC ";
    /**
     * Keeps rows whose EXP_DATE is positive and no later than the bound value; with a bound of
     * 100, rows at 50 or 100 match and rows at 0 or 101 do not.
     */
    String QUERY_LOAD_ALL_EXPIRED = "SELECT * FROM " + VIEW_NAME + " WHERE EXP_DATE > 0 AND EXP_DATE <= ? ORDER BY ID DESC";
    /**
     * Keeps rows whose EXP_DATE is at or after the bound value.
     */
    String QUERY_LOAD_ALL_NEAR_EXPIRED = "SELECT * FROM " + VIEW_NAME + " WHERE EXP_DATE >= ? ORDER BY ID DESC";
    /**
     * Takes two bounds, both inclusive, with the lower bound first.
     */
    String QUERY_LOAD_ALL_EXPIRED_BY_DATE = "SELECT * FROM " + VIEW_NAME + " WHERE EXP_DATE >= ? AND EXP_DATE <= ? ORDER BY ID DESC";
}
