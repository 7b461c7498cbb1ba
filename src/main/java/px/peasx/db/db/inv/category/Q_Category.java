/*
 * Holds the SQL text shared by the category classes, all reading the VIEW_INV_CATEGORY view; a row
 * with GROUP_ID 1 is treated as a group and one above 1 as a category.
 */
package px.peasx.db.db.inv.category;

public interface Q_Category {
    
    public static final String VIEW_NAME = "VIEW_INV_CATEGORY";
    public static final String SELECT_ALL_GROUPS = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID = 1 ORDER BY CATEGORY_NAME ASC";
    public static final String SELECT_ALL_CATEGORIES = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID > 1 ORDER BY CATEGORY_NAME ASC";
    /**
     * The single ? takes the group id bound by CategoryList.loadCategory(long), returning the
     * categories under that group in name order.
     */
    public static final String SELECT_CATEGORIES = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID = ? ORDER BY CATEGORY_NAME ASC";
    public static final String SEARCH_GROUPS = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID = 1 AND CATEGORY_NAME LIKE ? ORDER BY CATEGORY_NAME ASC";
    public static final String SEARCH_CATEGORY = "SELECT * FROM " + VIEW_NAME + " WHERE GROUP_ID > 1 AND CATEGORY_NAME LIKE ? ORDER BY CATEGORY_NAME ASC";
    public static final String LOAD_BY_ID = "SELECT * FROM " + VIEW_NAME + " WHERE ID = ? ";
}
