package px.accounts.v3ui.account.voucher.crnote;

import px.accounts.v3ui.account.voucher.Voucher_ViewAll;
import px.accounts.v3ui.account.voucher.entr.Ac_CreditNote;

/**
 * The credit note vouchers of a period; Enter opens one for editing.
 */
public class CrNote_ViewAll extends Voucher_ViewAll {

    public CrNote_ViewAll() {
        super("CREDIT NOTE", Ac_CreditNote::new);
    }

}
