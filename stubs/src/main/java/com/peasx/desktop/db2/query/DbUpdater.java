/* Stand-in for the maker's database library (com.peasx.desktop.db2), written from its callers. */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a model into its @Table through its @Fields fields. Each call returns the rows
 * affected; an error is printed and gives 0.
 */
public class DbUpdater {

    public int insert(Object model) {
        List<String> cols = new ArrayList<>();
        List<Object> vals = new ArrayList<>();
        for (Field f : fields(model)) {
            cols.add(f.getAnnotation(Fields.class).column());
            vals.add(get(f, model));
        }
        String sql = "INSERT INTO " + table(model) + " (" + String.join(", ", cols) + ") VALUES ("
                + String.join(", ", java.util.Collections.nCopies(cols.size(), "?")) + ")";
        return execute(sql, vals);
    }

    /** Updates the row whose identity column holds the model's id. */
    public int update(Object model) {
        List<String> sets = new ArrayList<>();
        List<Object> vals = new ArrayList<>();
        Field id = null;
        for (Field f : fields(model)) {
            if (f.isAnnotationPresent(Identity.class)) {
                id = f;
            } else {
                sets.add(f.getAnnotation(Fields.class).column() + " = ?");
                vals.add(get(f, model));
            }
        }
        if (id == null) {
            System.err.println("No @Identity field in " + model.getClass());
            return 0;
        }
        vals.add(get(id, model));
        String sql = "UPDATE " + table(model) + " SET " + String.join(", ", sets) + " WHERE "
                + id.getAnnotation(Fields.class).column() + " = ?";
        return execute(sql, vals);
    }

    /** Updates the row with the model's id, or inserts it when there is none. */
    public int save(Object model) {
        int rows = update(model);
        return rows > 0 ? rows : insert(model);
    }

    public int runQuery(String sql) {
        try (Connection conn = new Kanexon().db(); Statement stmt = conn.createStatement()) {
            return stmt.executeUpdate(sql);
        } catch (SQLException e) {
            System.err.println(e.getMessage() + "\n  in: " + sql);
            return 0;
        }
    }

    private int execute(String sql, List<Object> vals) {
        try (Connection conn = new Kanexon().db(); PreparedStatement stmt = conn.prepareStatement(sql)) {
            for (int i = 0; i < vals.size(); i++) {
                stmt.setObject(i + 1, vals.get(i));
            }
            return stmt.executeUpdate();
        } catch (SQLException e) {
            System.err.println(e.getMessage() + "\n  in: " + sql);
            return 0;
        }
    }

    private static String table(Object model) {
        return model.getClass().getAnnotation(Table.class).tableName();
    }

    private static List<Field> fields(Object model) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = model.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Fields.class)) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static Object get(Field f, Object model) {
        try {
            return f.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

}
