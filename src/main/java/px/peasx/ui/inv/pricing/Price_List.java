/*
 * Shows items in the upper table and the pricing rows of the selected item below. load fills the
 * items from the latest list or from a search, then refreshes the prices, because the item
 * selection may have changed. Selecting an item also refreshes the prices.
 */
package px.peasx.ui.inv.pricing;

import com.peasx.desktop.utils.xtra.Decimals;

import globals.DateSetter;

import javax.swing.JTable;

import px.peasx.db.db.inv.master.InvMinList;
import px.peasx.db.db.inv.price.PriceList;
import px.peasx.ui.inv.utils.List_Frame;

import uiAction.focus.TField;

/**
 * The items (the latest 500, or a search on Enter), and the pricing rows of the chosen one: one
 * per batch, with tax, MRP, cost and price per unit.
 */
public class Price_List extends List_Frame {

    JTable prices = addTable("ID", "BATCH", "EXPIRY", "TAX %", "MRP", "COST", "COST + TAX", "PRICE", "PRICE + TAX");
    DateSetter ds = new DateSetter();

    public Price_List() {
        super("Price List", "ID", "CODE", "ITEM NAME");
        new TField(tfSearch).moveTo(table, this::load);
        onSelect(table, this::loadPrices);
        load();
    }

    @Override
    protected void load() {
        String text = text(tfSearch);
        fill(table, text.isEmpty() ? new InvMinList().latest() : new InvMinList().search(text),
                i -> new Object[]{i.getItemId(), i.getItemCode(), i.getItemName()});
        loadPrices();
    }

    void loadPrices() {
        // TAX % is tax plus cess. COST and PRICE show amounts without tax and the + TAX columns
        // show them with tax, each through Decimals.get2. An expiry of 0 shows as blank.
        fill(prices, new PriceList().byInv(selectedId(table)).get(), p -> new Object[]{p.getId(), p.getBatchNo(),
            p.getExpDate() > 0 ? ds.LongToStrDate(p.getExpDate()) : "", Decimals.get2(p.getTaxPercentage() + p.getCessPercentage()),
            Decimals.get2(p.getMrp()), Decimals.get2(p.getCostWithoutTax()), Decimals.get2(p.getCostWithTax()),
            Decimals.get2(p.getPriceWithoutTax()), Decimals.get2(p.getPriceWithTax())});
    }

}
