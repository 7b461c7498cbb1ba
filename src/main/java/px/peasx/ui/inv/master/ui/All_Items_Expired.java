/*
 * Lists expired batches for the date in the picker and reloads whenever the date changes. load
 * passes the first millisecond of the picked day to list, which a subclass overrides to run a
 * different query with the same table and columns. The protected constructor lets that subclass
 * set its own title.
 */
package px.peasx.ui.inv.master.ui;

import globals.DateSetter;

import java.util.ArrayList;

import org.jdesktop.swingx.JXDatePicker;

import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.ui.inv.utils.List_Frame;

/**
 * The batches that have expired by the chosen date (today at first).
 */
public class All_Items_Expired extends List_Frame {

    JXDatePicker picker = field("Date", new JXDatePicker());
    DateSetter ds = new DateSetter();

    public All_Items_Expired() {
        this("Expired Items");
    }

    protected All_Items_Expired(String title) {
        super(title, "ID", "CODE", "ITEM NAME", "BATCH", "EXPIRY", "GODOWN", "STOCK");
        picker.setFormats(com.peasx.desktop.conf.Application.DATE_FORMAT);
        ds.setDateToday(picker);
        picker.addActionListener(e -> load());
        load();
    }

    @Override
    protected void load() {
        // An expiry of 0 means the batch has no expiry date, and the cell stays blank.
        fill(table, list(ds.getFirstMillisOfDay(picker)), i -> new Object[]{i.getId(), i.getItemCode(), i.getItemName(),
            i.getBatchNo(), i.getExpDate() > 0 ? ds.LongToStrDate(i.getExpDate()) : "", i.getGodownName(), StockFactory.getCurrentStock(i)});
    }

    ArrayList<ViewInventory> list(long date) {
        return new InventoryLoader().LoadAllExpired(date);
    }

}
