/*
 * Folds the loader's rows into one table row per group or category id. The LinkedHashMap keeps the
 * rows in first-seen order. Amounts are summed into inward and outward totals shown in the bottom
 * bar. Both date pickers call load, so each change rebuilds the table.
 */
package px.peasx.ui.inv.stock.ui;

import java.util.LinkedHashMap;

import javax.swing.JLabel;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.pos.InvVoucher;

/**
 * Inward and outward amounts of the invoices in a date range, per item group (per category in
 * Stock_IO_Category).
 */
public class Stock_IO_Group extends StockFrame {

    boolean isCategory;
    JLabel L_In;
    JLabel L_Out;

    public Stock_IO_Group() {
        this(false);
    }

    Stock_IO_Group(boolean isCategory) {
        super(isCategory ? "INWARD & OUTWARD | CATEGORY" : "INWARD & OUTWARD | GROUP", "ID", isCategory ? "CATEGORY" : "GROUP", "INWARD", "OUTWARD");
        this.isCategory = isCategory;
        alignRight(table, 2, 3);
        dateRange(this::load);
        L_In = label(bottom, "Inward");
        L_Out = label(bottom, "Outward");
        load();
    }

    void load() {
        VchItemLoader loader = isCategory ? new VchItemLoader().StockIoDatewiseByCategory(dateFrom(), dateTo())
                : new VchItemLoader().StockIoDatewiseByGroup(dateFrom(), dateTo());
        LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
        // Index 0 collects inward amounts and index 1 outward ones. Any flag other than "I" counts
        // as outward.
        double[] total = new double[2];
        for (InvVoucher v : loader.getList()) {
            // A new id gets a row with both amounts at 0.00, so a group with lines on one side
            // only shows 0.00 on the other.
            Object[] r = rows.computeIfAbsent(isCategory ? v.getItemCategoryId() : v.getItemGroupId(),
                    id -> new Object[]{id, isCategory ? v.getItemCategoryName() : v.getItemGroupName(), df.format(0), df.format(0)});
            int io = v.getInventoryIO().equals("I") ? 0 : 1;
            r[2 + io] = df.format(v.getTotalAmount());
            total[io] += v.getTotalAmount();
        }
        model.setRowCount(0);
        rows.values().forEach(model::addRow);
        L_In.setText(df.format(total[0]));
        L_Out.setText(df.format(total[1]));
    }
}
