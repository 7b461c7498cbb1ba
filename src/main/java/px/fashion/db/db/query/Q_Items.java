/*
 * SQL for the item table. LOAD_SEARCH matches the item name only and takes one parameter.
 */
package px.fashion.db.db.query;

public interface Q_Items {

    String TABLE_NAME = "FSN_ITEMS";
    String SELECT_ALL = "SELECT * FROM " + TABLE_NAME;
    String LOAD_BY_ID = SELECT_ALL + " WHERE ID = ? ";
    String LOAD_SEARCH = SELECT_ALL + " WHERE ITEM_NAME LIKE ? ";

}
