package px.peasx.ui.inv.utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.List;
import java.util.function.Function;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;

import uistyle.table.style.TableStyle;
import uistyle.tf.TextField;

/**
 * The shape the inventory lists share: tables whose column 0 holds a hidden id, a search field
 * (F3) that filters the first table, and an entry row of fields and buttons under them. The
 * frame takes its size from the tables' columns when it is opened.
 */
public abstract class List_Frame extends JInternalFrame {

    protected JTextField tfSearch = new TextField().text();
    JLabel L_Message = new JLabel(" ");
    protected JPanel entry = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JPanel tables = new JPanel();
    protected JTable table;

    protected List_Frame(String title, String... columns) {
        super(title, true, false, true);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(label("Search", tfSearch));
        top.add(tfSearch);
        tfSearch.setColumns(20);
        JPanel south = new JPanel(new BorderLayout());
        south.add(entry);
        south.add(L_Message, BorderLayout.SOUTH);
        getContentPane().add(top, BorderLayout.NORTH);
        tables.setLayout(new BoxLayout(tables, BoxLayout.X_AXIS));
        getContentPane().add(tables);
        getContentPane().add(south, BorderLayout.SOUTH);
        table = addTable(columns);
        new TableRowFilter(table).filterOnKeyPress(tfSearch);
        WinKeysAction keys = new WinKeysAction(this);
        keys.setFocusOnSearch(tfSearch);
        keys.setFocusOnTable(table);
    }

    /** Fills the tables from the database. */
    protected abstract void load();

    protected JTable addTable(String... columns) {
        JTable t = new JTable(new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        });
        TableStyle ts = new TableStyle(t);
        ts.changeHeader();
        ts.HideColumn(0);
        JScrollPane sp = new JScrollPane(t);
        sp.setPreferredSize(new Dimension(120 * (columns.length - 1), 400));
        tables.add(sp);
        return t;
    }

    protected <T> void fill(JTable t, List<T> list, Function<T, Object[]> row) {
        DefaultTableModel model = (DefaultTableModel) t.getModel();
        model.setRowCount(0);
        list.forEach(item -> model.addRow(row.apply(item)));
    }

    /** Adds a labelled field of the given width to the entry row. */
    protected JTextField field(String label, JTextField tf, int columns) {
        tf.setColumns(columns);
        return field(label, tf);
    }

    protected <C extends JComponent> C field(String label, C c) {
        entry.add(label(label, c));
        entry.add(c);
        return c;
    }

    protected void button(String text, Runnable action) {
        JButton b = new JButton(text);
        b.addActionListener(e -> action.run());
        entry.add(b);
    }

    /** The id in column 0 of the selected row, or 0 when no row is selected. */
    protected long selectedId(JTable t) {
        int row = t.getSelectedRow();
        return row < 0 ? 0 : (Long) t.getValueAt(row, 0);
    }

    protected void onSelect(JTable t, Runnable action) {
        t.getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) {
                action.run();
            }
        });
    }

    protected void message(String text, boolean error) {
        L_Message.setForeground(error ? Color.RED : new Color(0, 102, 102));
        L_Message.setText(text);
    }

    /** Refuses an empty name, saying what it names. */
    protected boolean empty(String name, String what) {
        if (name.isEmpty()) {
            message(what + " cannot be empty.", true);
        }
        return name.isEmpty();
    }

    /**
     * Shows whether the insert of the named row went through; on success the entry fields are
     * cleared for the next one.
     */
    protected boolean added(int rows, String name) {
        message(rows > 0 ? name + " added." : name + " could not be added.", rows == 0);
        if (rows > 0) {
            for (Component c : entry.getComponents()) {
                if (c instanceof JTextField) {
                    ((JTextField) c).setText("");
                }
            }
        }
        return rows > 0;
    }

    /** Trimmed upper-case text, as names are stored. */
    protected static String text(JTextField tf) {
        return tf.getText().trim().toUpperCase();
    }

    protected static double num(JTextField tf) {
        return tf.getText().trim().isEmpty() ? 0 : Double.parseDouble(tf.getText().trim());
    }

    private static JLabel label(String text, JComponent c) {
        JLabel l = new JLabel(text);
        l.setLabelFor(c);
        return l;
    }

}
