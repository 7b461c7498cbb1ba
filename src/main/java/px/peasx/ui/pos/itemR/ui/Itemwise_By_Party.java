/*
 * Narrows the item's voucher lines to one party by overriding lines with a loader that also
 * filters on the ledger. The constructor sets the item, ledger and voucher group before it loads
 * for the first time.
 */
package px.peasx.ui.pos.itemR.ui;

import java.util.ArrayList;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.pos.InvVoucher;

/**
 * The voucher lines of one item for one party over the period.
 */
public class Itemwise_By_Party extends Itemwise {

    long ledgerId;

    public Itemwise_By_Party(long itemId, long ledgerId, int vchType, long from, long to, String name) {
        super(name, from, to);
        this.itemId = itemId;
        this.ledgerId = ledgerId;
        this.vchGroup = vchType;
        // The protected super constructor never loads, so this call fills the table once all three
        // ids are set.
        load();
    }

    @Override
    protected ArrayList<InvVoucher> lines(long from, long to) {
        return new VchItemLoader().ByPartyByVoucherByItem(itemId, ledgerId, vchGroup, from, to).getList();
    }

}
