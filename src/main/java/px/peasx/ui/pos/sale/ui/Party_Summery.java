/*
 * Shows sale totals per party over the period. A helper gets the table, the dates, the footer
 * fields, the search field and the invoice label, and it loads all parties at open and on every
 * date change. The search filters the rows already loaded as keys are pressed and does not query
 * again.
 */
package px.peasx.ui.pos.sale.ui;

import javax.swing.JLabel;
import javax.swing.JTextField;

import px.peasx.ui.common.Report_Frame;
import px.peasx.ui.pos.sale.utils.Party__Summery;

import uiAction.table.TableRowFilter;

/**
 * Sale totals per party over the period. Enter lists the party's invoices, L opens its ledger
 * statement; the search narrows the rows.
 */
public class Party_Summery extends Report_Frame {

    Party__Summery utils = new Party__Summery(this);

    public Party_Summery() {
        super("SALE | PARTY SUMMARY", "ID", "LEDGER NAME", "DATE FROM", "DATE TO", "INVOICE", "BILLED", "DISCOUNT",
                "CHARGED", "ADJUSTMENT", "TAX", "GRAND TOTAL");
        JLabel invoice = foot("INVOICE");
        JTextField billed = footField("BILLED"), discount = footField("DISCOUNT"), charged = footField("CHARGED"),
                adjustment = footField("ADJUSTMENT"), tax = footField("TAX"), total = footField("GRAND TOTAL");
        utils.setupTable(table);
        utils.setupUI(dateFrom, dateTo);
        // The footer fields go to the helper in the order its parameters expect, which is not the
        // order they were created in.
        utils.setupUI(billed, tax, charged, discount, adjustment, total, addTop("SEARCH", TF_Search), invoice);
        // The filter only hides rows, so the footer totals stay those of the full load.
        new TableRowFilter(table).filterOnKeyPress(TF_Search);
        utils.addShortCuts();
        onDates(utils::LoadAll);
        utils.LoadAll();
    }

}
