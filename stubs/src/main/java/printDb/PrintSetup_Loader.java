/* Stand-in for the maker's print library (printDb): reads PRINT_SETUP of the local config store. */
package printDb;

import app.sqlite.tables.check.CheckSQLiteDb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PrintSetup_Loader {

    public PrintSetup LoadDefaultPrint(String docType) {
        try (Connection conn = CheckSQLiteDb.connect();
                PreparedStatement ps = conn.prepareStatement("SELECT FILE_NAME FROM PRINT_SETUP WHERE DOC_TYPE = ?")) {
            ps.setString(1, docType);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next() && rs.getString(1) != null) {
                    return new PrintSetup(rs.getString(1));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new PrintSetup("");
    }

}
