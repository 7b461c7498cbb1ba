package px.peasx.ui.pos.entr.ui;

import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.ui.pos.entr.utils.POS_Ledger;
import px.peasx.ui.pos.entr.utils.POS_Print;

/**
 * A sale return (voucher group 2): stock comes back in, the party is credited.
 */
public class SaleR extends POS_Frame {

    public SaleR() {
        this(0);
    }

    /** Opens the saved voucher with this id. */
    public SaleR(long id) {
        super("SALE RETURN", id, VoucherSetup.SALE_RETURN, POS_Ledger.VCH_TYPE__SALE_RETURN, POS_Print.SALE_RETURN, "I");
    }

}
