/* Stand-in for the maker's local config store (app.sqlite): the software user of SOFT_USER. */
package app.sqlite.db;

import app.sqlite.models.SoftUser;
import app.sqlite.tables.check.CheckSQLiteDb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DB__User {

    /** The stored user, or one with id 0 when none is stored. */
    public SoftUser Load_Soft_User() {
        SoftUser user = new SoftUser();
        try (Connection conn = CheckSQLiteDb.connect(); Statement st = conn.createStatement();
                ResultSet rs = st.executeQuery("SELECT * FROM SOFT_USER ORDER BY ID LIMIT 1")) {
            if (rs.next()) {
                user.setId(rs.getLong("ID"));
                user.setUserName(rs.getString("USER_NAME"));
                user.setPassword(rs.getString("PASSWORD"));
                user.setValidTill(rs.getLong("VALID_TILL"));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return user;
    }

    public void save(SoftUser user) {
        try (Connection conn = CheckSQLiteDb.connect();
                PreparedStatement ps = conn.prepareStatement("INSERT INTO SOFT_USER (USER_NAME, PASSWORD) VALUES (?, ?)")) {
            ps.setString(1, user.getUserName());
            ps.setString(2, user.getPassword());
            ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
