package px.peasx.ui.pos.purchaseR.ui;

import px.peasx.db.db.pos.purchaseR.PurchaseRList;
import px.peasx.ui.pos.entr.ui.PurchaseR;
import px.peasx.ui.pos.purchase.ui.Purchase_Datewise;
import px.peasx.ui.pos.purchase.utils.Vch__Datewise;

/**
 * The purchase returns of the period, or those the search finds, with their totals.
 */
public class PurchaseR_Datewise extends Purchase_Datewise {

    public PurchaseR_Datewise() {
        super("PURCHASE RETURN | DATEWISE");
        setup(new Vch__Datewise(this, (f, t) -> new PurchaseRList().byDate(f, t).get(),
                s -> new PurchaseRList().search(s).get(), PurchaseR::new));
    }

}
