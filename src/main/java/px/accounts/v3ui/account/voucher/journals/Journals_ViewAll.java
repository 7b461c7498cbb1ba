package px.accounts.v3ui.account.voucher.journals;

import px.accounts.v3ui.account.voucher.Voucher_ViewAll;
import px.accounts.v3ui.account.voucher.entr.Ac_Journal;

/**
 * The journal vouchers of a period; Enter opens one for editing.
 */
public class Journals_ViewAll extends Voucher_ViewAll {

    public Journals_ViewAll() {
        super("JOURNAL", Ac_Journal::new);
    }

}
