/*
 * Shows sale totals per item over the period. The work is left to a helper that gets the table,
 * the search field, the date pickers and the footer labels, and that reloads whenever the dates
 * change.
 */
package px.peasx.ui.pos.itemR.ui;

import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.ui.common.Report_Frame;
import px.peasx.ui.pos.itemR.utils.Sale__Item__Summary;

/**
 * Sales per item over the period. Enter on an item lists its lines.
 */
public class Sale_Item_Summary extends Report_Frame {

    Sale__Item__Summary utils = new Sale__Item__Summary(this);

    public Sale_Item_Summary() {
        super("SALE | ITEM SUMMARY", "ITEM ID", "ITEM CODE", "ITEM NAME", "INVOICE", "QUANTITY", "BILL AMOUNT", "DISCOUNT",
                "TAXABLE VALUE", "TAX AMOUNT", "GRAND TOTAL");
        utils.setupUI(table, addTop("SEARCH", TF_Search));
        utils.setupUI(dateFrom, dateTo, foot("ITEMS"), footField("BILLED"), footField("DISCOUNT"), footField("TAX"),
                foot("GRAND TOTAL"), L_Headline);
        utils.setVoucherType(VoucherSetup.SALE);
        utils.setShortcuts();
        // Each date change makes the helper reload for the new range.
        onDates(utils::Load_by_Date);
        // The first load runs only after the helper has all its components and the voucher type.
        utils.Load_by_Date();
    }

}
