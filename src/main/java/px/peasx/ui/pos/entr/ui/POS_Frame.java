/*
 * Builds one entry screen from a voucher group, a ledger voucher type, a print type and a stock
 * direction, then either opens a saved master or starts a new one with preference defaults.
 * POS_Components holds the master and lines, POS_UIActions wires the keys, fields and entry layer,
 * and Pos_EntryUI edits one line. The POSObserver callbacks, which POS_toDb fires after each
 * write, redraw the totals and reference fields from pos.getPosUI() through updateUI.
 */
package px.peasx.ui.pos.entr.ui;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;
import px.peasx.ui.pos.entr.utils.POSObserver;
import px.peasx.ui.pos.entr.utils.POS_Components;
import px.peasx.ui.pos.entr.utils.POS_Grid;
import px.peasx.ui.pos.entr.utils.POS_Print;
import px.peasx.ui.pos.entr.utils.POS_UI;
import px.peasx.ui.pos.entr.utils.POS_UIActions;
import px.peasx.ui.pos.entr.utils.Pos_EntryUI;

import uistyle.tf.TextField;

/**
 * The counter entry screen that sale, purchase and their returns share: the party, the item
 * search, the lines and the totals, worked by POS_Components and POS_UIActions. Every change is
 * saved as it is made.
 */
public class POS_Frame extends JInternalFrame implements POSObserver {

    POS_Components pos;
    POS_UIActions actions;
    Pos_EntryUI itemEntry;
    /** Sale and sale return load sale prices and follow the sale preferences. */
    boolean sale;

