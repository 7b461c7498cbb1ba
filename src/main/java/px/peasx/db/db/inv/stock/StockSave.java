/*
 * Makes sure an INVENTORY_STOCKS row exists for an item, batch and godown, creating it when
 * missing. Both entry points share one check: checkIfStockExists runs it on a new thread and
 * returns at once, while checkNow runs it inline. The check reads the row and, unless it has a
 * positive id, inserts one linked to the item's price row for that batch.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbObjects;
import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.schema.tables.inv.T__InventoryStocks;

public class StockSave implements T__InventoryStocks {

    public void checkIfStockExists(long itemId, String batchNo, long godownId) {
        new Thread(check(itemId, batchNo, godownId)).start();
    }

    /**
     * The same check on the caller's thread, so the row exists when this returns.
     */
    public void checkNow(long itemId, String batchNo, long godownId) {
        check(itemId, batchNo, godownId).run();
    }

    private Runnable check(long itemId, String batchNo, long godownId) {

        return new Runnable() {
            @Override
            public void run() {

                // one check at a time, so two calls for the same row cannot both insert it
                synchronized (StockSave.class) {
                    InvStock stock = (InvStock) new DbObjects(InvStock.class)
                            .bindParam("INV_ID", itemId)
                            .bindParam("BATCH_NO", batchNo)
                            .bindParam("GODOWN_ID", godownId)
                            .getModel();

                    // Only an id above zero counts as an existing row; zero or below leads to an
                    // insert.
                    if (stock.getId() > 0) {
                        System.out.println("Stock found in godown");
                    } else {
                        insertStock(itemId, batchNo, godownId);
                    }
                }

            }
        };

    }

    private void insertStock(long itemId, String batchNo, long godownId) {
        InvPrice price = (InvPrice) new DbObjects(InvPrice.class)
                .bindParam("INV_ID", itemId)
                .bindParam("BATCH_NO", batchNo)
                .getModel();

        InvStock stock = new InvStock();
        // The new id comes from AutoIncrement, and the pricing id from the InvPrice found by item
        // and batch; godown plays no part in that price lookup.
        stock.setId(AutoIncrement.get().getId());
        stock.setInvId(itemId);
        stock.setPricingId(price.getId());
        stock.setBatchNO(batchNo);
        stock.setGodownId(godownId);

        new DbUpdater().insert(stock);
    }

}
