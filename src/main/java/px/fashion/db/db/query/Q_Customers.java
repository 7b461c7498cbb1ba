/*
 * SQL for the customer table, shared by the classes that implement it, with each ? bound by index.
 * LOAD_SEARCH takes two parameters, phone then name.
 */
package px.fashion.db.db.query;

public interface Q_Customers {

    String TABLE_NAME = "FSN_CUSTOMERS";
    String SELECT_ALL = "SELECT * FROM " + TABLE_NAME;
    String LOAD_BY_PHONE = SELECT_ALL + " WHERE CUST_PHONE = ? ";
    String LOAD_BY_ID = SELECT_ALL + " WHERE ID = ? ";
    String LOAD_SEARCH = SELECT_ALL + " WHERE CUST_PHONE LIKE ? OR CUST_NAME LIKE ? ";

}
