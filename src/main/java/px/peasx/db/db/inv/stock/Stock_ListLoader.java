/*
 * Loads lists of stock rows from the VIEW_STOCK view. The summary and negative-stock methods sum
 * opening, inward, outward and closing figures per item across godowns and batches, while
 * getByInvId and getByGodown return the raw rows. Every method builds a query from the SQL
 * fragment fields, runs it, and has the callback map rows through getList into the shared
 * stockList field, which it then returns. The field starts as an empty list and is replaced on
 * each load.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.InvStock;

public class Stock_ListLoader {

    public ArrayList<InvStock> loadSummary(boolean zeroStock) {

        // zeroStock true keeps all rows; false applies CLOSING_STOCK > 0 to each view row before
        // grouping, so an item with rows of 5 and -3 shows 5, and one whose rows are all zero or
        // negative is left out.
        DbLoader loader = new DbLoader()
                .setQuery(zeroStock
                        ? QUERY_SUMMARY + GROUP_BY
                        : QUERY_SUMMARY + FILTER_SHOW_NON_ZERO_ONLY + GROUP_BY);

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });

        return stockList;
    }

    public ArrayList<InvStock> loadSummary(String itemName) {

        // Wrapping the text in % makes it a substring match, e.g. pen matches Ballpoint pen; a %
        // or _ inside itemName still acts as a wildcard.
        DbLoader loader = new DbLoader()
                .setQuery(QUERY_SUMMARY + FILTER_ITEM_SEARCH + GROUP_BY)
                .bindParam(1, "%" + itemName + "%");

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });

        return stockList;
    }

    public ArrayList<InvStock> loadSummary(long id, boolean isCategory) {

        // One id parameter serves both cases: it is matched against CATEGORY_ID when isCategory is
        // true and against GROUP_ID otherwise.
        DbLoader loader = new DbLoader()
                .setQuery(isCategory
                        ? QUERY_SUMMARY + FILTER_CATEGORY + GROUP_BY
                        : QUERY_SUMMARY + FILTER_GROUP + GROUP_BY)
                .bindParam(1, id);

        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });

        return stockList;
    }

    public ArrayList<InvStock> loadNegative(boolean negativeOnly) {
        // true keeps rows below zero, false also keeps rows at zero; as in loadSummary, the filter
        // applies to view rows before summing, not to the item totals.
        DbLoader loader = new DbLoader()
                .setQuery(negativeOnly
                        ? QUERY_SUMMARY + FILTER_SHOW_NEGATIVE_ONLY + GROUP_BY
                        : QUERY_SUMMARY + FILTER_SHOW_ZERO_AND_NEGATIVE + GROUP_BY);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });

        return stockList;
    }

    public ArrayList<InvStock> getByInvId(long invId) {
        DbLoader loader = new DbLoader()
                .setQuery(QUERY_ALL + FILTER_INV_ID)
                .bindParam(1, invId);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });

        return stockList;
    }

    public ArrayList<InvStock> getByGodown(long godownId) {
        DbLoader loader = new DbLoader()
                .setQuery(QUERY_ALL + FILTER_GODOWN)
                .bindParam(1, godownId);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                stockList = getList(rs);
            }
        });

        return stockList;
    }

    /**
     * Maps every row of the result set to an InvStock; the list is stored in stockList as well as
     * returned.
     */
    private ArrayList<InvStock> getList(ResultSet rs) {
        Result<InvStock> result = new Result(InvStock.class)
                .setResult(rs)
                .build();
        stockList = result.getList();
        return stockList;
    }

    ArrayList<InvStock> stockList = new ArrayList<>();

    String VIEW_NAME = "VIEW_STOCK";

    String QUERY_ALL = "SELECT * FROM " + VIEW_NAME + " ";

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
            + "FROM " + VIEW_NAME + " ";

    String GROUP_BY = " GROUP BY  INV_ID, ITEM_CODE, ITEM_NAME,  "
            + "UNIT, ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE ";

    String FILTER_SHOW_NON_ZERO_ONLY = " WHERE CLOSING_STOCK > 0 ";
    String FILTER_SHOW_NEGATIVE_ONLY = " WHERE CLOSING_STOCK < 0 ";
    String FILTER_SHOW_ZERO_AND_NEGATIVE = " WHERE CLOSING_STOCK <= 0 ";

    String FILTER_ITEM_SEARCH = " WHERE ITEM_NAME LIKE ? ";
    String FILTER_GROUP = " WHERE GROUP_ID = ? ";

    String FILTER_CATEGORY = " WHERE CATEGORY_ID = ? ";

    String FILTER_INV_ID = " WHERE INV_ID = ? ";
    String FILTER_GODOWN = " WHERE GODOWN_ID = ? ";

}
