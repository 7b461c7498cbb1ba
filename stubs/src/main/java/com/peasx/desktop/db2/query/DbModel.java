/* Stand-in for the maker's database library (com.peasx.desktop.db2), written from its callers. */
package com.peasx.desktop.db2.query;

/** A query for one row; get() never returns null but a blank model. */
public class DbModel<T> {

    private final Class<T> type;
    private final DbLoader loader = new DbLoader();

    public DbModel(Class<T> type) {
        this.type = type;
    }

    public DbModel<T> setQuery(String query) {
        loader.setQuery(query);
        return this;
    }

    public DbModel<T> bindParam(int index, Object value) {
        loader.bindParam(index, value);
        return this;
    }

    public T get() {
        Result<T> result = new Result<>(type);
        loader.load(rs -> result.setResult(rs).build());
        return result.getModel();
    }

    public int getCount() {
        return loader.getCount();
    }

}
