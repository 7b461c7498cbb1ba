package px.peasx.db.db.pos.lezer;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts a purchase invoice: the mirror of a sale, the party credited with the grand total.
 */
public class Update_Purchase extends Update_Sale {

    public Update_Purchase(InvVoucherMaster master) {
        super(master);
        partySide = -1;
    }

}