    JPanel partyPanel = new JPanel(new GridBagLayout());
    JTextField TF_LedgerName = new TextField().text();
    JTextField TF_Address = new TextField().text();
    JTextField TF_PhoneNo = new TextField().text();
    JTextField TF_ItemSearch = new TextField().text();
    /** Order no. and date on a sale, bill no. and date otherwise; changed with Ctrl+M. */
    JTextField TF_RefNo = new TextField().text();
    JTextField TF_RefDate = new TextField().text();
    JXDatePicker datePicker = new JXDatePicker();
    JCheckBox pricePolicy = new JCheckBox("PRICE INCLUDES TAX");
    JLabel L_VchType = new JLabel();
    JLabel L_VchNo = new JLabel();
    JLabel L_ItemCount = new JLabel();
    JLabel L_ItemTotal = new JLabel();
    JLabel L_Discount = new JLabel();
    JLabel L_Tax = new JLabel();
    JLabel L_Charged = new JLabel();
    JLabel L_Adjustment = new JLabel();
    JLabel L_RoundOff = new JLabel();
    JLabel L_GrandTotal = new JLabel();
    /**
     * Cells are read-only, so typing into the grid changes nothing; lines are edited through the
     * entry layer.
     */
    JTable table = new JTable(new DefaultTableModel(new String[]{"SL", "CODE", "ITEM NAME", "PRICE", "QNTY", "UNIT", "DISC %", "TAX %", "TOTAL"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });

    /**
     * id 0 starts a new voucher of the group's default type; another id opens that saved voucher.
     * io is the stock direction of a new voucher: "I" inward, "O" outward.
     */
    POS_Frame(String title, long id, int vchGroup, int ledgerVchType, String printType, String io) {
        // Resizable, maximizable and iconifiable, but with no close button.
        super(title, true, false, true, true);
        // Set before initComponents, which picks the ORDER or BILL caption from it; a sale return
        // counts as sale.
        sale = vchGroup == VoucherSetup.SALE || vchGroup == VoucherSetup.SALE_RETURN;
        initComponents();

        InvVoucherMaster master = id > 0 ? new VchMasterLoader().byId(id).get() : new InvVoucherMaster();
        pos = new POS_Components(this, this);
        pos.setMaster(master);
        if (id > 0) {
            // A saved voucher keeps the price policy it was saved with; only a new one reads the
            // preference.
            pos.setInclusiveOfTax(master.getIsInclusiveOfTax().equals("YES"));
        } else {
            // A new master takes its stock and tax direction from io, the current time as its date
            // and the group's default voucher type; it gets an id only when its first line is
            // saved.
            master.setInventoryIo(io);
            master.setTaxIo(io);
            master.setLongDate(System.currentTimeMillis());
            pos.setInvVoucherType(VoucherSetup.getDefault(vchGroup));
            int inclusive = sale ? PreferenceNos.SALE_PRICE_IS_INCL_TAX : PreferenceNos.PRCH_PRICE_IS_INCL_TAX;
            pos.setInclusiveOfTax(Preference.getValue(inclusive).equals("YES"));
        }
        // These settings are read later: the ledger type by the postings in POS_toDb, the
        // sale-price flag by Pos_EntryUI.
        pos.setLedgerVchType(ledgerVchType);
        pos.setLoadSalePrice(sale);
        // Counter sale applies only to the sale group, never to a sale return, and only with its
        // preference at YES.
        pos.setCounterSale(vchGroup == VoucherSetup.SALE && Preference.getValue(PreferenceNos.SALE_ENABLE_COUNTER_SALE).equals("YES"));
        pos.setGodowns();
        pos.setupUI(table);
        // The checkbox mirrors the policy chosen above.
        pricePolicy.setSelected(pos.isInclusiveOfTax());

        // Created only after pos is configured, because its constructor reads the price policy and
        // sale flag through resetConfig.
        itemEntry = new Pos_EntryUI(pos);
        actions = new POS_UIActions(this);
        actions.setPosComponent(pos, this);
        actions.prepareTextField(TF_LedgerName, TF_Address, TF_PhoneNo, TF_ItemSearch);
        actions.prepareEntryLayer(itemEntry);
        actions.setupUI(table, pricePolicy);
        actions.prepareGlass();
        actions.setActions();
        // The entry layer's ESCAPE action, which Pos_EntryUI.save calls to close the layer, is set
        // up here.
        actions.layerActions();
        actions.fullScreen(partyPanel);
        actions.setAction(datePicker);
        // Binds the print shortcut for this screen's print type.
        new POS_Print(this, pos).printWithShortcut(printType);

        actions.loadLedger(master.getLedgerId());
        L_VchType.setText(master.getPrintName());
        // A saved voucher reloads its lines; a non-empty stored name, address and phone are then
        // written over the party fields after loadLedger.
        if (id > 0) {
            pos.reloadItems();
            if (!master.getName().isEmpty()) {
                TF_LedgerName.setText(master.getName());
                TF_Address.setText(master.getAddress());
                TF_PhoneNo.setText(master.getPhoneNo());
            }
        } else {
            // A new voucher has no lines to load.
            pos.reloadMasterUI();
        }
        // the name, address and phone as typed go on the bill
        DocumentListener party = new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                // Insert and remove go through changedUpdate, so each keystroke copies all three
                // fields onto the in-memory master; they reach the database with its next save.
                changedUpdate(e);
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                changedUpdate(e);
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                master.setName(TF_LedgerName.getText());
                master.setAddress(TF_Address.getText());
                master.setPhoneNo(TF_PhoneNo.getText());
            }
        };
        // Attached only after the loading above, so text set while loading does not reach the
        // master.
        for (JTextField tf : new JTextField[]{TF_LedgerName, TF_Address, TF_PhoneNo}) {
            tf.getDocument().addDocumentListener(party);
        }
    }

    private void initComponents() {
        datePicker.setFormats(Application.DATE_FORMAT);
        // Read-only; updateUI fills them.
        TF_RefNo.setEditable(false);
        TF_RefDate.setEditable(false);
        L_VchType.setFont(new Font("Tahoma", 1, 16));
        L_VchType.setForeground(new Color(0, 102, 102));
        L_VchNo.setFont(new Font("Tahoma", 1, 16));
        L_GrandTotal.setFont(new Font("Tahoma", 1, 22));
        L_GrandTotal.setForeground(new Color(0, 102, 102));
        table.setRowHeight(26);

        // Four columns: captions at 0 and 2, values at 1 and 3.
        POS_Grid.add(partyPanel, new JLabel("PARTY"), 0, 0, 1);
        POS_Grid.add(partyPanel, TF_LedgerName, 1, 0, 1);
        POS_Grid.add(partyPanel, L_VchType, 2, 0, 1);
        POS_Grid.add(partyPanel, L_VchNo, 3, 0, 1);
        POS_Grid.add(partyPanel, new JLabel("ADDRESS"), 0, 1, 1);
        POS_Grid.add(partyPanel, TF_Address, 1, 1, 1);
        POS_Grid.add(partyPanel, new JLabel("DATE"), 2, 1, 1);
        POS_Grid.add(partyPanel, datePicker, 3, 1, 1);
        POS_Grid.add(partyPanel, new JLabel("PHONE"), 0, 2, 1);
        POS_Grid.add(partyPanel, TF_PhoneNo, 1, 2, 1);
        POS_Grid.add(partyPanel, new JLabel(sale ? "ORDER NO | DATE" : "BILL NO | DATE"), 2, 2, 1);
        JPanel ref = new JPanel(new GridBagLayout());
        POS_Grid.add(ref, TF_RefNo, 0, 0, 1);
        POS_Grid.add(ref, TF_RefDate, 1, 0, 1);
        POS_Grid.add(partyPanel, ref, 3, 2, 1);

        JPanel search = new JPanel(new GridBagLayout());
        POS_Grid.add(search, new JLabel("ITEM  [F3]"), 0, 0, 1);
        POS_Grid.add(search, TF_ItemSearch, 1, 0, 1);
        POS_Grid.add(search, pricePolicy, 2, 0, 1);
        JPanel lines = new JPanel(new BorderLayout());
        lines.add(search, BorderLayout.NORTH);
        lines.add(new JScrollPane(table), BorderLayout.CENTER);

        JPanel totals = new JPanel(new GridBagLayout());
        String[] heads = {"ITEMS", "ITEM TOTAL", "DISCOUNT", "TAX", "CHARGED", "ADJUSTMENT", "ROUND OFF", "GRAND TOTAL"};
        JLabel[] values = {L_ItemCount, L_ItemTotal, L_Discount, L_Tax, L_Charged, L_Adjustment, L_RoundOff, L_GrandTotal};
        // heads and values pair by index; a new total needs an entry in both arrays, and its
        // column is its index.
        for (int i = 0; i < heads.length; i++) {
            POS_Grid.add(totals, new JLabel(heads[i]), i, 0, 1);
            POS_Grid.add(totals, values[i], i, 1, 1);
        }
        // The key hint spans every totals column.
        POS_Grid.add(totals, new JLabel("CTRL+SPACE LINES | ENTER EDIT | DEL REMOVE | F11 VOUCHER TYPE | CTRL+M MORE | CTRL+P PRINT | CTRL+F FULL SCREEN"), 0, 2, heads.length);

        getContentPane().add(partyPanel, BorderLayout.NORTH);
        getContentPane().add(lines, BorderLayout.CENTER);
        getContentPane().add(totals, BorderLayout.SOUTH);
        setSize(1100, 650);
    }

    @Override
    public void onItemAdd(InvVoucher vch) {
        // Every line add, change or removal redraws the totals from pos.getPosUI().
        updateUI(pos.getPosUI());
    }

    @Override
    public void onItemUpdate(InvVoucher vch) {
        updateUI(pos.getPosUI());
    }

    @Override
    public void onItemDelete(InvVoucher vch) {
        updateUI(pos.getPosUI());
    }

    @Override
    public void onMasterUpdate(InvVoucherMaster master) {
        updateUI(pos.getPosUI());
    }

    /**
     * Nothing to redraw here on a ledger or date change.
     */
    @Override
    public void onLedgerChange(long newLedgerId) {
    }

    @Override
    public void onDateChange(long newDate) {
    }

    /** The new type brings its default party. */
    @Override
    public void onVchTypeChange(InvVoucherType vchType) {
        // Shows the new type's print name and reloads the party from the master's ledger id.
        L_VchType.setText(vchType.getPrintName());
        actions.loadLedger(pos.getMaster().getLedgerId());
    }

    @Override
    public void updateUI(POS_UI ui) {
        // Each setter writes one value into the given component, the date picker included.
        ui.setInvoiceNo(L_VchNo);
        ui.setDate(datePicker);
        ui.setItemCount(L_ItemCount);
        ui.setItemTotal(L_ItemTotal);
        ui.setDiscountAmount(L_Discount);
        ui.setTaxAmount(L_Tax);
        ui.setChargedAmount(L_Charged);
        ui.setAdjustment(L_Adjustment);
        ui.setRoundOff(L_RoundOff);
        ui.setGrandTotal(L_GrandTotal);
        // The reference fields show order number and date on a sale or sale return, and bill
        // number and date otherwise, matching the caption set in initComponents.
        if (sale) {
            ui.setOrderNo(TF_RefNo);
            ui.setOrderDate(TF_RefDate);
        } else {
            ui.setBillNo(TF_RefNo);
            ui.setBillDate(TF_RefDate);
        }
    }

}
