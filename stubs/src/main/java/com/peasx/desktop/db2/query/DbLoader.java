/* Stand-in for the maker's database library (com.peasx.desktop.db2), written from its callers. */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.db2.conn.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.TreeMap;

/**
 * One query with numbered parameters, run on its own connection. Errors are printed and the
 * caller carries on: load skips its callback and the value getters give 0.
 */
public class DbLoader {

    private String query = "";
    private final Map<Integer, Object> params = new TreeMap<>();

    public DbLoader setQuery(String query) {
        this.query = query;
        return this;
    }

    public DbLoader bindParam(int index, Object value) {
        params.put(index, value);
        return this;
    }

    /** Runs the query and hands the rows to the callback before returning. */
    public void load(OnLoad callback) {
        try (Connection conn = new Kanexon().db();
                PreparedStatement stmt = conn.prepareStatement(query)) {
            for (Map.Entry<Integer, Object> p : params.entrySet()) {
                stmt.setObject(p.getKey(), p.getValue());
            }
            try (ResultSet rs = stmt.executeQuery()) {
                callback.result(rs);
            }
        } catch (SQLException e) {
            System.err.println(e.getMessage() + "\n  in: " + query);
        }
    }

    private Number first() {
        Number[] value = {0};
        load(rs -> {
            try {
                if (rs.next() && rs.getObject(1) != null) {
                    value[0] = (Number) rs.getObject(1);
                }
            } catch (SQLException e) {
                System.err.println(e.getMessage());
            }
        });
        return value[0];
    }

    /** Column 1 of row 1, as of SELECT COUNT(*). */
    public int getCount() {
        return first().intValue();
    }

    public int getIntValue() {
        return first().intValue();
    }

    /** Column 1 of row 1, as of SELECT SUM(..); 0 when NULL. */
    public double getSum() {
        return first().doubleValue();
    }

}
