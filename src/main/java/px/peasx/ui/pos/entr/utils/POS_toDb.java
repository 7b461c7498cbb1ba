package px.peasx.ui.pos.entr.utils;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.db.inv.stock.StockSave;
import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Writes a counter voucher: the master (numbered when its first line is saved), the lines, the
 * stock of each line (POS_Stock) and the postings (POS_Ledger), then tells the screen. Stock and
 * postings are written on background threads.
 */
public class POS_toDb {

    POS_Components pos;
    POSObserver observer;
    InvVoucherMaster master;

    public POS_toDb(POS_Components pos, POSObserver observer) {
        this.pos = pos;
        this.observer = observer;
        this.master = pos.getMaster();
    }

    public void addItem(InvVoucher vch) {
        saveMaster();
        vch.setMasterId(master.getId());
        vch.setId(AutoIncrement.get().getId());
        vch.setCreateOn(System.currentTimeMillis());
        new DbUpdater().insert(vch);
        stock(vch).onAdd();
        postLedger();
        observer.onItemAdd(vch);
    }

    public void updateItem(InvVoucher vch, InvVoucher oldVch) {
        vch.setMasterId(master.getId());
        vch.setModifyOn(System.currentTimeMillis());
        new DbUpdater().update(vch);
        // the same stock row takes the difference; another one takes the whole line
        if (vch.getItemId() == oldVch.getItemId() && vch.getGodownId() == oldVch.getGodownId() && vch.getBatchNo().equals(oldVch.getBatchNo())) {
            new POS_Stock(vch).onUpdate(oldVch);
        } else {
            new POS_Stock(oldVch).onDelete();
            stock(vch).onAdd();
        }
        saveMaster();
        postLedger();
        observer.onItemUpdate(vch);
    }

    public void deleteItem(InvVoucher oldVch) {
        removeLine(oldVch);
        saveMaster();
        postLedger();
        observer.onItemDelete(oldVch);
    }

    /** A voucher with no line yet is not saved: it is saved with its first line. */
    public void updateMaster() {
        if (master.getId() == 0) {
            return;
        }
        saveMaster();
        postLedger();
        observer.onMasterUpdate(master);
    }

    public void deleteAllItems() {
        for (InvVoucher vch : pos.getPosItems().getItemList()) {
            removeLine(vch);
        }
    }

    public void updateAllItems() {
        for (InvVoucher vch : pos.getPosItems().getItemList()) {
            new DbUpdater().update(vch);
        }
    }

    private void removeLine(InvVoucher vch) {
        vch.setIsActive("N");
        new DbUpdater().update(vch);
        new POS_Stock(vch).onDelete();
    }

    /** The line's stock row is made first, on this thread, so that the stock update finds it. */
    private POS_Stock stock(InvVoucher vch) {
        new StockSave().checkNow(vch.getItemId(), vch.getBatchNo(), vch.getGodownId());
        return new POS_Stock(vch);
    }

    private void saveMaster() {
        // not while a posting thread writes the master with its posting ids (Update_Sale)
        synchronized (master) {
            if (master.getId() > 0) {
                master.setModifyOn(System.currentTimeMillis());
                new DbUpdater().update(master);
                return;
            }
            VchNoUtils vchNo = new VchNoUtils();
            vchNo.loadMaxNum(master.getVchType());
            master.setId(AutoIncrement.get().getId());
            master.setFyear(Application.FISCAL_YEAR);
            master.setSlNo(vchNo.getNextNum());
            master.setVchNo(vchNo.getVchNo());
            master.setCreateOn(System.currentTimeMillis());
            new DbUpdater().insert(master);
        }
    }

    private void postLedger() {
        if (master.getIsActive().equals("Y")) {
            new POS_Ledger(master).updateLedger(pos.getLedgerVchType());
        } else {
            new POS_Ledger(master).deleteLedger(pos.getLedgerVchType());
        }
    }

}
