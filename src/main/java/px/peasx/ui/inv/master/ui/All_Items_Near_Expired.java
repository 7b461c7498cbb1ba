package px.peasx.ui.inv.master.ui;

import java.util.ArrayList;

import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.models.inv.ViewInventory;

/**
 * The batches that expire on or after the chosen date (today at first).
 */
public class All_Items_Near_Expired extends All_Items_Expired {

    public All_Items_Near_Expired() {
        super("Near Expiry Items");
    }

    @Override
    ArrayList<ViewInventory> list(long date) {
        return new InventoryLoader().LoadAllNearExpired(date);
    }

}
