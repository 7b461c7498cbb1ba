/* Stand-in for the maker's database library (com.peasx.desktop.db2), written from its callers. */
package com.peasx.desktop.db2.schema;

import com.peasx.desktop.db2.conn.Kanexon;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** Creates tables and views that do not exist yet; what exists is left as it is. */
public class DbTables {

    /** A table from a T__ interface: one column per constant, typed by its @DataType. */
    public void createTable(Class<?> tableInterface) {
        String name = tableInterface.getAnnotation(Table.class).tableName();
        List<String> cols = new ArrayList<>();
        for (Field f : tableInterface.getDeclaredFields()) {
            DataType type = f.getAnnotation(DataType.class);
            if (type != null && Modifier.isStatic(f.getModifiers())) {
                try {
                    cols.add(f.get(null) + " " + type.type());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        CreateTable(name, "CREATE TABLE " + name + " (" + String.join(", ", cols) + ")");
    }

    /** Runs the DDL of a table or view called name, unless one by that name exists. */
    public void CreateTable(String name, String createSql) {
        try (Connection conn = new Kanexon().db()) {
            try (ResultSet rs = conn.getMetaData().getTables(null, "APP", name.toUpperCase(), null)) {
                if (rs.next()) {
                    return;
                }
            }
            try (Statement stmt = conn.createStatement()) {
                stmt.executeUpdate(createSql);
            }
        } catch (SQLException e) {
            System.err.println(name + ": " + e.getMessage());
        }
    }

}
