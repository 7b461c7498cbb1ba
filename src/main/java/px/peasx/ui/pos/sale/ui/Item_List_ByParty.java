/*
 * Reuses the Itemwise table and totals to list every sale line of a chosen party. Picking a party
 * on the glass pane sets the headline and ledgerId and then loads. Until a party is picked,
 * ledgerId stays 0.
 */
package px.peasx.ui.pos.sale.ui;

import java.util.ArrayList;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.ui.common.VchTypeLedger_Search;
import px.peasx.ui.pos.itemR.ui.Itemwise;

import uiAction.win.WinKeysAction;

/**
 * Every sale line of one party over the period. F3 picks the party.
 */
public class Item_List_ByParty extends Itemwise {

    long ledgerId = 0;
    public VchTypeLedger_Search glass = new VchTypeLedger_Search(VoucherSetup.SALE, ledger -> {
        L_Headline.setText(ledger.getLedgerName());
        ledgerId = ledger.getId();
        load();
    });

    public Item_List_ByParty() {
        // Zero dates keep the first-of-month to today range.
        super("SALE | ITEM BY PARTY DETAILS", 0, 0);
        // The title is taken from the headline before a picked party replaces it.
        setTitle(L_Headline.getText());
        setGlassPane(glass);
        // The party picker shows as soon as the frame opens, and F3 shows it again later.
        glass.setVisible(true);
        new WinKeysAction(this).setF3(() -> glass.setVisible(true));
        pack();
    }

    @Override
    protected ArrayList<InvVoucher> lines(long from, long to) {
        return new VchItemLoader().byPartyAllItems(ledgerId, VoucherSetup.SALE, from, to).getList();
    }

}
