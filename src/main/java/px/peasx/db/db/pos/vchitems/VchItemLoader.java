/*
 * Builds parameterised SELECTs against VIEW_INV_VOUCHER and maps each result row into an
 * InvVoucher. Each selector method replaces the single dbLoader with a new query and its bound
 * values, then returns this. Call get() or getList() on the result to run that query through an
 * OnLoad callback. A selector must come first, because dbLoader is null until one has run. Every
 * date filter is inclusive at both ends of LONGDATE. The loaded rows stay in the master and iList
 * fields until the next load overwrites them.
 */
package px.peasx.db.db.pos.vchitems;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

public class VchItemLoader {

    String QUERY_BY_ID = "SELECT * FROM VIEW_INV_VOUCHER WHERE ID = ? ";
    String QUERY_BY_MASTER_ID = "SELECT * FROM VIEW_INV_VOUCHER WHERE MASTER_ID = ? ";
    String QUERY_BY_ITEM_ID = "SELECT * FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? ";

    /**
     * Filters on party, voucher group and date range. The highest ID comes first. Bind order is
     * ledger, voucher group, from, to.
     */
    String QUERY_BY_PARTY_VCH_TYPE = "SELECT * FROM VIEW_INV_VOUCHER WHERE LEDGER_ID = ? AND "
            + "VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <=?) ORDER BY ID DESC ";

    /**
     * Same as QUERY_BY_PARTY_VCH_TYPE, with ITEM_ID added as the first placeholder. Bind order is
     * item, ledger, voucher group, from, to.
     */
    String QUERY_BY_PARTY_VCH_TYPE_BY_ITEM = "SELECT * FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? AND LEDGER_ID = ? AND "
            + "VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <=?) ORDER BY ID DESC ";

    /**
     * Every row for one item within the date range, across all voucher groups, highest ID first.
     */
    String QUERY_BY_ITEM = "SELECT * FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? "
            + "AND (LONGDATE >= ? AND LONGDATE <=?) ORDER BY ID DESC ";

