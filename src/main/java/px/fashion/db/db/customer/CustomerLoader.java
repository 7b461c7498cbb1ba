/*
 * Reads customer records into Customers objects using the SQL inherited from Q_Customers.
 * Single-row lookups bind one parameter through DbModel, and list reads go through DbList. Every
 * method builds a fresh query object, so calls share no state.
 */
package px.fashion.db.db.customer;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbModel;

import java.util.ArrayList;

import px.fashion.db.db.query.Q_Customers;
import px.fashion.db.models.Customers;

public class CustomerLoader implements Q_Customers {

    public Customers getByPhone(String phoneNo) {
        DbModel<Customers> loader = new DbModel<>(Customers.class);
        loader.setQuery(LOAD_BY_PHONE);
        loader.bindParam(1, phoneNo);
        return loader.get();
    }

    public Customers getById(long _id) {
        DbModel<Customers> loader = new DbModel<>(Customers.class);
        loader.setQuery(LOAD_BY_ID);
        loader.bindParam(1, _id);
        return loader.get();
    }

    public ArrayList<Customers> loadAll() {
        DbList<Customers> loader = new DbList<>(Customers.class);
        loader.setQuery(SELECT_ALL);
        return loader.getAll();
    }

    /**
     * The same keyword is bound twice, first for phone and then for name. No wildcards are added
     * here, so the caller must supply any % it needs.
     */
    public ArrayList<Customers> search(String keyword) {
        DbList<Customers> loader = new DbList<>(Customers.class);
        loader.setQuery(LOAD_SEARCH);
        loader.bindParam(1, keyword);
        loader.bindParam(2, keyword);
        return loader.getAll();
    }

}
