/*
 * Inserts or updates a payment through DbUpdater and returns the affected-row count for the caller
 * to check.
 */
package px.fashion.db.db.order;

import com.peasx.desktop.db2.query.DbUpdater;

import px.fashion.db.models.OrderPayments;

public class OrderPayment_Save {

    public int insert(OrderPayments payment) {
        return new DbUpdater().insert(payment);
    }
    
    public int update(OrderPayments payment) {
        return new DbUpdater().update(payment);       
    }
    
    
}
