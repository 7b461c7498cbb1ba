/*
 * Shows active tax classes in a read-only table and adds new ones from an entry row of fields and
 * a ledger box. The field initializers build that entry row as they run, so declaration order sets
 * the order of the inputs, and entry has to be created before them. add checks the name, builds a
 * Statutory, inserts it with DbUpdater and reloads the table on success.
 */
package px.accounts.v3ui.account.taxes.ui;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbUpdater;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.KeyValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Statutory;

import uistyle.table.style.TableStyle;
import uistyle.tf.TextField;

/**
 * The tax classes of STATUTORY_MASTER, which items take their tax rates from, and adding one with
 * the duties and taxes ledger (group 18) its tax is posted to.
 */
public class Statutory_List extends JInternalFrame {

    /**
     * Cells refuse editing, so the table only displays; new rows come through the entry row.
     */
    JTable table = new JTable(new DefaultTableModel(new String[]{"ID", "TAX TYPE", "TAX NAME", "TAX %", "CESS %"}, 0) {
        @Override
        public boolean isCellEditable(int row, int col) {
            return false;
        }
    });
    JPanel entry = new JPanel(new FlowLayout(FlowLayout.LEFT));
    /**
     * Each initializer adds its label and field to entry at once and keeps the field, so the row
     * reads Tax Type, Tax Name, Tax %, Cess %, followed by Ledger and ADD from the constructor.
     */
    JTextField tfType = field("Tax Type", new TextField().text(), 6);
    JTextField tfName = field("Tax Name", new TextField().text(), 12);
    JTextField tfTax = field("Tax %", new TextField().decimal(), 5);
    JTextField tfCess = field("Cess %", new TextField().decimal(), 5);
    JComboBox<KeyValue> cbLedger = new JComboBox<>();
    JButton Btn_Add = new JButton("ADD");
    JLabel L_Message = new JLabel(" ");

    public Statutory_List() {
        super("Tax Configuration", true, false, true);
        TableStyle ts = new TableStyle(table);
        ts.changeHeader();
        // The id column stays in the model but is hidden from view.
        ts.HideColumn(0);
        ts.cellAlign(3, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(4, TableStyle.CELL_ALIGN_RIGHT);
        // The ledger box holds id and name pairs for the ledgers of group 18; add takes getLong of
        // the selected pair as the ledger id.
        new LedgerList().getByGroup(18).get().forEach(l -> cbLedger.addItem(new KeyValue(l.getId(), l.getLedgerName())));
        field("Ledger", cbLedger);
        entry.add(Btn_Add);
        Btn_Add.addActionListener(e -> add());
        JPanel south = new JPanel(new BorderLayout());
        south.add(entry);
        south.add(L_Message, BorderLayout.SOUTH);
        getContentPane().add(new JScrollPane(table));
        getContentPane().add(south, BorderLayout.SOUTH);
        load();
    }

    private JTextField field(String label, JTextField tf, int columns) {
        tf.setColumns(columns);
        return field(label, tf);
    }

    /**
     * Generic so callers get back the type they passed in, which lets the field initializers keep
     * their JTextField.
     */
    private <C extends JComponent> C field(String label, C c) {
        JLabel l = new JLabel(label);
        l.setLabelFor(c);
        entry.add(l);
        entry.add(c);
        return c;
    }

    void load() {
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        // Rows are cleared before reading so a reload after add does not duplicate entries.
        model.setRowCount(0);
        new DbList<>(Statutory.class).setQuery("SELECT * FROM STATUTORY_MASTER WHERE IS_ACTIVE = 'Y' ORDER BY ID").getAll()
                .forEach(s -> model.addRow(new Object[]{s.getId(), s.getTaxType(), s.getTaxName(),
            Decimals.get2(s.getTaxPercentage()), Decimals.get2(s.getCessPercentage())}));
    }

    void add() {
        String name = tfName.getText().trim().toUpperCase();
        // Red is set first so any failure message shows red; a success switches to another colour
        // afterwards.
        L_Message.setForeground(Color.RED);
        if (name.isEmpty()) {
            L_Message.setText("Tax name cannot be empty.");
            return;
        }
        Statutory tax = new Statutory();
        tax.setId(AutoIncrement.get().getId());
        tax.setTaxType(tfType.getText().trim().toUpperCase());
        tax.setTaxName(name);
        tax.setTaxPercentage(num(tfTax));
        tax.setCessPercentage(num(tfCess));
        // An empty ledger box yields ledger id 0.
        tax.setLedgerId(cbLedger.getSelectedItem() == null ? 0 : ((KeyValue) cbLedger.getSelectedItem()).getLong());
        // A 0 from insert counts as failure, and the typed values stay in place for another try.
        if (new DbUpdater().insert(tax) == 0) {
            L_Message.setText(name + " could not be added.");
            return;
        }
        L_Message.setForeground(new Color(0, 102, 102));
        L_Message.setText(name + " added.");
        // The ledger box keeps its choice for the next entry.
        for (JTextField tf : new JTextField[]{tfType, tfName, tfTax, tfCess}) {
            tf.setText("");
        }
        load();
    }

    /**
     * Blank text gives 0 and "12.5" gives 12.5; text that parseDouble rejects throws
     * NumberFormatException, which leaves add before anything is inserted.
     */
    private static double num(JTextField tf) {
        return tf.getText().trim().isEmpty() ? 0 : Double.parseDouble(tf.getText().trim());
    }

}
