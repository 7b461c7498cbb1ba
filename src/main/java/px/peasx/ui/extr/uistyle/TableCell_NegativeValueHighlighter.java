package px.peasx.ui.extr.uistyle;

/**
 * Right-aligned cell of column col that shows an amount text such as "-12.50" in red when it is
 * below zero; "-0.00" stays plain.
 */
public class TableCell_NegativeValueHighlighter extends TableCell_NegativeStockHighlighter {

    public TableCell_NegativeValueHighlighter(int col) {
        super(col);
    }

    @Override
    boolean isNegative(String text) {
        try {
            return Double.parseDouble(text) < 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
