package px.peasx.ui.inv.stock.ui;

/**
 * Inward and outward amounts of the invoices in a date range, per item category.
 */
public class Stock_IO_Category extends Stock_IO_Group {

    public Stock_IO_Category() {
        super(true);
    }
}
