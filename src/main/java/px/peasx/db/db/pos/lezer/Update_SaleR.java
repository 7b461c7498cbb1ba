package px.peasx.db.db.pos.lezer;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts a sale return: the mirror of a sale, the party credited with the grand total.
 */
public class Update_SaleR extends Update_Sale {

    public Update_SaleR(InvVoucherMaster master) {
        super(master);
        partySide = -1;
    }

}
