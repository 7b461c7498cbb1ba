/*
 * A four-field form that saves a customer ledger. The move-on key of each field steps to the next
 * field, and the last one steps to SAVE. save refuses a blank name and builds a Ledgers with a new
 * id. It stores the ledger through LedgerSave, opens its account through AcOpener with the same
 * id, and then closes the frame.
 */
package px.peasx.ui.pos.entr.parts;

import com.peasx.desktop.db2.query.AutoIncrement;

import java.awt.Color;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.accounts.v3.db.account.AcOpener;
import px.accounts.v3.db.ledger.LedgerSave;
import px.accounts.v3.models.Ledgers;
import px.peasx.ui.pos.entr.utils.POS_Grid;

import uiAction.focus.TField;

import uistyle.tf.TextField;

/**
 * Sale | New Customer: a customer ledger (sundry debtors) with its address, ready for the counter's
 * party search.
 */
public class Add_Customer_For_Rent extends JInternalFrame {

    JTextField TF_LedgerName = new TextField().text();
    JTextField TF_Address = new TextField().text();
    JTextField TF_City = new TextField().text();
    JTextField TF_PhoneNo = new TextField().text();
    JLabel L_Message = new JLabel(" ");
    JButton BtnSave = new JButton("SAVE");

    public Add_Customer_For_Rent() {
        super("NEW CUSTOMER");
        JPanel form = new JPanel(new GridBagLayout());
        String[] labels = {"CUSTOMER NAME", "ADDRESS", "CITY", "PHONE"};
        JTextField[] fields = {TF_LedgerName, TF_Address, TF_City, TF_PhoneNo};
        for (int i = 0; i < fields.length; i++) {
            POS_Grid.add(form, new JLabel(labels[i]), 0, i, 1);
            POS_Grid.add(form, fields[i], 1, i, 1);
            // Each field moves to the next one. For i = 3, the phone field, there is no next
            // field, so it moves to BtnSave.
            new TField(fields[i]).moveTo(i + 1 < fields.length ? fields[i + 1] : BtnSave);
        }
        // Row 4 sits below the four field rows, 0 to 3.
        POS_Grid.add(form, L_Message, 0, 4, 1);
        POS_Grid.add(form, BtnSave, 1, 4, 1);
        BtnSave.addActionListener(e -> save());
        getContentPane().add(form);
        setSize(560, 280);
    }

    private void save() {
        // Only an empty name, or one of spaces, is refused. Address, city and phone may be empty.
        if (TF_LedgerName.getText().trim().isEmpty()) {
            L_Message.setForeground(Color.RED);
            L_Message.setText("Name cannot be empty.");
            return;
        }
        Ledgers ledger = new Ledgers();
        ledger.setId(AutoIncrement.get().getId());
        // The name is trimmed and upper-cased, while address, city and phone are stored as typed.
        ledger.setLedgerName(TF_LedgerName.getText().trim().toUpperCase());
        // sundry debtors, under current assets
        ledger.setParentGroupId(2);
        ledger.setChildGroupId(26);
        ledger.setNature("ASSET");
        ledger.setLedgerType("C");
        ledger.setInventoryValue("NO");
        ledger.setCostCenter("NO");
        ledger.setShowInSale("YES");
        ledger.setAddress(TF_Address.getText());
        ledger.setCity(TF_City.getText());
        ledger.setPhoneNo(TF_PhoneNo.getText());
        new LedgerSave(ledger).create();
        // AcOpener takes the id set on the ledger above, so the account belongs to that ledger.
        new AcOpener(ledger.getId()).create();
        // The frame closes through its default close action once both stores have run.
        doDefaultCloseAction();
    }

}
