/*
 * Inserts or updates a customer through DbUpdater and returns true only when at least one row was
 * affected.
 */
package px.fashion.db.db.customer;

import com.peasx.desktop.db2.query.DbUpdater;

import px.fashion.db.models.Customers;

public class Customer_Save {

    public boolean insert(Customers cust) {
        int rows = new DbUpdater().insert(cust);
        return rows > 0;
    }

    public boolean update(Customers cust) {
        int rows = new DbUpdater().update(cust);
        return rows > 0;
    }

}
