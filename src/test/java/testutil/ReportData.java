package testutil;

import static testutil.PosData.edt;
import static testutil.PosData.get;
import static testutil.PosData.press;
import static testutil.PosData.type;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import globals.DateSetter;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import net.sf.jasperreports.swing.JRViewer;

import org.jdesktop.swingx.JXDatePicker;

import printPreview.Print_JTable;

import px.peasx.db.models.inv.InvCategory;
import px.peasx.ui.pos.entr.ui.POS_Frame;
import px.peasx.ui.pos.entr.utils.POS_Components;

import uiAction.win.WindowOpener;

/** Items, and invoices entered as at the counter, for the report tests; and ways to drive the report frames. */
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

    public static long category(String name, long groupId) {
        InvCategory c = new InvCategory();
        c.setId(AutoIncrement.get().getId());
        c.setGroupId(groupId);
        c.setCategoryName(name);
        new DbUpdater().insert(c);
        return c.getId();
    }

    /** A PosData item (GST 18 %, stock 100) of the given item group and category. */
    public static long item(String code, String name, double price, long groupId, long categoryId) {
        long id = PosData.item(code, name, price, price * 0.8, 100);
        new DbUpdater().runQuery("UPDATE INVENTORY_MASTER SET GROUP_ID = " + groupId + ", CATEGORY_ID = " + categoryId
                + " WHERE ID = " + id);
        return id;
    }

    /**
     * An invoice entered at the counter screen as a user does: the date, the party, then each item
     * code at the quantity. Returns its id.
     */
    public static long enter(POS_Frame screen, long date, String party, String qnty, String... codes) throws Exception {
        PosData.open(screen);
        JXDatePicker picker = get(screen, "datePicker");
        JTextField tfParty = get(screen, "TF_LedgerName"), search = get(screen, "TF_ItemSearch");
        Object layer = get(screen, "itemEntry");
        JTextField tfQnty = get(layer, "TF_Qnty");
        JButton save = get(layer, "BtnSave");
        edt(() -> date(picker, date));
        edt(() -> type(tfParty, party));
        edt(() -> press(tfParty, KeyEvent.VK_ENTER, 0));
        for (String code : codes) {
            edt(() -> type(search, code));
            edt(() -> press(search, KeyEvent.VK_ENTER, 0));
            edt(() -> {
                tfQnty.setText(qnty);
                save.doClick();
            });
        }
        return id(screen);
    }

    /** The id of the invoice the counter screen holds. */
    public static long id(POS_Frame screen) throws Exception {
        return ((POS_Components) get(screen, "pos")).getMaster().getId();
    }

}
