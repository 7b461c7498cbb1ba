/* Stand-in for the maker's local config store (app.sqlite): print parameters by key. */
package app.sqlite.db;

import app.sqlite.tables.check.CheckSQLiteDb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Db__PrintParam {

    /** The stored value of the key, or "" when none is stored. */
    public String getValue(String key) {
        try (Connection conn = CheckSQLiteDb.connect();
                PreparedStatement ps = conn.prepareStatement("SELECT PARAM_VALUE FROM PRINT_PARAM WHERE PARAM_KEY = ?")) {
            ps.setString(1, key);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getString(1) != null ? rs.getString(1) : "";
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return "";
        }
    }

}
