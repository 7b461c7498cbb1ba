/* Stand-in for the maker's database library (com.peasx.desktop.db2), written from its callers. */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.db2.schema.Column;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows onto a model through its @Column setters, by column label (case does not matter).
 * Columns without a setter are ignored, setters without a column are skipped, and SQL NULL gives
 * 0 or "".
 */
public class Result<T> {

    private final Class<T> type;
    private ResultSet rs;
    private final ArrayList<T> list = new ArrayList<>();

    public Result(Class<T> type) {
        this.type = type;
    }

    public Result(Class<T> type, ResultSet rs) {
        this.type = type;
        this.rs = rs;
    }

    public Result<T> setResult(ResultSet rs) {
        this.rs = rs;
        return this;
    }

    public Result<T> build() {
        list.clear();
        try {
            ResultSetMetaData meta = rs.getMetaData();
            List<List<Method>> setters = new ArrayList<>();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                List<Method> forColumn = new ArrayList<>();
                for (Method m : type.getMethods()) {
                    Column c = m.getAnnotation(Column.class);
                    if (c != null && m.getParameterCount() == 1
                            && c.name().trim().equalsIgnoreCase(meta.getColumnLabel(i))) {
                        forColumn.add(m);
                    }
                }
                setters.add(forColumn);
            }
            while (rs.next()) {
                T model = newModel(type);
                for (int i = 1; i <= setters.size(); i++) {
                    for (Method m : setters.get(i - 1)) {
                        m.invoke(model, value(rs, i, m.getParameterTypes()[0]));
                    }
                }
                list.add(model);
            }
        } catch (Exception e) {
            System.err.println("Result<" + type.getSimpleName() + ">: " + e);
        }
        return this;
    }

    private static Object value(ResultSet rs, int i, Class<?> p) throws Exception {
        if (p == long.class || p == Long.class) {
            return rs.getLong(i);
        } else if (p == int.class || p == Integer.class) {
            return rs.getInt(i);
        } else if (p == double.class || p == Double.class) {
            return rs.getDouble(i);
        } else if (p == float.class) {
            return rs.getFloat(i);
        }
        String s = rs.getString(i);
        return s == null ? "" : s;
    }

    static <T> T newModel(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("No public no-argument constructor: " + type, e);
        }
    }

    public ArrayList<T> getList() {
        return list;
    }

    /** The first row, or a blank model when there is none. */
    public T getModel() {
        return list.isEmpty() ? newModel(type) : list.get(0);
    }

}
