/*
 * Posts stock movements for one voucher line to Stock_Updater_POS, each on a new background
 * thread. onAdd and onDelete post the line's shipped quantity and total amount with opposite
 * boolean flags. onUpdate posts the difference between an earlier copy of the line and the current
 * one. Lines marked INWARD go through updateInward and lines marked OUTWARD through updateOutward;
 * any other marker posts nothing. Every method returns right after starting its thread.
 */
package px.peasx.ui.pos.entr.utils;

import px.peasx.db.db.inv.stock.Stock_Updater_POS;
import px.peasx.db.models.pos.InvVoucher;

public class POS_Stock {

    InvVoucher voucher;
    InvVoucher oldVoucher;

    private static final String INWARD = "I";
    private static final String OUTWARD = "O";
    private static final String ADJUSTMENT = "A";
    private static final String NOT_APPLICABLE = "N/A";

    public POS_Stock(InvVoucher voucher) {
        this.voucher = voucher;
    }

    /**
     * Voucher fields are read inside the worker when it runs, not at call time. synchronized
     * covers only starting the thread.
     */
    public synchronized void onAdd() {
        Runnable r = new Runnable() {
            @Override
            public void run() {

                // equals is called on getInventoryIO(), so a null marker throws
                // NullPointerException in the worker thread, not in the caller.
                if (voucher.getInventoryIO().equals(INWARD)) {
                    new Stock_Updater_POS(voucher.getItemId(),
                            voucher.getGodownId(),
                            voucher.getBatchNo()
                    ).updateInward(voucher.getQntyShipped(), voucher.getTotalAmount(), true);
                }

                if (voucher.getInventoryIO().equals(OUTWARD)) {
                    new Stock_Updater_POS(voucher.getItemId(),
                            voucher.getGodownId(),
                            voucher.getBatchNo()
                    ).updateOutward(voucher.getQntyShipped(), voucher.getTotalAmount(), false
                    );
                }
            }
        };

        new Thread(r).start();
    }

    /**
     * eVch is the earlier version of the line and voucher the current one. Unlike onAdd and
     * onDelete, the amounts are read here, on the calling thread.
     */
    public synchronized void onUpdate(InvVoucher eVch) {

        double nStock = voucher.getQntyShipped(); // new quanty
        double nValue = voucher.getTotalAmount(); // new amount

        double oStock = eVch.getQntyShipped(); // old quantity
        double oValue = eVch.getTotalAmount(); // old amount

        // A positive q means the quantity fell. With old 10 and new 7, q is 3 and qnty is 3; with
        // old 5 and new 8, q is -3 and qnty is still 3. A rise posts with the same flag as onAdd,
        // and a fall with the same flag as onDelete, for either direction.
        double q = oStock - nStock;
        double qnty = (q < 0) ? (q * (-1)) : q;

        // The direction flags come from the quantity difference alone, so the value difference
        // keeps its own sign relative to them: old 10 at 100 and new 7 at 120 post 3 and -20
        // with the flags of a fall. Equal quantities take the flags of a fall (outward q >= 0).
        double d = oValue - nValue;
        double value = (q < 0) ? (d * (-1)) : d;

        Runnable r = new Runnable() {
            @Override
            public void run() {

                if (voucher.getInventoryIO().equals(INWARD)) {
                    new Stock_Updater_POS(voucher.getItemId(),
                            voucher.getGodownId(),
                            voucher.getBatchNo()
                    ).updateInward(qnty, value, q < 0 ? true : false);
                }

                if (voucher.getInventoryIO().equals(OUTWARD)) {
                    new Stock_Updater_POS(voucher.getItemId(),
                            voucher.getGodownId(),
                            voucher.getBatchNo()
                    ).updateOutward(qnty, value, q >= 0 ? true : false
                    );
                }
            }
        };

        new Thread(r).start();
    }

    public synchronized void onDelete() {

        Runnable r = new Runnable() {
            @Override
            public void run() {

                if (voucher.getInventoryIO().equals(INWARD)) {
                    new Stock_Updater_POS(voucher.getItemId(),
                            voucher.getGodownId(),
                            voucher.getBatchNo()
                    ).updateInward(voucher.getQntyShipped(), voucher.getTotalAmount(), false);
                }

                if (voucher.getInventoryIO().equals(OUTWARD)) {
                    new Stock_Updater_POS(voucher.getItemId(),
                            voucher.getGodownId(),
                            voucher.getBatchNo()
                    ).updateOutward(voucher.getQntyShipped(), voucher.getTotalAmount(), true
                    );
                }
            }
        };

        new Thread(r).start();
    }

}
