/*
 * Lists the voucher types of one voucher group in a read-only table and lets the user set the six
 * default ledgers of the selected type. Selecting a row fills six combo boxes from that type's
 * stored ledger ids. SAVE writes the chosen ids back through DbUpdater, reloads VoucherSetup and
 * rebuilds the table with the same row selected. Each box lists the ledgers in the order of the
 * list loaded at construction, so a box index converts to a ledger id only while that list stays
 * unchanged.
 */
package px.peasx.ui.pos.vchType;

import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.accounts.v3.db.ledger.LedgerList__POS;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherSetup;
import px.peasx.db.models.pos.InvVoucherType;
import px.peasx.ui.pos.entr.utils.POS_Grid;

import uistyle.table.style.TableStyle;

/**
 * The voucher types of one voucher group and the default ledgers a new voucher of each type takes.
 */
public class Vch_Type_Sale extends JInternalFrame {

    int vchGroup;
    /**
     * The group's types as last loaded; table row i shows types.get(i), which showLedgers and save
     * rely on when they use the selected row as an index here.
     */
    ArrayList<InvVoucherType> types = new ArrayList<>();
    /**
     * Loaded once when the frame is built and never reloaded, so ledgers created later appear only
     * in a newly opened frame. Every box lists these ledgers by name in this order, so a box's
     * selected index is also an index into this list.
     */
    ArrayList<Ledgers> ledgers = new LedgerList__POS().search("");
    TableStyle ts;
    /**
     * Read-only: a type's ledgers are changed through the combo boxes below, not in the cells.
     */
    JTable table = new JTable(new DefaultTableModel(new String[]{"VOUCHER TYPE", "PRINT NAME", "DEFAULT"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });
    /** Party, account, tax, extra charge, adjustment and round-off ledgers, in that order. */
    ArrayList<JComboBox<String>> boxes = new ArrayList<>();
    JButton BtnSave = new JButton("SAVE");

    public Vch_Type_Sale(int vchGroup) {
        super("VOUCHER TYPES");
        this.vchGroup = vchGroup;
        ts = new TableStyle(table);
        ts.changeHeader();
        table.setRowHeight(24);
        JPanel form = new JPanel(new GridBagLayout());
        // Six labels, one per box, in the same order as ledgerIds and the chosen(0) to chosen(5)
        // calls in save. Only the second label depends on the group: SALES A/C for
        // VoucherSetup.SALE and SALE_RETURN, PURCHASE A/C for any other group.
        String[] labels = {"PARTY", vchGroup == VoucherSetup.SALE || vchGroup == VoucherSetup.SALE_RETURN ? "SALES A/C" : "PURCHASE A/C",
            "TAX", "EXTRA CHARGE", "ADJUSTMENT", "ROUND OFF"};
        for (int i = 0; i < labels.length; i++) {
            JComboBox<String> box = new JComboBox<>();
            for (Ledgers l : ledgers) {
                box.addItem(l.getLedgerName());
            }
            boxes.add(box);
            POS_Grid.add(form, new JLabel(labels[i]), 0, i, 1);
            // Form row i holds label i and box i; the SAVE button takes the row after the last
            // box.
            POS_Grid.add(form, box, 1, i, 1);
        }
        POS_Grid.add(form, BtnSave, 1, labels.length, 1);
        // Any selection change, including the one loadTypes makes, refills the boxes from the
        // newly selected type.
        table.getSelectionModel().addListSelectionListener(e -> showLedgers());
        BtnSave.addActionListener(e -> save());
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(form, BorderLayout.SOUTH);
        // Selects the first row if the group has one, which fills the boxes through the selection
        // listener.
        loadTypes(0);
        setSize(600, 560);
    }

    private void loadTypes(int selectRow) {
        types = VoucherSetup.getList(vchGroup);
        ts.ClearRows();
        for (InvVoucherType t : types) {
            ts.getModel().addRow(new Object[]{t.getVoucherName(), t.getPrintName(), t.getIsDefault()});
        }
        // An empty group leaves no row selected, and showLedgers and save then return without
        // doing anything.
        if (selectRow < types.size()) {
            table.setRowSelectionInterval(selectRow, selectRow);
        }
    }

    private long[] ledgerIds(InvVoucherType t) {
        return new long[]{t.getPartyLedgerId(), t.getAcLedgerId(), t.getTaxLedgerId(),
            t.getExtChargeLedgerId(), t.getAdjustmentLedgerId(), t.getRoundOffLedgerId()};
    }

    private void showLedgers() {
        if (table.getSelectedRow() < 0) {
            return;
        }
        long[] ids = ledgerIds(types.get(table.getSelectedRow()));
        for (int i = 0; i < ids.length; i++) {
            // Cleared first, so a stored id that matches no listed ledger, such as 0 saved for an
            // empty box, shows as an empty box instead of the previous type's choice.
            boxes.get(i).setSelectedIndex(-1);
            for (int l = 0; l < ledgers.size(); l++) {
                if (ledgers.get(l).getId() == ids[i]) {
                    boxes.get(i).setSelectedIndex(l);
                }
            }
        }
    }

    private long chosen(int box) {
        int index = boxes.get(box).getSelectedIndex();
        // Index -1, nothing selected, is saved as ledger id 0; any other index maps back to an id
        // through the list the box was filled from.
        return index < 0 ? 0 : ledgers.get(index).getId();
    }

    private void save() {
        int row = table.getSelectedRow();
        if (row < 0) {
            return;
        }
        InvVoucherType t = types.get(row);
        t.setPartyLedgerId(chosen(0));
        t.setAcLedgerId(chosen(1));
        t.setTaxLedgerId(chosen(2));
        t.setExtChargeLedgerId(chosen(3));
        t.setAdjustmentLedgerId(chosen(4));
        t.setRoundOffLedgerId(chosen(5));
        // Writes the type, then reloads VoucherSetup before loadTypes reads the group's list
        // again, so the rebuilt table and the reselected row show what was just saved.
        new DbUpdater().update(new InvVoucherSetup(t));
        VoucherSetup.loadAll();
        loadTypes(row);
    }

}
