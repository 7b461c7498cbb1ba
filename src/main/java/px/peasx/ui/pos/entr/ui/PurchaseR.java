package px.peasx.ui.pos.entr.ui;

import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.ui.pos.entr.utils.POS_Ledger;
import px.peasx.ui.pos.entr.utils.POS_Print;

/**
 * A purchase return (voucher group 5): stock goes back out, the party is debited.
 */
public class PurchaseR extends POS_Frame {

    public PurchaseR() {
        this(0);
    }

    /** Opens the saved voucher with this id. */
    public PurchaseR(long id) {
        super("PURCHASE RETURN", id, VoucherSetup.PURCHASE_RETURN, POS_Ledger.VCH_TYPE__PURCHASE_RETURN, POS_Print.PURCHASE_RETURN, "O");
    }

}
