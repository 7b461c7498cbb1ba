package testutil;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.db.inv.stock.Stock_Updater_POS;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

/** Items and invoice lines with their stock movements, for the stock report tests. */
public class StockData {

    /** An item of the given group and category, with one stock row (no batch) in godown 1. */
    public static long item(String name, double cost, double opening, long groupId, long categoryId) {
        long id = AutoIncrement.get().getId();
        InvMaster item = new InvMaster();
        item.setId(id);
        item.setItemName(name);
        item.setUnit("PCS");
        item.setGroupId(groupId);
        item.setCategoryId(categoryId);
        InvPrice price = new InvPrice();
        price.setId(AutoIncrement.get().getId());
        price.setInvId(id);
        price.setCostWithoutTax(cost);
        price.setCostWithoutTaxSU(cost);
        InvStock stock = new InvStock();
        stock.setId(AutoIncrement.get().getId());
        stock.setInvId(id);
        stock.setPricingId(price.getId());
        stock.setGodownId(1);
        stock.setOpeningStock(opening);
        stock.setClosingStock(opening);
        new InventorySave().createNew(item, price, stock);
        return id;
    }

    /** An invoice of one line on the cash ledger; io "I" takes the stock in, "O" sends it out. */
    public static void invoice(int vchGroup, String io, long date, long itemId, double qnty, double amount) {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setId(AutoIncrement.get().getId());
        m.setVchGroup(vchGroup);
        m.setVchNo("" + m.getId());
        m.setInventoryIo(io);
        m.setLongDate(date);
        m.setLedgerId(1);
        new DbUpdater().insert(m);
        InvVoucher v = new InvVoucher();
        v.setId(AutoIncrement.get().getId());
        v.setMasterId(m.getId());
        v.setItemId(itemId);
        v.setGodownId(1);
        v.setQntyBilled(qnty);
        v.setQntyShipped(qnty);
        v.setBilledAmount(amount);
        v.setTotalAmount(amount);
        new DbUpdater().insert(v);
        Stock_Updater_POS stock = new Stock_Updater_POS(itemId, 1, "");
        if (io.equals("I")) {
            stock.updateInward(qnty, amount, true);
        } else {
            stock.updateOutward(qnty, amount, false);
        }
    }

    /** A group (parent 1) or, under a group, a category of items. */
    public static long category(String name, long parentId) {
        InvCategory c = new InvCategory();
        c.setId(AutoIncrement.get().getId());
        c.setGroupId(parentId);
        c.setCategoryName(name);
        new DbUpdater().insert(c);
        return c.getId();
    }
}
