/*
 * An internal frame that either creates a customer together with a ledger account or edits an
 * existing customer's details. Either constructor stores its inputs and builds the form in
 * initComponents; LoadDefault then fills the phone field, fixes the ledger group and nature, and
 * sets the field-to-field order. The save button and the [x] label both end in
 * doDefaultCloseAction. Save first checks the name, then either updates the customer row or
 * inserts a new customer, ledger and account under one fresh id and reports the new customer to
 * the OrderObserver.
 */
package px.fashion.ui.customer.ui;

import com.peasx.desktop.db2.query.AutoIncrement;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import px.accounts.v3.db.account.AcOpener;
import px.accounts.v3.db.ledger.LedgerSave;
import px.accounts.v3.models.Ledgers;
import px.fashion.db.db.customer.CustomerLoader;
import px.fashion.db.db.customer.Customer_Save;
import px.fashion.db.models.Customers;
import px.fashion.ui.order.entr.utils.OrderObserver;

import styles.TF;

import uiAction.focus.TField;

public class CustomerMaster extends JInternalFrame {

    /**
     * New-customer mode: observer receives the customer once it is inserted. initComponents must
     * run before LoadDefault, since LoadDefault writes to TF_Phone and wires fields that only
     * exist after initComponents.
     */
    public CustomerMaster(String phoneNo, OrderObserver observer) {
        this.phoneNo = phoneNo;
        this.observer = observer;
        initComponents();
        LoadDefault();
    }
    
    /**
     * Edits the stored customer of that ID: its name, address and phone fill the form, and save
     * updates its row.
     */
    public CustomerMaster(long customerId) {
        this.ledgerId = customerId;
        this.isEditMode = true;
        // The loaded customer replaces the default empty instance, so save later updates this
        // object and keeps its id. observer stays null in this mode, which causes no call on it
        // because only the insert branch of save uses it.
        this.customer = new CustomerLoader().getById(customerId);
        this.phoneNo = customer.getCustPhone();
        initComponents();
        LoadDefault();
        // Name and address are set after LoadDefault; the phone is already in place from
        // customer.getCustPhone above.
        TF_LedgerName.setText(customer.getCustName());
        TF_Address.setText(customer.getCustAddress());
    }

    private void LoadDefault() {
        // An alpha of 100 makes the background colour partly transparent.
        setBackground(new Color(240, 240, 240, 100));
        // sundry debtors group under current assets
        ledgerGroup = 26L;
        // These three values are copied into every ledger built by save.
        ledgerGroupParent = 2L;
        nature = "ASSET";
        TF_Phone.setText(phoneNo);
        focus();

    }

    private void focus() {
        // Each call hands on from one component to the next in the order name, address, phone,
        // city, then the save button.
        new TField(TF_LedgerName).moveTo(TF_Address);
        new TField(TF_Address).moveTo(TF_Phone);
        new TField(TF_Phone).moveTo(TF_City);
        new TField(TF_City).moveTo(btnSave);

    }

