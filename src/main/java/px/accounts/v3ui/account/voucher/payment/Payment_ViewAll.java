package px.accounts.v3ui.account.voucher.payment;

import px.accounts.v3ui.account.voucher.Voucher_ViewAll;
import px.accounts.v3ui.account.voucher.entr.Ac_Payment;

/**
 * The payment vouchers of a period; Enter opens one for editing.
 */
public class Payment_ViewAll extends Voucher_ViewAll {

    public Payment_ViewAll() {
        super("PAYMENT", Ac_Payment::new);
    }

}
