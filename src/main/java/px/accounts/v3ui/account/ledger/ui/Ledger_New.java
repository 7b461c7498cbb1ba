/*
 * Builds a grid form of labelled fields and a group box; on save it turns the typed values and the
 * chosen LedgerGroup into a Ledgers object, creates it with LedgerSave and, only if that returns
 * more than 0, runs AcOpener for the new id. Focus moves from field to field down the form and
 * ends on the save button. After a success the text fields are cleared and focus returns to the
 * name.
 */
package px.accounts.v3ui.account.ledger.ui;

import com.peasx.desktop.db2.query.AutoIncrement;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import px.accounts.v3.db.account.AcOpener;
import px.accounts.v3.db.ledger.LedgerGroupList;
import px.accounts.v3.db.ledger.LedgerSave;
import px.accounts.v3.models.LedgerGroup;
import px.accounts.v3.models.Ledgers;

import styles.TF;

import uiAction.focus.CBox;
import uiAction.focus.TField;

/**
 * Creates a ledger in a group, with its address and an opening posting, so that it appears in the
 * ledger lists and searches. The form stays open for the next ledger.
 */
public class Ledger_New extends JInternalFrame {

    /**
     * Groups are loaded once, when the form is built; the box lists them in this order and save
     * maps the selected index back into this list, so both must keep the same order. A group added
     * later appears only in a new form.
     */
    ArrayList<LedgerGroup> groups = new LedgerGroupList().all();
    JTextField tfName = new TF().TF2(), tfAddress = new TF().TF2(), tfCity = new TF().TF2();
    JTextField tfPhone = new TF().TF2(), tfEmail = new TF().TF2(), tfGstn = new TF().TF2();
    JComboBox<String> cbGroup = new JComboBox<>();
    JButton btnSave = new JButton("SAVE");
    JLabel lMessage = new JLabel("Creating Ledger");

    public Ledger_New() {
        // Resizable and maximizable, but not closable from its title bar.
        super("NEW LEDGER", true, false, true);
        getContentPane().setLayout(new GridBagLayout());
        JLabel head = new JLabel("LEDGER A/c");
        head.setFont(new Font("Tahoma", 0, 24));
        head.setForeground(new Color(0, 102, 102));
        put(head, 0, 0, 2);
        groups.forEach(g -> cbGroup.addItem(g.getGroupName()));
        Object[] rows = {"Ledger Name", tfName, "Group", cbGroup, "Address", tfAddress, "City", tfCity,
            "Phone", tfPhone, "E-mail", tfEmail, "GSTIN", tfGstn};
        // Rows hold label and component pairs, so i = 0 puts "Ledger Name" and tfName on grid row
        // 1, and i = 12 puts GSTIN and its field on row 7.
        for (int i = 0; i < rows.length; i += 2) {
            put(new JLabel((String) rows[i]), 0, i / 2 + 1, 1);
            put((JComponent) rows[i + 1], 1, i / 2 + 1, 1);
        }
        put(btnSave, 1, 9, 1);
        put(lMessage, 0, 10, 2);
        tfName.setColumns(30);
        new TField(tfName).moveTo(cbGroup);
        new CBox(cbGroup).setENTER(() -> tfAddress.requestFocusInWindow());
        new TField(tfAddress, tfName).moveTo(tfCity);
        new TField(tfCity, tfAddress).moveTo(tfPhone);
        new TField(tfPhone, tfCity).moveTo(tfEmail);
        new TField(tfEmail, tfPhone).moveTo(tfGstn);
        new TField(tfGstn, tfEmail).moveTo(btnSave);
        btnSave.addActionListener(e -> save());
        // Enter on the focused save button presses it, as the focus chain ends there
        btnSave.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "pressed");
        // Swing buttons fire their action on the released binding, so both the press and the
        // release of Enter are mapped.
        btnSave.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), "released");
        pack();
    }

    private void put(JComponent c, int x, int y, int w) {
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = x;
        g.gridy = y;
        g.gridwidth = w;
        // Weight equals the column, so labels in column 0 get no extra width and fields in column
        // 1 take all of it.
        g.weightx = x;
        // Only the save button keeps its own size; every other component stretches across its
        // cell.
        g.fill = c == btnSave ? GridBagConstraints.NONE : GridBagConstraints.HORIZONTAL;
        g.anchor = GridBagConstraints.EAST;
        g.insets = new Insets(5, 10, 5, 10);
        getContentPane().add(c, g);
    }

    /** The name is stored upper-case, as the ledger searches upper-case what is typed. */
    public void save() {
        // Also stops when no group is selected, as with an empty group list, though the message
        // speaks only of the name.
        if (tfName.getText().trim().isEmpty() || cbGroup.getSelectedIndex() < 0) {
            lMessage.setForeground(Color.RED);
            lMessage.setText("Ledger name cannot be empty.");
            return;
        }
        LedgerGroup group = groups.get(cbGroup.getSelectedIndex());
        Ledgers ledger = new Ledgers();
        // The id is taken before saving so the same value can be handed to AcOpener afterwards.
        ledger.setId(AutoIncrement.get().getId());
        ledger.setLedgerName(tfName.getText().trim().toUpperCase());
        ledger.setParentGroupId(group.getParentId());
        ledger.setChildGroupId(group.getId());
        ledger.setNature(group.getNature());
        ledger.setInventoryValue("NO");
        ledger.setCostCenter("NO");
        ledger.setShowInSale("YES");
        ledger.setAddress(tfAddress.getText());
        ledger.setCity(tfCity.getText());
        ledger.setPhoneNo(tfPhone.getText());
        ledger.setEmail(tfEmail.getText());
        ledger.setGstn(tfGstn.getText().toUpperCase());
        // On a result of 0 or less the form keeps its text and the message is left unchanged.
        if (new LedgerSave(ledger).create() > 0) {
            new AcOpener(ledger.getId()).create();
            lMessage.setForeground(Color.BLACK);
            lMessage.setText("Saved " + ledger.getLedgerName());
            // The group box is not reset, so the next ledger starts in the same group.
            for (JTextField tf : new JTextField[]{tfName, tfAddress, tfCity, tfPhone, tfEmail, tfGstn}) {
                tf.setText("");
            }
            tfName.requestFocusInWindow();
        }
    }

}
