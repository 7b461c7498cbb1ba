/* Stand-in for the maker's database library (com.peasx.desktop.db2), written from its callers. */
package com.peasx.desktop.db2.query;

import java.util.ArrayList;

/** A query whose rows come back as a list of models. */
public class DbList<T> {

    private final Class<T> type;
    private final DbLoader loader = new DbLoader();

    public DbList(Class<T> type) {
        this.type = type;
    }

    public DbList<T> setQuery(String query) {
        loader.setQuery(query);
        return this;
    }

    public DbList<T> bindParam(int index, Object value) {
        loader.bindParam(index, value);
        return this;
    }

    public ArrayList<T> getAll() {
        Result<T> result = new Result<>(type);
        loader.load(rs -> result.setResult(rs).build());
        return result.getList();
    }

}
