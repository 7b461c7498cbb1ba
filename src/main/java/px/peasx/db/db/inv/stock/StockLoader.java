/*
 * Loads a single InvStock from the VIEW_STOCK view. One byId overload fetches the exact row for an
 * item, godown and batch; the other sums opening, inward, outward and closing figures across every
 * godown and batch of an item. Either must be called before get, which runs the stored loader and
 * maps the result to one model.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;

import px.peasx.db.models.inv.InvStock;

public class StockLoader {

    public StockLoader byId(long inventoryId, long godownId, String batchNo) {
        loader = new DbLoader()
                .setQuery(SELECT_ROW + FILTER_ID_BATCH_GODOWN)
                .bindParam(1, inventoryId)
                .bindParam(2, godownId)
                .bindParam(3, batchNo);

        return this;
    }

    public StockLoader byId(long inventoryId) {

        // Grouping only by item and unit columns merges all godown and batch rows, e.g. closing
        // stocks of 4 and 6 in two godowns give 10.
        loader = new DbLoader()
                .setQuery(QUERY_SUMMARY + FILTER_INV_ID + GROUP_BY)
                .bindParam(1, inventoryId);

        return this;
    }

    public InvStock get() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvStock> result = new Result(InvStock.class)
                        .setResult(rs)
                        .build();

                stock = result.getModel();

            }
        });

        // stock starts as a blank InvStock, so that is what comes back if the callback never
        // assigns it.
        return stock;
    }

    String SELECT_ROW = "SELECT * FROM VIEW_STOCK ";
    String FILTER_ID_BATCH_GODOWN = " WHERE INV_ID = ? AND GODOWN_ID = ? AND BATCH_NO = ? ";
    String FILTER_INV_ID = " WHERE INV_ID = ? ";

    String QUERY_SUMMARY
            = "SELECT  INV_ID, ITEM_CODE, ITEM_NAME,  "
            + "UNIT, ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE,  "
            + "SUM(OPENING_STOCK) AS OPENING_STOCK,  "
            + "SUM(OPENING_VALUE) AS OPENING_VALUE,  "
            + "SUM(INWARD_STOCK) AS INWARD_STOCK,  "
            + "SUM(INWARD_VALUE) AS INWARD_VALUE,  "
            + "SUM(OUTWARD_STOCK) AS OUTWARD_STOCK,  "
            + "SUM(OUTWARD_VALUE) AS OUTWARD_VALUE,  "
            + "SUM(CLOSING_STOCK) AS CLOSING_STOCK,  "
            + "SUM(CLOSING_VALUE) AS CLOSING_VALUE  "
            + "FROM VIEW_STOCK ";

    String GROUP_BY = " GROUP BY  INV_ID, ITEM_CODE, ITEM_NAME,  "
            + "UNIT, ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE ";

    DbLoader loader;
    InvStock stock = new InvStock();

}
