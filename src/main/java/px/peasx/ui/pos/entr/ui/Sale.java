package px.peasx.ui.pos.entr.ui;

import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.ui.pos.entr.utils.POS_Ledger;
import px.peasx.ui.pos.entr.utils.POS_Print;

/**
 * A sale (voucher group 1): stock goes out, the party is debited.
 */
public class Sale extends POS_Frame {

    public Sale() {
        this(0);
    }

    /** Opens the saved voucher with this id. */
    public Sale(long id) {
        super("SALE", id, VoucherSetup.SALE, POS_Ledger.VCH_TYPE__SALE, POS_Print.TAX_INVOICE, "O");
    }

}
