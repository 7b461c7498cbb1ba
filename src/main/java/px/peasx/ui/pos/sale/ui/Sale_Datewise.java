package px.peasx.ui.pos.sale.ui;

import px.peasx.db.db.pos.sale.SalesList;
import px.peasx.ui.pos.entr.ui.Sale;
import px.peasx.ui.pos.purchase.ui.Purchase_Datewise;
import px.peasx.ui.pos.purchase.utils.Vch__Datewise;

/**
 * The sale invoices of the period, or those the search finds, with their totals.
 */
public class Sale_Datewise extends Purchase_Datewise {

    public Sale_Datewise() {
        super("SALE | DATEWISE");
        setup(new Vch__Datewise(this, (f, t) -> new SalesList().byDate(f, t).get(), s -> new SalesList().search(s).get(),
                Sale::new));
    }

}
