package px.peasx.ui.pos.saleR.ui;

import px.peasx.db.db.pos.saleR.SalesRList;
import px.peasx.ui.pos.entr.ui.SaleR;
import px.peasx.ui.pos.purchase.ui.Purchase_Datewise;
import px.peasx.ui.pos.purchase.utils.Vch__Datewise;

/**
 * The sale returns of the period, or those the search finds, with their totals.
 */
public class SaleR_Datewise extends Purchase_Datewise {

    public SaleR_Datewise() {
        super("SALE RETURN | DATEWISE");
        setup(new Vch__Datewise(this, (f, t) -> new SalesRList().byDate(f, t).get(),
                s -> new SalesRList().search(s).get(), SaleR::new));
    }

}
