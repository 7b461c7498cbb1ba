/*
 * Callbacks through which the point-of-sale entry logic reports item, master, ledger, date and
 * voucher-type changes, and through which POS_Components pushes a refreshed POS_UI to the screen.
 */
package px.peasx.ui.pos.entr.utils;

import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

public interface POSObserver {

    void onItemAdd(InvVoucher vch);

    void onItemUpdate(InvVoucher vch);

    void onItemDelete(InvVoucher vch);

    void onMasterUpdate(InvVoucherMaster master);

    void onLedgerChange(long newLedgerId);

    void onDateChange(long newDate);

    void onVchTypeChange(InvVoucherType vchType);

    void updateUI(POS_UI ui);

}
