/*
 * Builds and runs closing-stock summary queries on the VIEW_INVENTORY view and maps the rows to
 * ViewInventory objects. Each public selector method replaces the shared loader with a query
 * assembled from the SQL fragment fields. getList runs whichever loader was set last, so a
 * selector must be called before getList. Item-level queries sum CLOSING_STOCK per item and batch,
 * while the group and category totals also count rows and sort by name.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;

public class ClosingStockLoader {

    public ClosingStockLoader summary(boolean loadZeroStock) {
        // An empty string leaves the view unfiltered; otherwise the WHERE goes before GROUP BY, so
        // it drops view rows with closing stock of zero or below before summing, e.g. rows of 5
        // and -3 for one item and batch sum to 5, not 2.
        String where = loadZeroStock ? "" : FILTER_SHOW_NON_ZERO_ONLY;
        loader = new DbLoader()
                .setQuery(SELECT_SUMMARY + where + GROUP_BY);
        return this;
    }

    /**
     * Totals per group, with COUNT(ID) returned in the ID column and rows sorted by group name;
     * PRODUCT_VALUE is also a grouping key, so one group holding two different cost values yields
     * two rows.
     */
    public ClosingStockLoader ByGroup() {
        loader = new DbLoader()
                .setQuery(SELECT_SUMMARY_GROUP);
        return this;
    }

    public ClosingStockLoader ByCategory() {
        loader = new DbLoader()
                .setQuery(SELECT_SUMMARY_CATEGORY);
        return this;
    }

    public ClosingStockLoader summaryByGroup(long groupId) {

        loader = new DbLoader()
                .setQuery(SELECT_SUMMARY + FILTER_GROUP + GROUP_BY)
                .bindParam(1, groupId);
        return this;
    }

    /**
     * Uses the category column list and the matching category GROUP BY so the selected and grouped
     * columns agree; the category id binds to the single placeholder.
     */
    public ClosingStockLoader summaryByCategory(long categoryId) {

        loader = new DbLoader()
                .setQuery(SELECT_SUMMARY_CAT + FILTER_CATEGORY + CATEGORY_BY)
                .bindParam(1, categoryId);
        return this;
    }

    /**
     * Runs the last query chosen; list starts null and holds whatever the callback stored.
     */
    public ArrayList<ViewInventory> getList() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<ViewInventory> result = new Result(ViewInventory.class)
                        .setResult(rs)
                        .build();
                list = result.getList();
            }
        });
        return list;
    }

    String VIEW_NAME = "VIEW_INVENTORY";

    String SELECT_SUMMARY
            = "SELECT INV_ID, ITEM_CODE, ITEM_NAME, GROUP_ID, GROUP_NAME,  "
            + "UNIT, ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE, BATCH_NO,  "
            + "COST_WITHOUT_TAX_SU AS PRODUCT_VALUE, SUM(CLOSING_STOCK) AS CLOSING_STOCK  "
            + "FROM " + VIEW_NAME + " ";

    String SELECT_SUMMARY_CAT = "SELECT INV_ID, ITEM_CODE, ITEM_NAME, CATEGORY_ID, CATEGORY_NAME,  "
            + "UNIT, ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE, BATCH_NO,  "
            + "COST_WITHOUT_TAX_SU AS PRODUCT_VALUE, SUM(CLOSING_STOCK) AS CLOSING_STOCK  "
            + "FROM " + VIEW_NAME + " ";

    String GROUP_BY
            = " GROUP BY  INV_ID, ITEM_CODE, ITEM_NAME, GROUP_ID, GROUP_NAME, "
            + "UNIT, ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE, BATCH_NO, "
            + "COST_WITHOUT_TAX_SU";

    String CATEGORY_BY
            = " GROUP BY  INV_ID, ITEM_CODE, ITEM_NAME, CATEGORY_ID, CATEGORY_NAME, "
            + "UNIT, ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE, BATCH_NO, "
            + "COST_WITHOUT_TAX_SU";

    String SELECT_SUMMARY_GROUP = "SELECT "
            + "GROUP_ID, GROUP_NAME, COST_WITHOUT_TAX_SU AS PRODUCT_VALUE,  "
            + "COUNT(ID) AS ID,  "
            + "SUM(CLOSING_STOCK) AS CLOSING_STOCK  "
            + "FROM VIEW_INVENTORY  "
            + "GROUP BY GROUP_ID, GROUP_NAME, COST_WITHOUT_TAX_SU  "
            + "ORDER BY GROUP_NAME ASC ";

    String SELECT_SUMMARY_CATEGORY = "SELECT "
            + "CATEGORY_ID, CATEGORY_NAME, COST_WITHOUT_TAX_SU AS PRODUCT_VALUE,  "
            + "COUNT(ID) AS ID,  "
            + "SUM(CLOSING_STOCK) AS CLOSING_STOCK  "
            + "FROM VIEW_INVENTORY  "
            + "GROUP BY CATEGORY_ID, CATEGORY_NAME, COST_WITHOUT_TAX_SU  "
            + "ORDER BY CATEGORY_NAME ASC ";

    String FILTER_SHOW_NON_ZERO_ONLY = " WHERE CLOSING_STOCK > 0 ";
    String FILTER_SHOW_NEGATIVE_ONLY = " WHERE CLOSING_STOCK < 0 ";
    String FILTER_SHOW_ZERO_AND_NEGATIVE = " WHERE CLOSING_STOCK <= 0 ";

    String FILTER_ITEM_SEARCH = " WHERE ITEM_NAME LIKE ? ";
    String FILTER_GROUP = " WHERE GROUP_ID = ? ";

    String FILTER_CATEGORY = " WHERE CATEGORY_ID = ? ";

    String FILTER_INV_ID = " WHERE INV_ID = ? ";
    String FILTER_GODOWN = " WHERE GODOWN_ID = ? ";

    DbLoader loader;
    ArrayList<ViewInventory> list;

}