    /**
     * The aliases reuse the per-row column names, so each aggregate row comes back in the same
     * InvVoucher shape. ID then holds the number of rows in the group, not a row id. Prices are
     * averaged, while quantities, discounts and amounts are summed. Two rows priced 10 and 20
     * with amounts 10 and 20 give PRICE 15 and BILLED_AMOUNT 30.
     */
    String QUERY_VCH_ITEM_SUMMARY = "SELECT ITEM_ID, ITEM_CODE, ITEM_NAME, "
            + " ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION AS ITEM_UNIT_CONVERSION, UNIT_DECIMAL_SCALE, "
            + " COUNT(ID) AS ID, "
            + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + " AVG(PRICE) AS PRICE, "
            + " AVG(PRICE_WT) AS PRICE_WT, "
            + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TREAD_DISC_AMOUNT) AS TREAD_DISC_AMOUNT, "
            + " SUM(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(ACTUAL_TAXABLE) AS ACTUAL_TAXABLE, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ?) "
            + " GROUP BY ITEM_ID, ITEM_CODE, ITEM_NAME, "
            + " ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE ";

    /**
     * Narrows QUERY_BY_ITEM to one voucher group. VCH_GROUP is the second placeholder, between the
     * item and the dates.
     */
    String QUERY_SELECT_ITEM_IN_VOUCHER = "SELECT * FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? AND "
            + "VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <=?) ORDER BY ID DESC ";

    /**
     * One aggregate row per item group rather than per item, with the group columns relabelled
     * ITEM_GROUP_ID and ITEM_GROOUP_NAME. As in the item summary, ID carries the row count. No
     * item or unit columns are selected, so those stay unset on the mapped rows.
     */
    String QUERY_SELECT_ITEM_IN_VOUCHER_GROUP_SUMMARY = "SELECT GROUP_ID AS ITEM_GROUP_ID, GROUP_NAME AS ITEM_GROOUP_NAME, "
            + " COUNT(ID) AS ID, "
            + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + " AVG(PRICE) AS PRICE, "
            + " AVG(PRICE_WT) AS PRICE_WT, "
            + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TREAD_DISC_AMOUNT) AS TREAD_DISC_AMOUNT, "
            + " SUM(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(ACTUAL_TAXABLE) AS ACTUAL_TAXABLE, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ?) "
            + " GROUP BY GROUP_ID, GROUP_NAME ";

    /**
     * Groups by category and item group together. A category whose items span two groups therefore
     * yields two rows, one per pair.
     */
    String QUERY_SELECT_ITEM_IN_VOUCHER_CATEGORY_SUMMARY = "SELECT CATEGORY_ID AS ITEM_CATEGORY_ID, CATEGORY_NAME AS ITEM_CATEGORY_NAME, "
            + "GROUP_ID AS ITEM_GROUP_ID, GROUP_NAME AS ITEM_GROOUP_NAME, "
            + " COUNT(ID) AS ID, "
            + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + " AVG(PRICE) AS PRICE, "
            + " AVG(PRICE_WT) AS PRICE_WT, "
            + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TREAD_DISC_AMOUNT) AS TREAD_DISC_AMOUNT, "
            + " SUM(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(ACTUAL_TAXABLE) AS ACTUAL_TAXABLE, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ?) "
            + " GROUP BY CATEGORY_ID, CATEGORY_NAME, GROUP_ID, GROUP_NAME ";

    /**
     * Per-item totals, restricted to one item group. GROUP_ID is the first placeholder, ahead of
     * the voucher group and the dates.
     */
    String QUERY_SELECT_ITEM_IN_VOUCHER_BY_GROUP_SUMMARY = "SELECT ITEM_ID, ITEM_CODE, ITEM_NAME, "
            + " ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION AS ITEM_UNIT_CONVERSION, UNIT_DECIMAL_SCALE, "
            + " COUNT(ID) AS ID, "
            + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + " AVG(PRICE) AS PRICE, "
            + " AVG(PRICE_WT) AS PRICE_WT, "
            + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TREAD_DISC_AMOUNT) AS TREAD_DISC_AMOUNT, "
            + " SUM(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(ACTUAL_TAXABLE) AS ACTUAL_TAXABLE, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE GROUP_ID = ? AND VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ?) "
            + " GROUP BY ITEM_ID, ITEM_CODE, ITEM_NAME, "
            + " ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE ";

    /**
     * Per-item totals, restricted to a single group and category pair. The five placeholders run
     * group, category, voucher group, from, to.
     */
    String QUERY_SELECT_ITEM_IN_VOUCHER_BY_CATEGORY_SUMMARY = "SELECT ITEM_ID, ITEM_CODE, ITEM_NAME, "
            + " ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION AS ITEM_UNIT_CONVERSION, UNIT_DECIMAL_SCALE, "
            + " COUNT(ID) AS ID, "
            + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + " AVG(PRICE) AS PRICE, "
            + " AVG(PRICE_WT) AS PRICE_WT, "
            + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TREAD_DISC_AMOUNT) AS TREAD_DISC_AMOUNT, "
            + " SUM(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(ACTUAL_TAXABLE) AS ACTUAL_TAXABLE, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE GROUP_ID = ? AND CATEGORY_ID = ? AND VCH_GROUP = ? AND (LONGDATE >= ? AND LONGDATE <= ?) "
            + " GROUP BY ITEM_ID, ITEM_CODE, ITEM_NAME, "
            + " ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE ";

    /**
     * Per-item totals for one party. The rows are filtered further by INVENTORY_IO and summed into
     * ACTUAL_TAX_AMOUNT, which no other summary here selects. Bind order is voucher group,
     * direction, ledger, from, to.
     */
    String QUERY_SELECT_ITEM_IN_VOUCHER_BY_LEDGER_SUMMARY = "SELECT ITEM_ID, ITEM_CODE, ITEM_NAME, "
            + " ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION AS ITEM_UNIT_CONVERSION, UNIT_DECIMAL_SCALE, "
            + " COUNT(ID) AS ID, "
            + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + " AVG(PRICE) AS PRICE, "
            + " AVG(PRICE_WT) AS PRICE_WT, "
            + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TREAD_DISC_AMOUNT) AS TREAD_DISC_AMOUNT, "
            + " SUM(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(ACTUAL_TAXABLE) AS ACTUAL_TAXABLE, "
            + " SUM(ACTUAL_TAX_AMOUNT) AS ACTUAL_TAX_AMOUNT, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE VCH_GROUP = ? AND INVENTORY_IO = ? AND LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ?) "
            + " GROUP BY ITEM_ID, ITEM_CODE, ITEM_NAME, "
            + " ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE ";

    /**
     * No voucher-group filter, so every row whose INVENTORY_IO is not 'N/A' counts. Rows are
     * grouped by item, batch and direction. An item with two batches, each moving both in and out,
     * yields four rows. Discounts are averaged here instead of summed, and ID is not selected.
     */
    String QUERY_STOCK_IO_DATEWISE = "SELECT ITEM_ID, ITEM_NAME, BATCH_NO, "
            + "ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION AS ITEM_UNIT_CONVERSION, UNIT_DECIMAL_SCALE, INVENTORY_IO, "
            + " SUM(QNTY_BILLED) AS QNTY_BILLED, "
            + " AVG(PRICE) AS PRICE, "
            + " AVG(PRICE_WT) AS PRICE_WT, "
            + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " AVG(TREAD_DISC_AMOUNT) AS TREAD_DISC_AMOUNT, "
            + " AVG(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(ACTUAL_TAXABLE) AS ACTUAL_TAXABLE, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE INVENTORY_IO != 'N/A' AND (LONGDATE >= ? AND LONGDATE <= ? ) "
            + " GROUP BY ITEM_ID, ITEM_NAME, BATCH_NO, "
            + "ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE, INVENTORY_IO ";

    /**
     * Stock movement rolled up to item group and direction. This query has no quantity or ID
     * column, so only the price and amount fields carry values.
     */
    String QUERY_STOCK_IO_GROUP_DATEWISE = "SELECT GROUP_ID AS ITEM_GROUP_ID, GROUP_NAME AS ITEM_GROOUP_NAME, INVENTORY_IO, "
            + "AVG(PRICE) AS PRICE, "
            + " AVG(PRICE_WT) AS PRICE_WT, "
            + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " AVG(TREAD_DISC_AMOUNT) AS TREAD_DISC_AMOUNT, "
            + " AVG(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(ACTUAL_TAXABLE) AS ACTUAL_TAXABLE, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE INVENTORY_IO != 'N/A' AND (LONGDATE >= ? AND LONGDATE <= ? ) "
            + " GROUP BY GROUP_ID, GROUP_NAME, INVENTORY_IO ";

    /**
     * The same shape as the group rollup, but keyed by category and direction.
     */
    String QUERY_STOCK_IO_CATEGORY_DATEWISE = "SELECT CATEGORY_ID AS ITEM_CATEGORY_ID, CATEGORY_NAME AS ITEM_CATEGORY_NAME, INVENTORY_IO, "
            + "AVG(PRICE) AS PRICE, "
            + " AVG(PRICE_WT) AS PRICE_WT, "
            + " SUM(BILLED_AMOUNT) AS BILLED_AMOUNT, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " AVG(TREAD_DISC_AMOUNT) AS TREAD_DISC_AMOUNT, "
            + " AVG(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(ACTUAL_TAXABLE) AS ACTUAL_TAXABLE, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT "
            + " FROM VIEW_INV_VOUCHER "
            + " WHERE INVENTORY_IO != 'N/A' AND (LONGDATE >= ? AND LONGDATE <= ? ) "
            + " GROUP BY CATEGORY_ID, CATEGORY_NAME, INVENTORY_IO ";

    /**
     * The query text is identical to QUERY_BY_ITEM, so StockIoByItem and vchItemByItem load the
     * same rows.
     */
    String QUERY_STOCK_IO_BY_ITEM = "SELECT * FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? "
            + " AND (LONGDATE >= ? AND LONGDATE <=?) ORDER BY ID DESC ";

    /**
     * Holds the query prepared by the most recent selector. Each selector call discards the
     * previous one, so only the last selector before get() or getList() takes effect.
     */
    DbLoader dbLoader;
    /**
     * Assigned only inside the get() callback. If that callback never runs, get() returns the
     * earlier value, which starts out as a fresh empty InvVoucher.
     */
    InvVoucher master = new InvVoucher();
    /**
     * Assigned only inside the getList() callback. Until a load delivers rows, this holds the
     * previous list, which starts out empty.
     */
    ArrayList<InvVoucher> iList = new ArrayList<>();

    /**
     * Selects the row with the given ID, meant to be followed by get().
     */
    public VchItemLoader byId(long id) {
        dbLoader = new DbLoader().setQuery(QUERY_BY_ID).bindParam(1, id);
        return this;
    }

    /**
     * Selects all rows that share the given MASTER_ID.
     */
    public VchItemLoader byMasterId(long masterId) {
        dbLoader = new DbLoader().setQuery(QUERY_BY_MASTER_ID).bindParam(1, masterId);
        return this;
    }

    public VchItemLoader byItemId(long itemId) {
        dbLoader = new DbLoader().setQuery(QUERY_BY_ITEM_ID).bindParam(1, itemId);
        return this;
    }

    /**
     * Runs the prepared query and lets Result build one InvVoucher from the ResultSet. It returns
     * whatever master holds once load returns. The returned object is also kept in the field, so a
     * later get() replaces the field but not the reference already handed out.
     */
    public InvVoucher get() {
        dbLoader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucher> res = new Result<>(InvVoucher.class)
                        .setResult(rs).build();
                master = res.getModel();
            }
        });
        return master;
    }

    /**
     * Binds the item first, then the inclusive date bounds.
     */
    public VchItemLoader vchItemByItem(long itemId, long dateFrom, long dateTo) {
        dbLoader = new DbLoader().setQuery(QUERY_BY_ITEM)
                .bindParam(1, itemId)
                .bindParam(2, dateFrom)
                .bindParam(3, dateTo);
        return this;
    }

    /**
     * The signature takes the dates first, but vchType is bound to placeholder 1. VCH_GROUP
     * precedes LONGDATE in the SQL, so keep these indexes in step with the query text.
     */
    public VchItemLoader vchItemSummary(long dateFrom, long dateTo, int vchType) {
        dbLoader = new DbLoader().setQuery(QUERY_VCH_ITEM_SUMMARY)
                .bindParam(1, vchType)
                .bindParam(2, dateFrom)
                .bindParam(3, dateTo);
        return this;
    }

    /**
     * Same binding pattern as vchItemSummary, with the voucher group first and the dates second
     * and third.
     */
    public VchItemLoader vchItemGroupSummary(long dateFrom, long dateTo, int vchType) {
        dbLoader = new DbLoader().setQuery(QUERY_SELECT_ITEM_IN_VOUCHER_GROUP_SUMMARY)
                .bindParam(1, vchType)
                .bindParam(2, dateFrom)
                .bindParam(3, dateTo);
        return this;
    }

    /**
     * groupId goes to placeholder 1 and vchType to 2, matching the WHERE order GROUP_ID,
     * VCH_GROUP, LONGDATE.
     */
    public VchItemLoader vchItemByGroupSummary(long dateFrom, long dateTo, long groupId, int vchType) {
        dbLoader = new DbLoader().setQuery(QUERY_SELECT_ITEM_IN_VOUCHER_BY_GROUP_SUMMARY)
                .bindParam(1, groupId)
                .bindParam(2, vchType)
                .bindParam(3, dateFrom)
                .bindParam(4, dateTo);
        return this;
    }

    /**
     * Binds the voucher group first, then the date bounds.
     */
    public VchItemLoader vchItemCategorySummary(long dateFrom, long dateTo, int vchType) {
        dbLoader = new DbLoader().setQuery(QUERY_SELECT_ITEM_IN_VOUCHER_CATEGORY_SUMMARY)
                .bindParam(1, vchType)
                .bindParam(2, dateFrom)
                .bindParam(3, dateTo);
        return this;
    }

    /**
     * The parameter order here is vchType, groupId, categoryId, but the bind order follows the
     * SQL: group, category, voucher group, from, to.
     */
    public VchItemLoader vchItemByCategorySummary(long dateFrom, long dateTo, int vchType, long groupId, long categoryId) {
        dbLoader = new DbLoader().setQuery(QUERY_SELECT_ITEM_IN_VOUCHER_BY_CATEGORY_SUMMARY)
                .bindParam(1, groupId)
                .bindParam(2, categoryId)
                .bindParam(3, vchType)
                .bindParam(4, dateFrom)
                .bindParam(5, dateTo);
        return this;
    }

    /**
     * Binds item, voucher group and then the dates, in the WHERE order of
     * QUERY_SELECT_ITEM_IN_VOUCHER.
     */
    public VchItemLoader ItemInVoucher(long itemId, int vchType, long dateFrom, long dateTo) {
        dbLoader = new DbLoader().setQuery(QUERY_SELECT_ITEM_IN_VOUCHER)
                .bindParam(1, itemId)
                .bindParam(2, vchType)
                .bindParam(3, dateFrom)
                .bindParam(4, dateTo);
        return this;
    }

    /**
     * io is bound as a string to INVENTORY_IO. Only rows whose stored value equals it exactly are
     * summed.
     */
    public VchItemLoader ByPartyByVoucherSummary(int vchType, String io, long ledgerId, long dateFrom, long dateTo) {
        dbLoader = new DbLoader().setQuery(QUERY_SELECT_ITEM_IN_VOUCHER_BY_LEDGER_SUMMARY)
                .bindParam(1, vchType)
                .bindParam(2, io)
                .bindParam(3, ledgerId)
                .bindParam(4, dateFrom)
                .bindParam(5, dateTo);
        return this;
    }

    /**
     * The caller's order of item, ledger, type and dates already matches the placeholder order of
     * QUERY_BY_PARTY_VCH_TYPE_BY_ITEM.
     */
    public VchItemLoader ByPartyByVoucherByItem(long itemId, long ledgerId, int VCH_TYPE, long dateFrom, long dateTo) {
        dbLoader = new DbLoader().setQuery(QUERY_BY_PARTY_VCH_TYPE_BY_ITEM)
                .bindParam(1, itemId)
                .bindParam(2, ledgerId)
                .bindParam(3, VCH_TYPE)
                .bindParam(4, dateFrom)
                .bindParam(5, dateTo);
        return this;
    }

    /**
     * Same filter as ByPartyByVoucherByItem but with no item restriction, so every item row for
     * the party is returned.
     */
    public VchItemLoader byPartyAllItems(long ledgerId, int VCH_TYPE, long dateFrom, long dateTo) {
        dbLoader = new DbLoader().setQuery(QUERY_BY_PARTY_VCH_TYPE)
                .bindParam(1, ledgerId)
                .bindParam(2, VCH_TYPE)
                .bindParam(3, dateFrom)
                .bindParam(4, dateTo);
        return this;
    }

    /**
     * Binds only the two date bounds, because the 'N/A' exclusion is written into the query text.
     */
    public VchItemLoader StockIoDatewise(long dateFrom, long dateTo) {
        dbLoader = new DbLoader().setQuery(QUERY_STOCK_IO_DATEWISE)
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);
        return this;
    }

    /**
     * Same two date bindings as StockIoDatewise, aggregated by item group instead of item and
     * batch.
     */
    public VchItemLoader StockIoDatewiseByGroup(long dateFrom, long dateTo) {
        dbLoader = new DbLoader().setQuery(QUERY_STOCK_IO_GROUP_DATEWISE)
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);
        return this;
    }

    /**
     * Same two date bindings, aggregated by category.
     */
    public VchItemLoader StockIoDatewiseByCategory(long dateFrom, long dateTo) {
        dbLoader = new DbLoader().setQuery(QUERY_STOCK_IO_CATEGORY_DATEWISE)
                .bindParam(1, dateFrom)
                .bindParam(2, dateTo);
        return this;
    }

    /**
     * Binds the item first, then the inclusive date bounds.
     */
    public VchItemLoader StockIoByItem(long itemId, long dateFrom, long dateTo) {
        dbLoader = new DbLoader().setQuery(QUERY_STOCK_IO_BY_ITEM)
                .bindParam(1, itemId)
                .bindParam(2, dateFrom)
                .bindParam(3, dateTo);
        return this;
    }

    /**
     * Runs the prepared query and replaces iList with the list that Result builds from the
     * ResultSet. Any selector can precede this, including the aggregate ones, whose rows carry
     * counts and totals rather than single entries.
     */
    public ArrayList<InvVoucher> getList() {
        dbLoader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucher> res = new Result<>(InvVoucher.class)
                        .setResult(rs).build();
                iList = res.getList();
            }
        });
        return iList;
    }

}
