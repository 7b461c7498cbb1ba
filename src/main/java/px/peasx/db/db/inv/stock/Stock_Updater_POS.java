/*
 * Applies stock movements to one INVENTORY_STOCKS row by issuing UPDATE statements with arithmetic
 * on the stored columns. The constructor fixes the item, godown and batch that identify the row.
 * Each update method builds a WHERE clause from them, then adds or subtracts the quantity and
 * value on the inward or outward pair and on the closing pair. The boolean chooses between
 * applying a movement and reversing it.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.inv.ViewInventory;

public class Stock_Updater_POS {

    public Stock_Updater_POS(long itemId, long godownId, String batchNo) {
        this.itemId = itemId;
        this.godownId = godownId;
        this.batchNo = batchNo;

    }

    public synchronized void updateInward(double qnty, double value, boolean addClosing) {

        // quotes in the batch number are doubled so it stays a single SQL literal
        String where = " WHERE INV_ID = " + itemId + " AND GODOWN_ID = " + godownId + " AND BATCH_NO = '" + String.valueOf(batchNo).replace("'", "''") + "' ";

        StringBuilder qB = new StringBuilder(QUERY);
        // true records a receipt, e.g. qnty 10 and value 500 raise inward and closing stock by 10
        // and their values by 500; false subtracts the same amounts to undo one. Numbers are
        // appended as Java double text, such as 10.0.
        if (addClosing) {

            qB = qB.append("INWARD_STOCK = INWARD_STOCK + ").append(qnty).append(" , ");
            qB = qB.append("INWARD_VALUE = INWARD_VALUE + ").append(value).append(" , ");
            qB = qB.append("CLOSING_STOCK = CLOSING_STOCK + ").append(qnty).append(" , ");
            qB = qB.append("CLOSING_VALUE = CLOSING_VALUE + ").append(value).append(where);
            new DbUpdater().runQuery(qB.toString());

        } else {

            qB = qB.append("INWARD_STOCK = INWARD_STOCK - ").append(qnty).append(" , ");
            qB = qB.append("INWARD_VALUE = INWARD_VALUE - ").append(value).append(" , ");
            qB = qB.append("CLOSING_STOCK = CLOSING_STOCK - ").append(qnty).append(" , ");
            qB = qB.append("CLOSING_VALUE = CLOSING_VALUE - ").append(value).append(where);
            new DbUpdater().runQuery(qB.toString());

        }

    }

    public void updateOutward(double qnty, double value, boolean addClosing) {

        // quotes in the batch number are doubled so it stays a single SQL literal
        String where = " WHERE INV_ID = " + itemId + " AND GODOWN_ID = " + godownId + " AND BATCH_NO = '" + String.valueOf(batchNo).replace("'", "''") + "' ";

        StringBuilder qB = new StringBuilder(QUERY);
        // Unlike updateInward, true here undoes a sale, lowering outward and raising closing;
        // false records one, raising outward and lowering closing by the same amounts.
        if (addClosing) {

            qB = qB.append("OUTWARD_STOCK = OUTWARD_STOCK - ").append(qnty).append(" , ");
            qB = qB.append("OUTWARD_VALUE = OUTWARD_VALUE - ").append(value).append(" , ");
            qB = qB.append("CLOSING_STOCK = CLOSING_STOCK + ").append(qnty).append(" , ");
            qB = qB.append("CLOSING_VALUE = CLOSING_VALUE + ").append(value).append(where);
            int row = new DbUpdater().runQuery(qB.toString());
            System.out.println("Stock updated: " + row);
        } else {

            qB = qB.append("OUTWARD_STOCK = OUTWARD_STOCK + ").append(qnty).append(" , ");
            qB = qB.append("OUTWARD_VALUE = OUTWARD_VALUE + ").append(value).append(" , ");
            qB = qB.append("CLOSING_STOCK = CLOSING_STOCK - ").append(qnty).append(" , ");
            qB = qB.append("CLOSING_VALUE = CLOSING_VALUE - ").append(value).append(where);
            int row = new DbUpdater().runQuery(qB.toString());
            System.out.println("Stock updated: " + row);

        }

    }

    String QUERY = "UPDATE INVENTORY_STOCKS SET ";

    long itemId = 0;
    long godownId = 0;
    String batchNo = "N/A";

    boolean success = true;
    ViewInventory batch;

}
