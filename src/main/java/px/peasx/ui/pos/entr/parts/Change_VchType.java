/*
 * Lists the voucher types of the current master's group in the order VoucherSetup returns them. A
 * choice passes the row index to setInvVoucherType, so a row stands for a type's position in that
 * list, and the rows must stay unsorted and unfiltered. After the type is set, the items are
 * switched to the master's new tax, voucher and inventory directions. The observer is told, items
 * and master are updated, and the frame closes.
 */
package px.peasx.ui.pos.entr.parts;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;
import px.peasx.ui.pos.entr.utils.POSObserver;
import px.peasx.ui.pos.entr.utils.POS_Components;

import uiAction.table.TableKeysAction;

import uistyle.table.style.TableStyle;

/**
 * F11 on a counter screen: the voucher types of the voucher's group. Enter or a double click puts
 * the chosen type, with its default ledgers, on the voucher.
 */
public class Change_VchType extends JInternalFrame {

    POS_Components pos;
    POSObserver observer;
    int vchGroup;
    JTable table = new JTable(new DefaultTableModel(new String[]{"VOUCHER TYPE", "PRINT NAME", "DEFAULT"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });

    public Change_VchType(POS_Components pos, POSObserver observer) {
        super("VOUCHER TYPE");
        this.pos = pos;
        this.observer = observer;
        // The group is read once. The same value lists the types and is passed back when a type is
        // chosen.
        vchGroup = pos.getMaster().getVchGroup();
        TableStyle ts = new TableStyle(table);
        ts.changeHeader();
        for (InvVoucherType type : VoucherSetup.getList(vchGroup)) {
            ts.getModel().addRow(new Object[]{type.getVoucherName(), type.getPrintName(), type.getIsDefault()});
        }
        table.setRowHeight(24);
        // The first row is selected at once, so Enter works without a click. An empty group leaves
        // nothing selected, and Enter then passes -1, which choose ignores.
        if (table.getRowCount() > 0) {
            table.setRowSelectionInterval(0, 0);
        }
        new TableKeysAction(table).runOnKey(KeyEvent.VK_ENTER, () -> choose(table.getSelectedRow()));
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    // rowAtPoint gives -1 for a double click below the last row, and choose
                    // ignores it.
                    choose(table.rowAtPoint(e.getPoint()));
                }
            }
        });
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(new JLabel(" ENTER = CHOOSE"), BorderLayout.SOUTH);
        setSize(480, 260);
    }

    private void choose(int row) {
        if (row < 0) {
            return;
        }
        pos.setInvVoucherType(vchGroup, row);
        InvVoucherMaster master = pos.getMaster();
        // The master is read after setInvVoucherType, so the flags passed here belong to the newly
        // chosen type.
        pos.getPosItems().changeIoType(master.getTaxIo(), master.getVchType(), master.getInventoryIo());
        observer.onVchTypeChange(pos.getInvVoucherType());
        pos.updateAllItems();
        pos.updateMaster();
        doDefaultCloseAction();
    }

}
