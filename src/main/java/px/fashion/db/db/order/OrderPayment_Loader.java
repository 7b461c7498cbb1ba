/*
 * Reads order payments into OrderPayments objects. A single payment is loaded by primary id
 * through DbObjects.loadById, and all payments of one order come from a parameterised query on
 * ORDER_ID.
 */
package px.fashion.db.db.order;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbObjects;

import java.util.ArrayList;

import px.fashion.db.models.OrderPayments;

public class OrderPayment_Loader {

    private static final String TABLE_NAME = "FSN_ORDER_PAYMENTS";
    private static final String SELECT = "SELECT * FROM " + TABLE_NAME;
    /**
     * There is no active-flag filter, so every payment row of the order is returned.
     */
    private static final String BY_ORDER_ID = SELECT + " WHERE ORDER_ID = ? ";

    public OrderPayments byId(long _id) {
        DbObjects<OrderPayments> dbObjects = new DbObjects<>(OrderPayments.class);
        return dbObjects.loadById(_id);
    }

    public ArrayList<OrderPayments> byOrderId(long orderId) {

        DbList<OrderPayments> dbList = new DbList<>(OrderPayments.class);
        dbList.setQuery(BY_ORDER_ID);
        dbList.bindParam(1, orderId);
        return dbList.getAll();

    }

}
