/*
 * Posts ledger entries for one inventory voucher master by handing it to a type-specific updater
 * on a newly started background thread. Each thread times its update and prints the elapsed
 * milliseconds. updateLedger and deleteLedger take an integer type code, and getLedgerType derives
 * that code from the master's voucher group. Deletion goes through the same update handlers as
 * posting. The only shared state is the master, which every worker thread reads when it runs.
 */
package px.peasx.ui.pos.entr.utils;

import px.peasx.db.db.pos.lezer.Update_Purchase;
import px.peasx.db.db.pos.lezer.Update_Sale;
import px.peasx.db.db.pos.lezer.Update_SaleR;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_Ledger {

    /**
     * Codes accepted by updateLedger and deleteLedger. getLedgerType returns 0 for any group it
     * does not map, and neither switch has a case for 0, so passing it posts nothing.
     */
    public static final int VCH_TYPE__NOT_APPLICABLE = 0;
    public static final int VCH_TYPE__SALE = 1;
    public static final int VCH_TYPE__PURCHASE = 2;
    public static final int VCH_TYPE__SALE_RETURN = 3;
    public static final int VCH_TYPE__PURCHASE_RETURN = 4;

    /**
     * getLedgerType never returns these note codes. Only the debit note code has a case, and only
     * in updateLedger.
     */
    public static final int VCH_TYPE__VCH_DEBIT_NOTE = 100;
    public static final int VCH_TYPE__VCH_CREDIT_NOTE = 101;

    /**
     * Set once by the constructor and passed to whichever updater a handler creates.
     */
    InvVoucherMaster vchMaster;

    public POS_Ledger(InvVoucherMaster mst) {
        this.vchMaster = mst;
    }

    /**
     * Returns as soon as the handler has started its thread, so the ledger may not be written yet
     * when the caller continues. Codes without a case, including 0 and the credit note code, do
     * nothing.
     */
    public void updateLedger(int vchtype) {
        switch (vchtype) {
            case (VCH_TYPE__SALE) -> {
                Update_OnSale();
            }
            case (VCH_TYPE__PURCHASE) -> {
                Update_OnPurchase();
            }
            case (VCH_TYPE__SALE_RETURN) -> {
                Update_OnSaleReturn();
            }
            case (VCH_TYPE__PURCHASE_RETURN) -> {
                Update_OnPurchaseReturn();
            }
            case (VCH_TYPE__VCH_DEBIT_NOTE) -> {
                Update_OnDebitVch();
            }
        }
    }

    /**
     * Only the four trade voucher types reach a handler; note types and unknown codes fall through
     * with no call. The master must be inactive by now: its postings are saved again, inactive.
     */
    public void deleteLedger(int vchtype) {
        switch (vchtype) {
            case (VCH_TYPE__SALE) -> {
                Delete_FromSale();
            }
            case (VCH_TYPE__PURCHASE) -> {
                Delete_FromPurchase();
            }
            case (VCH_TYPE__SALE_RETURN) -> {
                Delete_FromSaleReturn();
            }
            case (VCH_TYPE__PURCHASE_RETURN) -> {
                Delete_FromPurchaseReturn();
            }
        }
    }

    /**
     * synchronized covers only creating and starting the thread. The update itself runs after this
     * method returns, so two quick calls can run their updates at the same time.
     */
    private synchronized void Update_OnSale() {

        Thread updateSaleLedger = new Thread(new Runnable() {
            @Override
            public void run() {

                // Wall-clock time of the updater call alone; thread start-up is not counted.
                long start = System.currentTimeMillis();

                Update_Sale sale = new Update_Sale(vchMaster);
                sale.UpdateLedger();

                long end = System.currentTimeMillis();

                System.out.println("Time taken in ledger update: " + (end - start));
            }
        });

        updateSaleLedger.start();
    }

    private synchronized void Update_OnPurchase() {

        Thread Update_OnPurchase = new Thread(new Runnable() {
            @Override
            public void run() {

                long start = System.currentTimeMillis();

                Update_Purchase purc = new Update_Purchase(vchMaster);
                purc.UpdateLedger();

                long end = System.currentTimeMillis();

                System.out.println("Time taken in ledger update: " + (end - start));
            }
        });

        Update_OnPurchase.start();
    }

    /**
     * Same pattern as the sale handler, but without synchronized; sale returns use their own
     * updater.
     */
    private void Update_OnSaleReturn() {

        Thread Update_OnSaleReturn = new Thread(new Runnable() {
            @Override
            public void run() {

                long start = System.currentTimeMillis();

                new Update_SaleR(vchMaster).UpdateLedger();

                long end = System.currentTimeMillis();

                System.out.println("Time taken in ledger update: " + (end - start));
            }
        });

        Update_OnSaleReturn.start();

    }

    private void Update_OnPurchaseReturn() {

        Thread Update_OnPurchaseReturn = new Thread(new Runnable() {
            @Override
            public void run() {

                long start = System.currentTimeMillis();

                // a purchase return posts the sides of a sale: the party debited, the account credited
                new Update_Sale(vchMaster).UpdateLedger();

                long end = System.currentTimeMillis();

                System.out.println("Time taken in ledger update: " + (end - start));
            }
        });

        Update_OnPurchaseReturn.start();
    }

    private void Update_OnDebitVch() {

        Thread Update_OnDebitVch = new Thread(new Runnable() {
            @Override
            public void run() {

                long start = System.currentTimeMillis();

                long end = System.currentTimeMillis();

                System.out.println("Time taken in ledger update: " + (end - start));
            }
        });

        Update_OnDebitVch.start();
    }

    /**
     * Each delete handler simply calls the matching update handler. What gets written therefore
     * depends on the state of the master at the moment the worker thread builds its updater.
     */
    private void Delete_FromSale() {
        Update_OnSale();
    }

    private void Delete_FromSaleReturn() {
        Update_OnSaleReturn();
    }

    private void Delete_FromPurchase() {
        Update_OnPurchase();
    }

    private void Delete_FromPurchaseReturn() {
        Update_OnPurchaseReturn();
    }

    /**
     * Maps the voucher group to a type code, defaulting to 0. For example, a PURCHASE_RETURN group
     * yields 4, which deleteLedger routes to the purchase-return handler.
     */
    public int getLedgerType() {
        int type = VCH_TYPE__NOT_APPLICABLE;
        switch (vchMaster.getVchGroup()) {
            case VoucherSetup.SALE -> type = VCH_TYPE__SALE;
            case VoucherSetup.SALE_RETURN -> type = VCH_TYPE__SALE_RETURN;
            case VoucherSetup.PURCHASE -> type = VCH_TYPE__PURCHASE;
            case VoucherSetup.PURCHASE_RETURN -> type = VCH_TYPE__PURCHASE_RETURN;
        }

        return type;
    }
}
