package px.peasx.ui.pos.entr.ui;

import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.ui.pos.entr.utils.POS_Ledger;
import px.peasx.ui.pos.entr.utils.POS_Print;

/**
 * A purchase (voucher group 3): stock comes in, the party is credited.
 */
public class Purchase extends POS_Frame {

    public Purchase() {
        this(0);
    }

    /** Opens the saved voucher with this id. */
    public Purchase(long id) {
        super("PURCHASE", id, VoucherSetup.PURCHASE, POS_Ledger.VCH_TYPE__PURCHASE, POS_Print.PURCHASE_INVOICE, "I");
    }

}
