package px.accounts.v3ui.account.voucher.drnote;

import px.accounts.v3ui.account.voucher.Voucher_ViewAll;
import px.accounts.v3ui.account.voucher.entr.Ac_DebitNote;

/**
 * The debit note vouchers of a period; Enter opens one for editing.
 */
public class DrNote_ViewAll extends Voucher_ViewAll {

    public DrNote_ViewAll() {
        super("DEBIT NOTE", Ac_DebitNote::new);
    }

}
