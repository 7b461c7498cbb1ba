/*
 * Fills a five-column table from Stock_ListLoader's negative query and reloads whenever the check
 * box is toggled. The box's state is passed to the loader, so it decides which rows appear.
 */
package px.peasx.ui.inv.stock.ui;

import javax.swing.JCheckBox;

import px.peasx.db.db.inv.stock.Stock_ListLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.ui.extr.uistyle.TableCell_NegativeStockHighlighter;
import px.peasx.ui.extr.uistyle.TableCell_NegativeValueHighlighter;

/**
 * Items whose stock is below zero, or at zero too unless "Negative only" is ticked.
 */
public class Negative_Stock extends StockFrame {

    JCheckBox ckNegative = new JCheckBox("Negative only");

    public Negative_Stock() {
        super("NEGATIVE AND ZERO STOCK", "ID", "CODE", "ITEM", "STOCK", "VALUE");
        top.add(ckNegative);
        // Columns 3 and 4 each get their own highlighting renderer, built with the index of the
        // column it is set on.
        table.getColumnModel().getColumn(3).setCellRenderer(new TableCell_NegativeStockHighlighter(3));
        table.getColumnModel().getColumn(4).setCellRenderer(new TableCell_NegativeValueHighlighter(4));
        ckNegative.addActionListener(e -> load());
        load();
    }

    void load() {
        model.setRowCount(0);
        // Old rows are cleared first, so each toggle replaces the table instead of appending to
        // it. Stock comes from StockFactory, and the value is formatted by df to two decimals.
        for (InvStock s : new Stock_ListLoader().loadNegative(ckNegative.isSelected())) {
            model.addRow(new Object[]{s.getInvId(), s.getItemCode(), s.getItemName(),
                StockFactory.getClosingStock(s), df.format(s.getClosingValue())});
        }
    }
}
