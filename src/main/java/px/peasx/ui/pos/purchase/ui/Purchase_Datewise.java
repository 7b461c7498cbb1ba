package px.peasx.ui.pos.purchase.ui;

import java.awt.event.KeyEvent;

import px.peasx.ui.common.Report_Frame;
import px.peasx.ui.pos.purchase.utils.Purchase__Datewise;

import uiAction.win.WinKeysAction;

/**
 * The purchase invoices of the period, or those the search finds, with their totals. Enter opens
 * the invoice, Delete cancels it; the other invoice lists extend this frame with their driver.
 */
public class Purchase_Datewise extends Report_Frame {

    public Purchase__Datewise utils;

    public Purchase_Datewise() {
        this("PURCHASE | DATEWISE");
        setup(new Purchase__Datewise(this));
    }

    protected Purchase_Datewise(String title) {
        super(title, "ID", "DATE", "LEDGER A/C", "INVOICE NO", "INVOICE DATE", "ITEM COUNT", "ITEM TOTAL", "TAX AMOUNT",
                "GRAND TOTAL");
    }

    /** Search takes the text on Enter; Ctrl+E exports. */
    protected void setup(Purchase__Datewise utils) {
        this.utils = utils;
        utils.setupTable(table);
        utils.setupUI(dateFrom, dateTo, 0, 0, addTop("SEARCH", TF_Search));
        utils.setupUI(foot("GRAND TOTAL"), foot("INVOICE"), foot("ITEM TOTAL"), foot("TAX"));
        utils.addShortCuts();
        new WinKeysAction(this).runOnKey(KeyEvent.VK_E, KeyEvent.CTRL_DOWN_MASK, "CTRL_E", utils::exportToXL);
        TF_Search.addActionListener(e -> utils.LoadSearch());
        onDates(utils::LoadDatewise);
        utils.LoadDatewise();
    }

}
