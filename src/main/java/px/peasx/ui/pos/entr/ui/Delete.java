/*
 * Loads one voucher master by id and shows its type, number, date, party and grand total. On the
 * button it hands the master to POS_Components.deleteInvoice. The frame also serves as the
 * POSObserver of that call; its callbacks are empty, and the window closes right after the call.
 */
package px.peasx.ui.pos.entr.ui;

import java.awt.GridBagLayout;
import java.text.DecimalFormat;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import globals.DateSetter;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;
import px.peasx.ui.pos.entr.utils.POSObserver;
import px.peasx.ui.pos.entr.utils.POS_Components;
import px.peasx.ui.pos.entr.utils.POS_Grid;
import px.peasx.ui.pos.entr.utils.POS_Ledger;
import px.peasx.ui.pos.entr.utils.POS_UI;

/**
 * Cancels a saved counter voucher once the user confirms: its lines go inactive and their stock
 * comes back, the master goes inactive with zero totals, and its postings go inactive.
 */
public class Delete extends JInternalFrame implements POSObserver {

    InvVoucherMaster master;
    JButton BtnDelete = new JButton("CANCEL INVOICE");

    public Delete(long id) {
        super("CANCEL INVOICE");
        master = new VchMasterLoader().byId(id).get();
        // A master with id 0 gets the not-found text, and the button stays disabled.
        JLabel message = new JLabel(master.getId() == 0 ? "No such invoice."
                : "<html>" + master.getVchType() + " No. " + master.getVchNo() + " of " + new DateSetter().LongToStrDate(master.getLongDate())
                + "<br>" + master.getLedgerName() + " : " + new DecimalFormat("0.00").format(master.getGrandTotal())
                + "<br>Its lines, stock and ledger postings will be reversed.</html>");
        BtnDelete.setEnabled(master.getId() > 0);
        BtnDelete.addActionListener(e -> delete());
        JPanel form = new JPanel(new GridBagLayout());
        POS_Grid.add(form, message, 0, 0, 1);
        POS_Grid.add(form, BtnDelete, 0, 1, 1);
        getContentPane().add(form);
        pack();
    }

    private void delete() {
        // This frame fills both constructor arguments, as POS_Frame does.
        POS_Components pos = new POS_Components(this, this);
        pos.setMaster(master);
        // No ledger voucher type is passed in, so it is worked out from the master.
        pos.setLedgerVchType(new POS_Ledger(master).getLedgerType());
        // The saved lines are loaded into the item list first; POS_toDb.deleteAllItems walks that
        // list to deactivate each line and reverse its stock.
        pos.getPosItems().setItemList(new VchItemLoader().byMasterId(master.getId()).getList());
        pos.deleteInvoice();
        // Closes at once, so the empty observer callbacks have no screen to refresh.
        doDefaultCloseAction();
    }

    @Override
    public void onItemAdd(InvVoucher vch) {
    }

    @Override
    public void onItemUpdate(InvVoucher vch) {
    }

    @Override
    public void onItemDelete(InvVoucher vch) {
    }

    @Override
    public void onMasterUpdate(InvVoucherMaster master) {
    }

    @Override
    public void onLedgerChange(long newLedgerId) {
    }

    @Override
    public void onDateChange(long newDate) {
    }

    @Override
    public void onVchTypeChange(InvVoucherType vchType) {
    }

    @Override
    public void updateUI(POS_UI ui) {
    }

}
