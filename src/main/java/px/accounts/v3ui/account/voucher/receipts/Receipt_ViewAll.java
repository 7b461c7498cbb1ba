package px.accounts.v3ui.account.voucher.receipts;

import px.accounts.v3ui.account.voucher.Voucher_ViewAll;
import px.accounts.v3ui.account.voucher.entr.Ac_Receipt;

/**
 * The receipt vouchers of a period; Enter opens one for editing.
 */
public class Receipt_ViewAll extends Voucher_ViewAll {

    public Receipt_ViewAll() {
        super("RECEIPT", Ac_Receipt::new);
    }

}