    /**
     * Builds the component tree: jPanel1 (teal, 650 by 380) holds jPanel2, whose rows are the [x]
     * close label, the title, a separator and the bordered form jPanel3.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jSeparator1 = new JSeparator();
        jPanel3 = new JPanel();
        jLabel13 = new JLabel();
        // Text fields come from TF().TF2(); their fonts are set to 16 point Tahoma further down.
        TF_LedgerName = new TF().TF2();
        jLabel15 = new JLabel();
        TF_Phone = new TF().TF2();
        jPanel4 = new JPanel();
        L_Message = new JLabel();
        btnSave = new JButton();
        jLabel20 = new JLabel();
        TF_City = new TF().TF2();
        jLabel14 = new JLabel();
        TF_Address = new TF().TF2();

        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setBackground(new Color(0, 102, 102));
        jPanel1.setMinimumSize(new Dimension(650, 380));
        jPanel1.setPreferredSize(new Dimension(650, 380));
        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        jLabel2.setFont(new Font("Tahoma", 0, 24)); // NOI18N
        jLabel2.setForeground(new Color(0, 102, 102));
        jLabel2.setText("ADD CUSTOMER | LEDGER A/c");
        // A fresh GridBagConstraints is made for each component so settings from one placement do
        // not carry into the next.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 5, 10);
        jPanel2.add(jLabel2, gridBagConstraints);

        jLabel1.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel1.setText("[x]");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The close label sits in row 0 and is pushed to the right edge by the EAST anchor.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel2.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jSeparator1, gridBagConstraints);

        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new GridBagLayout());

        jLabel13.setBackground(new Color(204, 204, 204));
        jLabel13.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel13.setText(" Customer Name");
        jLabel13.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 10, 1, 1);
        jPanel3.add(jLabel13, gridBagConstraints);

        TF_LedgerName.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // Name and address each span columns 1 to 3, the same width as the phone field, City label
        // and city field together in row 3.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 10);
        jPanel3.add(TF_LedgerName, gridBagConstraints);

        jLabel15.setBackground(new Color(204, 204, 204));
        jLabel15.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel15.setText(" Phone");
        jLabel15.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel15, gridBagConstraints);

        TF_Phone.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_Phone, gridBagConstraints);

        jPanel4.setLayout(new GridBagLayout());

        L_Message.setBackground(new Color(204, 204, 204));
        L_Message.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        // This initial text stays until saveable replaces it with an error.
        L_Message.setText("Creating Ledger");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // With L_Message and btnSave as the only children of jPanel4, gridy 9 simply places both
        // in one row; the number has no other effect.
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel4.add(L_Message, gridBagConstraints);

        btnSave.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        btnSave.setText("SAVE");
        btnSave.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 51)));
        btnSave.setContentAreaFilled(false);
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.ipady = 12;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel4.add(btnSave, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // jPanel4 spans all four columns of row 4, below the phone and city row.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel3.add(jPanel4, gridBagConstraints);

        jLabel20.setBackground(new Color(204, 204, 204));
        jLabel20.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel20.setText(" City");
        jLabel20.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel20, gridBagConstraints);

        TF_City.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_City, gridBagConstraints);

        jLabel14.setBackground(new Color(204, 204, 204));
        jLabel14.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        jLabel14.setText(" Address");
        jLabel14.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel14, gridBagConstraints);

        TF_Address.setFont(new Font("Tahoma", 0, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_Address, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel2.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 15, 15);
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        getContentPane().add(jPanel1, gridBagConstraints);

        // pack sizes the frame to fit jPanel1's 650 by 380 preferred size plus the frame's own
        // decorations.
        pack();
    }

    private void jLabel1MouseClicked(MouseEvent evt) {

        // Closes through the frame's default close operation, the same call save makes on success.
        doDefaultCloseAction();

    }

    private void btnSaveActionPerformed(ActionEvent evt) {

        save();

    }

    private void save() {

        // On a failed check the frame stays open with the red message shown.
        if (!saveable()) {
            return;
        }

        L_Message.setForeground(Color.BLACK);
        // In insert mode this id is replaced by a second AutoIncrement id below, which becomes the
        // shared key.
        ledger.setId(AutoIncrement.get().getId());
        // The ledger name and the customer name are both upper-cased, as the customer search expects.
        ledger.setLedgerName(TF_LedgerName.getText().toUpperCase());
        ledger.setParentGroupId(ledgerGroupParent);
        ledger.setChildGroupId(ledgerGroup);
        ledger.setNature(nature);
        ledger.setInventoryValue("NO");
        ledger.setCostCenter("NO");
        ledger.setShowInSale("YES");
        ledger.setAddress(TF_Address.getText());
        // City goes only to the ledger; the customer gets name, phone and address.
        ledger.setCity(TF_City.getText());
        ledger.setPhoneNo(TF_Phone.getText());

        customer.setCustName(TF_LedgerName.getText().toUpperCase());
        customer.setCustPhone(TF_Phone.getText());
        customer.setCustAddress(TF_Address.getText());

        // Edit mode only calls Customer_Save.update on the loaded customer, keeping its id; no
        // ledger or account call is made and the observer is not told.
        if (isEditMode) {
            new Customer_Save().update(customer);
        } else {
            // One new id serves as ledger id, customer id and the customer's ledger reference; for
            // example, if AutoIncrement returns 5001, the customer row, the ledger and AcOpener
            // all use 5001.
            ledgerId = AutoIncrement.get().getId();
            ledger.setId(ledgerId);
            customer.setId(ledgerId);
            customer.setLedgerId(ledgerId);
            // The customer row, ledger and account are created in that order, and the observer is
            // notified only after all three calls return.
            new Customer_Save().insert(customer);
            new LedgerSave(ledger).create();
            new AcOpener(ledgerId).create();
            observer.onCustomerAdd(customer);
        }

        // Reached after either branch, so a successful save always closes the frame.
        doDefaultCloseAction();

    }

    private boolean saveable() {

        // Red is set before the check so any error text shows in red; save resets it to black once
        // the check passes.
        L_Message.setForeground(Color.red);
        // Only the name is required; a name of only spaces passes because isEmpty tests for length
        // zero.
        if (TF_LedgerName.getText().isEmpty()) {
            L_Message.setText("Ledger name cannot be empty.");
            return false;
        }

        return true;
    }
    /**
     * Chosen by the constructor and read by save to pick update or insert.
     */
    boolean isEditMode = false;

    /**
     * Holds the customer id in edit mode; in insert mode save replaces it with the new shared id.
     */
    long ledgerId = 0L;
    /**
     * Zero until LoadDefault sets the group pair and nature.
     */
    long ledgerGroup = 0L;
    long ledgerGroupParent = 0L;
    String nature = "";
    int stateCode = 18;
    String state = "ASSAM";

    /**
     * Stays empty unless a constructor supplies a value. It is copied into TF_Phone on load.
     */
    String phoneNo = "";
    /**
     * Built fresh for each frame and filled only by save.
     */
    Ledgers ledger = new Ledgers();
    OrderObserver observer;
    /**
     * Default instance for a new customer; the edit constructor replaces it with the loaded
     * record.
     */
    Customers customer = new Customers();

    private JLabel L_Message;
    private JTextField TF_Address;
    private JTextField TF_City;
    private JTextField TF_LedgerName;
    private JTextField TF_Phone;
    private JButton btnSave;
    private JLabel jLabel1;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JSeparator jSeparator1;

}
