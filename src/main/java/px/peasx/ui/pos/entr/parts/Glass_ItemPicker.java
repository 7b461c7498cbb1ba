/*
 * Feeds Glass_Picker with items from InventoryList.searchInSale. Stock is shown through
 * StockFactory and the price to two decimals. A pick is routed to the registered OnItemPicked.
 */
package px.peasx.ui.pos.entr.parts;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;

/**
 * Item search as the user types: one row per stock row (item, batch, godown) whose code is the
 * text or whose name holds it.
 */
public class Glass_ItemPicker extends Glass_Picker<ViewInventory> {

    OnItemPicked action;
    DecimalFormat df = new DecimalFormat("0.00");

    public Glass_ItemPicker(JTextField tf, JInternalFrame frame) {
        super(tf, "CODE", "ITEM NAME", "BATCH", "GODOWN", "STOCK", "PRICE");
    }

    /**
     * Set this before anything is picked, since picked calls the action directly.
     */
    public void AddAction(OnItemPicked action) {
        this.action = action;
    }

    @Override
    ArrayList<ViewInventory> load(String text) {
        return new InventoryList().searchInSale(text);
    }

    @Override
    Object[] row(ViewInventory v) {
        return new Object[]{v.getItemCode(), v.getItemName(), v.getBatchNo(), v.getGodownName(),
            StockFactory.getCurrentStock(v), df.format(v.getPriceWithTaxSU())};
    }

    @Override
    void picked(ViewInventory v, boolean forEntry) {
        // Ctrl+Enter arrives with forEntry true and goes to processUi. Enter or a click goes to
        // process.
        if (forEntry) {
            action.processUi(v);
        } else {
            action.process(v);
        }
    }

}
