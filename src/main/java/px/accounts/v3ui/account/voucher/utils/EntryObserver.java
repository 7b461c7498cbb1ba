/*
 * Two callback interfaces. The voucher-entry helpers use them to read and replace the voucher
 * being edited, and to tell the screen which ledger field is active or which ledger was picked.
 */
package px.accounts.v3ui.account.voucher.utils;

import px.accounts.v3.models.AcVoucher;
import px.accounts.v3.models.Ledgers;

public class EntryObserver {

    public static interface VoucherModel {

        public void setAcVoucher(AcVoucher vc);

        public AcVoucher getAcVoucher();
    }

    public static interface UIChange {

        public void onLedger1Selected(Ledgers ledger);

        public void onLedger2Selected(Ledgers ledger);

        /**
         * UIAction__LedgerLoader sets this to 1 or 2 when a field gains focus and reads it back on
         * table keys.
         */
        public void setFocusedLedger(int ledgerNo);

        public int getFocusedLedger();
        public void onRefEntered();
        public void onInstEntered();
        public void onTaxEntered();

    }

}
