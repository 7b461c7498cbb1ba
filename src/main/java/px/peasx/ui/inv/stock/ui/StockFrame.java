/*
 * Base frame that the stock screens extend. The constructor builds a read-only table from the
 * column names and lays out top, centre and bottom. Subclasses then add filters with dateRange,
 * value labels and buttons with label and button, and row actions with onEnter. The model field is
 * the table's DefaultTableModel, which subclasses clear and refill in their load methods. dateFrom
 * and dateTo read the pickers, so they work only after dateRange has created them.
 */
package px.peasx.ui.inv.stock.ui;

import globals.DateSetter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.function.LongConsumer;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import uiAction.table.TableKeysAction;

import uistyle.table.style.TableStyle;

/**
 * Frame of the stock screens: a bar of filters on top, the table in the middle (column 0 holds
 * the hidden id) and a bar of totals and buttons below.
 */
public class StockFrame extends JInternalFrame {

    protected JTable table;
    protected DefaultTableModel model;
    protected JScrollPane pane;
    protected JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 6));
    protected JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT, 12, 6));
    protected JXDatePicker from;
    protected JXDatePicker to;
    protected DecimalFormat df = new DecimalFormat("0.00");

    public StockFrame(String title, String... columns) {
        // By JInternalFrame's flag order, the frame is resizable, not closable, maximizable and
        // iconifiable.
        super(title, true, false, true, true);
        table = table(columns);
        model = (DefaultTableModel) table.getModel();
        add(top, BorderLayout.NORTH);
        // The scroll pane is kept in pane, so a subclass can take it out and place the table
        // elsewhere, as Stock_IO_Datewise does with a split pane.
        add(pane = new JScrollPane(table));
        add(bottom, BorderLayout.SOUTH);
        setSize(1000, 600);
    }

    /**
     * Static, so a subclass can build a second table with the same style. No cell can be edited,
     * and column 0 is hidden but can still be read through getValueAt.
     */
    protected static JTable table(String... columns) {
        JTable t = new JTable(new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        });
        TableStyle ts = new TableStyle(t);
        ts.changeHeader();
        ts.HideColumn(0);
        return t;
    }

    /**
     * A TableStyle is built for each column given. Column indexes count the hidden column 0.
     */
    protected void alignRight(JTable t, int... cols) {
        for (int c : cols) {
            new TableStyle(t).cellAlign(c, TableStyle.CELL_ALIGN_RIGHT);
        }
    }

    protected JButton button(String text, Runnable action) {
        JButton b = new JButton(text);
        b.addActionListener(e -> action.run());
        bottom.add(b);
        return b;
    }

    /**
     * Puts a caption and an empty value label on the given bar, and returns the value label for
     * later setText calls.
     */
    protected JLabel label(JPanel bar, String caption) {
        bar.add(new JLabel(caption));
        JLabel l = new JLabel();
        bar.add(l);
        return l;
    }

    /** Date pickers in the top bar, from the first of this month to today; a new date reloads. */
    protected void dateRange(Runnable load) {
        from = new JXDatePicker();
        to = new JXDatePicker();
        new DateSetter().setFirstDateOfMonth(from);
        new DateSetter().setDateToday(to);
        from.addActionListener(e -> load.run());
        to.addActionListener(e -> load.run());
        top.add(new JLabel("From"));
        top.add(from);
        top.add(new JLabel("To"));
        top.add(to);
    }

    /**
     * Runs from the first millisecond of the from date to the last millisecond of the to date, so
     * a range of one day covers the whole day.
     */
    protected long dateFrom() {
        return new DateSetter().getFirstMillisOfDay(from);
    }

    protected long dateTo() {
        return new DateSetter().getLastMillisOfDay(to);
    }

    /** Enter on a row runs the action with the id in column 0. */
    protected void onEnter(LongConsumer action) {
        new TableKeysAction(table).runOnKey(KeyEvent.VK_ENTER, () -> {
            // With no selection the row is -1 and nothing runs. The id is parsed from the cell's
            // text, so column 0 must hold a value whose toString is a long.
            if (table.getSelectedRow() >= 0) {
                action.accept(Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString()));
            }
        });
    }
}
