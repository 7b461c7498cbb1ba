/*
 * Shows the items sold to one party in the period. A helper gets the table, the dates, the glass
 * pane and the footer labels. Picking a party sets the headline and ledgerId and loads through the
 * helper. load runs on pick and on every date change, and nothing loads before a party is picked.
 */
package px.peasx.ui.pos.sale.ui;

import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.ui.common.Report_Frame;
import px.peasx.ui.common.VchTypeLedger_Search;
import px.peasx.ui.pos.sale.utils.Item__Summary__ByParty;

/**
 * Items sold to one party in the period. F3 picks the party; Enter on an item lists its lines.
 */
public class Item_Summary_ByParty extends Report_Frame {

    Item__Summary__ByParty utils = new Item__Summary__ByParty(this);
    public VchTypeLedger_Search glass = new VchTypeLedger_Search(VoucherSetup.SALE, ledger -> {
        L_Headline.setText(ledger.getLedgerName());
        ledgerId = ledger.getId();
        load();
    });
    long ledgerId = 0;

    public Item_Summary_ByParty() {
        super("SALE | ITEM BY PARTY SUMMARY", "ID", "ITEM NAME", "QNTY", "BILLED", "ACTUAL TAX", "DISCOUNT", "TAX", "TOTAL");
        utils.setupTable(table);
        utils.setupUI(dateFrom, dateTo, glass);
        utils.setupUI(foot("BILLED"), foot("UNBILLED"), foot("DISCOUNT"), foot("TAX"), foot("TOTAL"), foot("ITEMS"),
                L_Headline);
        utils.shortcuts();
        onDates(this::load);
        // The helper shows the party picker at open, since there is no party to load yet.
        utils.showGlass();
    }

    void load() {
        // A date change before any party is picked does nothing.
        if (ledgerId > 0) {
            utils.loadByDate(VoucherSetup.SALE, "O", ledgerId);
        }
    }

}
