/*
 * Stand-in for the maker's local config store (app.sqlite): one SQLite file, config.db, in the
 * data folder, holding the software user, the companies, and the print set-up.
 */
package app.sqlite.tables.check;

import com.peasx.desktop.conf.Application;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

public class CheckSQLiteDb {

    private static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS SOFT_USER (ID INTEGER PRIMARY KEY, USER_NAME TEXT, PASSWORD TEXT,"
                + " VALID_TILL INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS COMPANY_CONFIG (ID INTEGER PRIMARY KEY, COMPANY_NAME TEXT, ADDRESS TEXT,"
                + " CITY TEXT, STATE TEXT, ZIP TEXT, PHONE_NO TEXT, EMAIL TEXT, GSTN TEXT, PAN_NO TEXT,"
                + " TIN_NO TEXT, CST_NO TEXT, HOST TEXT, USE_LOGIN TEXT, IS_DEFAULT TEXT DEFAULT 'N')",
        "CREATE TABLE IF NOT EXISTS PRINT_SETUP (DOC_TYPE TEXT PRIMARY KEY, FILE_NAME TEXT)",
        "CREATE TABLE IF NOT EXISTS PRINT_PARAM (PARAM_KEY TEXT PRIMARY KEY, PARAM_VALUE TEXT)"
    };

    /** The default print of each counter document type (keys of POS_Print), a layout in info/print. */
    private static final String[][] PRINTS = {
        {"invoice", "inv_sale"}, {"purchase_inv", "inv_purchase"},
        {"sale_return_inv", "inv_sale_return"}, {"purchase_return_inv", "inv_purchase_return"}
    };

    /** A connection to the store; the caller closes it. */
    public static Connection connect() throws SQLException {
        File dir = new File(Application.DATA_DIR);
        dir.mkdirs();
        return DriverManager.getConnection("jdbc:sqlite:" + new File(dir, "config.db").getPath());
    }

    /** Creates the store and its tables when missing, and the default prints not yet set. */
    public void checkDb() {
        try (Connection conn = connect(); Statement stmt = conn.createStatement()) {
            for (String sql : TABLES) {
                stmt.executeUpdate(sql);
            }
            try (PreparedStatement ps = conn.prepareStatement("INSERT OR IGNORE INTO PRINT_SETUP (DOC_TYPE, FILE_NAME) VALUES (?, ?)")) {
                for (String[] p : PRINTS) {
                    ps.setString(1, p[0]);
                    ps.setString(2, p[1]);
                    ps.executeUpdate();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
