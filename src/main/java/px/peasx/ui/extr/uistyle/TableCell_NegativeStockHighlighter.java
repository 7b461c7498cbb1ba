/*
 * Renders cells right-aligned and paints the cell red when it is in the chosen column and
 * isNegative accepts its trimmed text. isNegative is package-private, so a subclass can replace
 * the test while keeping the colouring.
 */
package px.peasx.ui.extr.uistyle;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Right-aligned cell of column col that shows a quantity text such as "-2 PCS" in red when it is
 * negative.
 */
public class TableCell_NegativeStockHighlighter extends DefaultTableCellRenderer {

    int col;

    public TableCell_NegativeStockHighlighter(int col) {
        this.col = col;
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    boolean isNegative(String text) {
        // "-2 PCS" gives true and "0 PCS" gives false; a minus sign anywhere but first is ignored.
        return text.startsWith("-");
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (column == col && value != null && isNegative(value.toString().trim())) {
            setForeground(Color.RED);
        } else {
            // DefaultTableCellRenderer.setForeground also stores the colour used for unselected
            // cells, and one renderer paints every cell. Without this reset, red would carry over
            // to later cells.
            setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        }
        return this;
    }
}
