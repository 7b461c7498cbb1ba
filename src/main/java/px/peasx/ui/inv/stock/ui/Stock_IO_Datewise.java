/*
 * Folds the date range's voucher lines into one row per item and batch. Enter on a row fills a
 * second table beneath with that item's lines, plus a label of totals from StockIO_Sum. Both
 * queries read the same pickers, so a date change reloads the upper table and clears the lower one
 * and its label. The lower table's column 0 is hidden like the upper one's.
 */
package px.peasx.ui.inv.stock.ui;

import globals.DateSetter;

import java.util.LinkedHashMap;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.inv.stock.StockIO_Sum;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.pos.InvVoucher;

/**
 * Inward and outward quantity and amount per item and batch of the invoices in a date range;
 * Enter on a row lists that item's invoice lines below, with its shipped totals.
 */
public class Stock_IO_Datewise extends StockFrame {

    JTable lines = table("ID", "DATE", "VOUCHER NO", "PARTY", "IN/OUT", "QNTY", "AMOUNT");
    JLabel L_Item;

    public Stock_IO_Datewise() {
        super("INWARD & OUTWARD | DATEWISE", "ID", "ITEM", "BATCH", "IN QNTY", "IN AMOUNT", "OUT QNTY", "OUT AMOUNT");
        alignRight(table, 3, 4, 5, 6);
        alignRight(lines, 5, 6);
        // The inherited pane leaves the centre and becomes the top half of a split, which then
        // takes the centre. The upper half gets 60% of any extra height.
        remove(pane);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, pane, new JScrollPane(lines));
        split.setResizeWeight(0.6);
        add(split);
        dateRange(this::load);
        L_Item = label(bottom, "");
        onEnter(this::loadItem);
        load();
    }

    void load() {
        LinkedHashMap<String, Object[]> rows = new LinkedHashMap<>();
        for (InvVoucher v : new VchItemLoader().StockIoDatewise(dateFrom(), dateTo()).getList()) {
            // The key joins item id and batch, so item 12 in batch A1 gives "12|A1", and one item
            // in two batches gives two rows. Quantity cells start blank and amount cells start at
            // 0.00.
            Object[] r = rows.computeIfAbsent(v.getItemId() + "|" + v.getBatchNo(),
                    k -> new Object[]{v.getItemId(), v.getItemName(), v.getBatchNo(), "", df.format(0), "", df.format(0)});
            // Any flag other than "I" counts as outward, so quantity and amount go to columns 5
            // and 6 instead of 3 and 4.
            int c = v.getInventoryIO().equals("I") ? 3 : 5;
            r[c] = StockFactory.getBilledQnty(v);
            r[c + 1] = df.format(v.getTotalAmount());
        }
        model.setRowCount(0);
        rows.values().forEach(model::addRow);
        ((DefaultTableModel) lines.getModel()).setRowCount(0);
        L_Item.setText("");
    }

    void loadItem(long itemId) {
        DefaultTableModel m = (DefaultTableModel) lines.getModel();
        m.setRowCount(0);
        // itemId is the hidden column 0 of the upper table, which holds the item id.
        for (InvVoucher v : new VchItemLoader().StockIoByItem(itemId, dateFrom(), dateTo()).getList()) {
            m.addRow(new Object[]{v.getId(), new DateSetter().LongToStrDate(v.getLongDate()), v.getVchNo(), v.getLedgerName(),
                v.getInventoryIO(), StockFactory.getBilledQnty(v), df.format(v.getTotalAmount())});
        }
        StockIO_Sum sum = new StockIO_Sum();
        L_Item.setText("Shipped in " + df.format(sum.getTotalIn(itemId, dateFrom(), dateTo()))
                + " | out " + df.format(sum.getTotalOut(itemId, dateFrom(), dateTo()))
                + " | net " + df.format(sum.getTotalIO(itemId, dateFrom(), dateTo())));
    }
}
