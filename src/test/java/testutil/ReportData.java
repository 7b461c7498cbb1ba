package testutil;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import globals.DateSetter;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTable;

import net.sf.jasperreports.swing.JRViewer;

import org.jdesktop.swingx.JXDatePicker;

import printPreview.Print_JTable;
import px.accounts.v3.db.ledger.LedgerSave;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import uiAction.win.WindowOpener;

/** Parties, items and invoices for the report tests, and ways to drive the report frames. */
public class ReportData {

    public static final JDesktopPane DESK = new JDesktopPane();

    public static <T extends JInternalFrame> T open(T frame) {
        new WindowOpener(DESK).OpenDown(frame);
        return frame;
    }

    /** Types the date into the picker and commits it with Enter. */
    public static void date(JXDatePicker picker, long millis) {
        picker.getEditor().setText(new DateSetter().LongToStrDate(millis));
        picker.getEditor().postActionEvent();
    }

    /** Runs what the key (by its binding name) does on the component. */
    public static void key(JComponent c, String key) {
        c.getActionMap().get(key).actionPerformed(null);
    }

    /** The frame of that class opened last on the desktop. */
    public static <T> T shown(Class<T> type) {
        for (JInternalFrame f : DESK.getAllFrames()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Selects the row showing text in column col and returns it (-1 when none does). */
    public static int row(JTable table, int col, String text) {
        for (int r = 0; r < table.getRowCount(); r++) {
            if (text.equals(String.valueOf(table.getValueAt(r, col)))) {
                table.setRowSelectionInterval(r, r);
                return r;
            }
        }
        return -1;
    }

    /** Ctrl+P on the frame opened a filled print preview. */
    public static boolean prints(JInternalFrame frame) {
        key(frame, "CTRL_P");
        Print_JTable p = shown(Print_JTable.class);
        boolean filled = p != null && p.getContentPane().getComponent(0) instanceof JRViewer;
        if (p != null) {
            p.dispose();
        }
        return filled;
    }

    /** A sundry debtor with an address row. */
    public static long party(String name) {
        Ledgers l = new Ledgers();
        l.setId(AutoIncrement.get().getId());
        l.setLedgerName(name);
        l.setParentGroupId(2);
        l.setChildGroupId(26);
        l.setNature("ASSET");
        l.setAddress("MG ROAD");
        l.setPhoneNo("98000");
        new LedgerSave(l).create();
        return l.getId();
    }

    public static long category(String name, long groupId) {
        InvCategory c = new InvCategory();
        c.setId(AutoIncrement.get().getId());
        c.setGroupId(groupId);
        c.setCategoryName(name);
        new DbUpdater().insert(c);
        return c.getId();
    }

    public static long item(String name, long groupId, long categoryId) {
        long id = AutoIncrement.get().getId();
        InvMaster m = new InvMaster();
        m.setId(id);
        m.setItemCode("C" + id);
        m.setItemName(name);
        m.setGroupId(groupId);
        m.setCategoryId(categoryId);
        m.setUnit("PCS");
        InvPrice p = new InvPrice();
        p.setId(AutoIncrement.get().getId());
        p.setInvId(id);
        InvStock s = new InvStock();
        s.setId(AutoIncrement.get().getId());
        s.setInvId(id);
        s.setPricingId(p.getId());
        s.setGodownId(1);
        new InventorySave().createNew(m, p, s);
        return id;
    }

    /** An invoice with one line per item, each qnty x price and 5 % tax; returns its id. */
    public static long invoice(int vchGroup, long ledgerId, long date, double qnty, double price, long... items) {
        InvVoucherMaster vm = new InvVoucherMaster();
        vm.setId(AutoIncrement.get().getId());
        vm.setVchGroup(vchGroup);
        vm.setVchNo("26-27/" + vm.getId());
        vm.setInventoryIo(vchGroup == 1 || vchGroup == 5 ? "O" : "I");
        vm.setLongDate(date);
        vm.setLedgerId(ledgerId);
        double amount = qnty * price, tax = amount * 0.05;
        for (long item : items) {
            InvVoucher v = new InvVoucher();
            v.setId(AutoIncrement.get().getId());
            v.setMasterId(vm.getId());
            v.setItemId(item);
            v.setQntyBilledd(qnty);
            v.setUnit("PCS");
            v.setPrice(price);
            v.setBilledAmount(amount);
            v.setTaxPercentage(5);
            v.setTaxAmount(tax);
            v.setActualTaxable(amount);
            v.setTotalAmount(amount);
            new DbUpdater().insert(v);
        }
        vm.setItemCount(items.length);
        vm.setSumBilledAmount(amount * items.length);
        vm.setTaxableValue(amount * items.length);
        vm.setTaxAmount(tax * items.length);
        vm.setTotalAmount(amount * items.length);
        vm.setGrandTotal((amount + tax) * items.length);
        new DbUpdater().insert(vm);
        return vm.getId();
    }

}
