/*
 * SQL for the technician table. CHECK_BY_PHONE counts matching rows into the column TOTAL instead
 * of loading them. LOAD_SEARCH takes two parameters, phone then name.
 */
package px.fashion.db.db.query;

public interface Q_Technician {

    String TABLE_NAME = "FSN_TECHNICIAN";
    String SELECT_ALL = "SELECT * FROM " + TABLE_NAME;
    String COUNT = "SELECT COUNT(*) AS TOTAL FROM " + TABLE_NAME;
    String LOAD_BY_PHONE = SELECT_ALL + " WHERE PHONE_NO = ? ";
    String LOAD_BY_ID = SELECT_ALL + " WHERE ID = ? ";
    String LOAD_SEARCH = SELECT_ALL + " WHERE PHONE_NO LIKE ? "
            + "OR TECH_NAME LIKE ? ";
    String CHECK_BY_PHONE = COUNT + " WHERE PHONE_NO = ? ";

}
