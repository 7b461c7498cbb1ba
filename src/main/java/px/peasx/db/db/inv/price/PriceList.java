/*
 * Loads the pricing rows of one inventory item: byInv prepares a parameterised query on
 * INVENTORY_PRICING, and get runs it and maps each row to an InvPrice.
 */
package px.peasx.db.db.inv.price;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.InvPrice;

public class PriceList {

    public PriceList byInv(long invId) {

        loader = new DbLoader()
                .setQuery(QUERY_BY_INV)
                .bindParam(1, invId);

        return this;

    }

    /**
     * byInv must run first, because loader stays null until then; the result is whatever the load
     * callback last stored, which starts as an empty list.
     */
    public ArrayList<InvPrice> get() {

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvPrice> res = new Result(InvPrice.class, rs).build();
                prices = res.getList();
            }
        });
        return prices;
    }

    String QUERY_BY_INV = "SELECT * FROM INVENTORY_PRICING WHERE INV_ID = ? ";

    DbLoader loader;
    ArrayList<InvPrice> prices = new ArrayList<>();

}
