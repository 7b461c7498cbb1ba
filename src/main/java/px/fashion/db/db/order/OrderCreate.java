/*
 * Writes an order's lines and keeps its header and ledger postings in step with every change. Each
 * item insert, update or soft delete is followed by saveMaster. On the first save, saveMaster
 * assigns a serial and an order number, then saves the header and posts ledgers through
 * OrderLedgers. Writing methods are synchronized per instance.
 */
package px.fashion.db.db.order;

import com.peasx.desktop.db2.query.DbUpdater;

import px.fashion.db.models.OrderItems;
import px.fashion.db.models.OrderMaster;

public class OrderCreate {

    OrderMaster master;

    public OrderCreate(OrderMaster master) {
        this.master = master;
    }

    public synchronized void addItem(OrderItems items) {
        new DbUpdater().insert(items);
        saveMaster();
    }

    public synchronized void updateItem(OrderItems items) {
        new DbUpdater().update(items);
        saveMaster();
    }

    /**
     * Deletion is soft: the line is marked inactive and updated, not removed.
     */
    public synchronized void deleteItem(OrderItems items) {
        items.setIsActive("N");
        new DbUpdater().update(items);
        saveMaster();
    }

    public synchronized void saveMaster() {

        // add order number if not assigned yet
        if (master.getOrderNo().isEmpty()) {

            // The serial is the fiscal year's highest active serial plus one. For example, a
            // maximum of 41 gives serial 42 and an order number ending in /42.
            OrderNoUtils utils = new OrderNoUtils();
            utils.loadMaxNum();
            master.setSlNum(utils.getNextNum());
            master.setOrderNo(utils.getVchNo());

        }
        new DbUpdater().save(master);
        new OrderLedgers(master).save();

    }

    /**
     * Saves the header and ledgers without ever assigning an order number.
     */
    public synchronized void updateMaster() {
        new DbUpdater().save(master);
        new OrderLedgers(master).save();
    }

    public OrderMaster getMaster() {
        return master;
    }

}
