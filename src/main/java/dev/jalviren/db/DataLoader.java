/*
 * Reads column metadata and row data from database tables over a connection obtained from Kanexon.
 * getAllColumns and getAllData build a query from a table name and pass it to getColumns or
 * getData. Each of those opens its own connection, prepares the statement, and closes the
 * statement and connection in a finally block. The results and the JDBC handles are kept in
 * instance fields that every call reassigns, so two calls running at once on one instance would
 * overwrite each other's handles.
 */
package dev.jalviren.db;

import com.peasx.desktop.db2.conn.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class DataLoader {

    List<String> columnList;
    List<String> columnDataType;
    ArrayList<List<String>> dataList;

    /**
     * The row limit keeps the query small, but getColumns reads only the prepared statement's
     * metadata and never executes it.
     */
    public List<String> getAllColumns(String tName) {
        String query = "SELECT * FROM " + tName
                + " FETCH FIRST 1 ROW ONLY";
        return getColumns(query);
    }

    public ArrayList<List<String>> getAllData(String tName) {
        String query = "SELECT * FROM " + tName;
        return getData(query);
    }

    /**
     * Returns column names in select order, and puts each column's Java class name into
     * columnDataType at the same index. On SQLException the message is printed and the returned
     * list holds only the columns added before the failure, which may be none.
     */
    public List<String> getColumns(String query) {
        int columnCount = 0;
        columnList = new ArrayList<String>();
        columnDataType = new ArrayList<String>();
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            // Metadata is taken from the prepared statement before any execution, so no rows are
            // fetched.
            rsmd = stmt.getMetaData();
            columnCount = rsmd.getColumnCount();
            // JDBC column indexes start at 1, so a three-column table is read as indexes 1, 2 and
            // 3.
            for (int i = 1; i <= columnCount; i++) {
                columnList.add(rsmd.getColumnName(i));
                columnDataType.add(rsmd.getColumnClassName(i));
                System.out.println(rsmd.getColumnName(i) + " " + rsmd.getColumnClassName(i));
            }
        } catch (SQLException ex) {
            System.out.println("Error in loading values: " + ex.toString());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                if (stmtt != null) {
                    stmtt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
            }
        }
        return columnList;
    }

    /**
     * Returns one list per row in result order, holding every column's value as a string, or null
     * where the column is SQL NULL. An SQLException leaves the rows read before it.
     */
    public ArrayList<List<String>> getData(String query) {
        int columnCount = 0;
        // A fresh list is made on each call, so lists returned by earlier calls are not appended
        // to.
        dataList = new ArrayList<List<String>>();
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query);
            rsmd = stmt.getMetaData();
            rs = stmt.executeQuery();
            columnCount = rsmd.getColumnCount();
            while (rs.next()) {
                // one list of column values per row
                List<String> lst = new ArrayList<String>();
                for (int i = 1; i <= columnCount; i++) {
                    lst.add(rs.getString(i));
                }
                dataList.add(lst);
            }
        } catch (SQLException ex) {
            System.out.println("Error in loading values: " + ex.toString());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
            }
        }
        return dataList;
    }

    /**
     * JDBC handles shared by getColumns and getData; each method assigns them again at its start.
     */
    Connection conn = null;
    PreparedStatement stmt = null;
    Statement stmtt = null;
    ResultSet rs = null;
    ResultSetMetaData rsmd = null;
    DatabaseMetaData md = null;
}
