/* Stand-in for the maker's database library (com.peasx.desktop.db2), written from its callers. */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Finds a row of the model's table by column values, ANDed, without SQL text. */
public class DbObjects<T> {

    private final Class<T> type;
    private final List<String> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public DbObjects(Class<T> type) {
        this.type = type;
    }

    public DbObjects<T> bindParam(String column, Object value) {
        columns.add(column);
        values.add(value);
        return this;
    }

    public T getModel() {
        StringBuilder sql = new StringBuilder("SELECT * FROM ")
                .append(type.getAnnotation(Table.class).tableName());
        DbModel<T> model = new DbModel<>(type);
        for (int i = 0; i < columns.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(columns.get(i)).append(" = ?");
            model.bindParam(i + 1, values.get(i));
        }
        return model.setQuery(sql.toString()).get();
    }

    public T loadById(long id) {
        return bindParam(identityColumn(type), id).getModel();
    }

    static String identityColumn(Class<?> type) {
        for (Field f : type.getDeclaredFields()) {
            if (f.isAnnotationPresent(Identity.class)) {
                return f.getAnnotation(Fields.class).column();
            }
        }
        return "ID";
    }

}
