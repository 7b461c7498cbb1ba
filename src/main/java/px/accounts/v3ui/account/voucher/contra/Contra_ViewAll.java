package px.accounts.v3ui.account.voucher.contra;

import px.accounts.v3ui.account.voucher.Voucher_ViewAll;
import px.accounts.v3ui.account.voucher.entr.Ac_Contra;

/**
 * The contra vouchers of a period; Enter opens one for editing.
 */
public class Contra_ViewAll extends Voucher_ViewAll {

    public Contra_ViewAll() {
        super("CONTRA", Ac_Contra::new);
    }

}
