package px.peasx.ui.inv.stock.ui;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import javax.swing.JLabel;

import px.peasx.db.db.inv.stock.ClosingStockLoader;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.win.WindowOpener;

/**
 * Closing stock value per item group (per category in Closing_Stock_Category); Enter on a row
 * opens the closing stock of its items.
 */
public class Closing_Stock_Grouped extends StockFrame {

    boolean isCategory;
    JLabel L_Total;

    public Closing_Stock_Grouped() {
        this(false);
    }

    Closing_Stock_Grouped(boolean isCategory) {
        super(isCategory ? "CLOSING STOCK | CATEGORY" : "CLOSING STOCK | GROUPED", "ID", isCategory ? "CATEGORY" : "GROUP", "ITEMS", "CLOSING VALUE");
        this.isCategory = isCategory;
        alignRight(table, 2, 3);
        L_Total = label(bottom, "Closing Value");
        onEnter(id -> new WindowOpener(this).OpenDown(new Closing_Stock(id, isCategory)));
        load();
    }

    /** The loader gives a row per group and cost; the rows of a group are added up here. */
    void load() {
        ClosingStockLoader loader = new ClosingStockLoader();
        LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (ViewInventory v : (isCategory ? loader.ByCategory() : loader.ByGroup()).getList()) {
            Object[] r = rows.computeIfAbsent(isCategory ? v.getCategoryId() : v.getGroupId(),
                    id -> new Object[]{id, isCategory ? v.getCategoryName() : v.getGroupName(), 0L, BigDecimal.ZERO});
            BigDecimal value = BigDecimal.valueOf(v.getProductValue() * v.getCurrentStock());
            r[2] = (Long) r[2] + v.getId();
            r[3] = ((BigDecimal) r[3]).add(value);
            total = total.add(value);
        }
        model.setRowCount(0);
        for (Object[] r : rows.values()) {
            r[3] = df.format(r[3]);
            model.addRow(r);
        }
        L_Total.setText(df.format(total));
    }
}
