/*
 * Builds and runs read queries against the VIEW_INV_VOUCHER_MASTER view and maps the rows onto
 * InvVoucherMaster models. A caller first picks a query with one of the by-methods. That method
 * stores a newly configured DbLoader in the shared dbLoader field and returns this. The caller
 * then calls get() for one record or getList() for several. Each by-call replaces the previous
 * loader, so the last one chosen before get or getList decides which query runs.
 */
package px.peasx.db.db.pos.vchmaster;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

public class VchMasterLoader {

    /**
     * Binds the id to the only placeholder in QUERY_BY_ID; pair it with get(), which maps the row
     * into one model.
     */
    public VchMasterLoader byId(long id) {
        dbLoader = new DbLoader()
                .setQuery(QUERY_BY_ID)
                .bindParam(1, id);
        return this;
    }

    /**
     * Needs a by-method call first, because dbLoader starts null. The callback overwrites master
     * with the mapped model; if it never runs, the method returns the empty InvVoucherMaster set
     * at construction or the one from an earlier call.
     */
    public InvVoucherMaster get() {
        dbLoader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucherMaster> res = new Result(InvVoucherMaster.class)
                        .setResult(rs)
                        .build();
                master = res.getModel();

            }
        });
        return master;
    }

    /**
     * Binds the inclusive date range f to t and the voucher group; the query yields one aggregated
     * row per ledger, so read it with getList().
     */
    public VchMasterLoader byPartySummary(long f, long t, int vchGroup) {
        dbLoader = new DbLoader()
                .setQuery(QUERY_DATEWISE_PARTY_SUMMARY)
                .bindParam(1, f)
                .bindParam(2, t)
                .bindParam(3, vchGroup);
        return this;
    }
    /**
     * Uses the same filter as byPartySummary but has no GROUP BY, so the query yields a single
     * totals row over the whole range.
     */
    public VchMasterLoader byDatewiseSummary(long f, long t, int vchGroup) {
        dbLoader = new DbLoader()
                .setQuery(QUERY_DATEWISE_SUMMARY)
                .bindParam(1, f)
                .bindParam(2, t)
                .bindParam(3, vchGroup);
        return this;
    }

    /**
     * Parameters are bound in placeholder order, not argument order: f and t fill the LONGDATE
     * bounds at positions 1 and 2, then ledgerId and vchGroup follow.
     */
    public VchMasterLoader byLedgerDate(long ledgerId, int vchGroup, long f, long t) {
        dbLoader = new DbLoader()
                .setQuery(QUERY_SELECT_ALL_BY_LEDGER_ID)
                .bindParam(1, f)
                .bindParam(2, t)
                .bindParam(3, ledgerId)
                .bindParam(4, vchGroup);
        return this;
    }

    /**
     * Like get(), this needs dbLoader set first; the callback replaces sList with the mapped rows,
     * otherwise the method returns the list from construction or from the previous load.
     */
    public ArrayList<InvVoucherMaster> getList() {
        dbLoader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucherMaster> res = new Result(InvVoucherMaster.class)
                        .setResult(rs)
                        .build();
                sList = res.getList();

            }
        });
        return sList;
    }
    String QUERY_BY_ID = "SELECT * FROM VIEW_INV_VOUCHER_MASTER WHERE ID = ? ";

    /**
     * Both LONGDATE bounds are inclusive. The ID column carries the voucher count per ledger, and
     * FROM_DATE and TO_DATE carry the earliest and latest LONGDATE in each group.
     */
    public static String QUERY_DATEWISE_PARTY_SUMMARY = "SELECT "
            + "LEDGER_ID, "
            + "LEDGER_NAME, "
            + " MIN(LONGDATE) AS FROM_DATE, "
            + " MAX(LONGDATE) AS TO_DATE, "
            + " COUNT(ID) ID, "
            + " COUNT(ITEM_COUNT) ITEM_COUNT, "
            + " SUM(SUM_BILLED_AMOUNT) AS SUM_BILLED_AMOUNT, "
            + " SUM(SUM_SHIPPED_AMOUNT) AS SUM_SHIPPED_AMOUNT, "
            + " SUM(SUM_MRP) AS SUM_MRP, "
            + " SUM(SUM_TREAD_DISCOUNT) AS SUM_TREAD_DISCOUNT, "
            + " SUM(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(TOTAL_DISC_AMOUNT) AS TOTAL_DISC_AMOUNT, "
            + " SUM(TAXABLE_VALUE) AS TAXABLE_VALUE, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT, "
            + " SUM(EXTRA_CHARGE) AS EXTRA_CHARGE, "
            + " SUM(ADJUSTMENT) AS ADJUSTMENT, "
            + " SUM(ROUND_OFF) AS ROUND_OFF, "
            + " SUM(GRAND_TOTAL) AS GRAND_TOTAL, "
            + " SUM(PAYABLE_AMOUNT) AS PAYABLE_AMOUNT "
            + " FROM VIEW_INV_VOUCHER_MASTER "
            + "WHERE (LONGDATE >= ? AND LONGDATE <= ?) AND VCH_GROUP = ?"
            + " GROUP BY "
            + "LEDGER_ID, "
            + "LEDGER_NAME";

    public static String QUERY_DATEWISE_SUMMARY = "SELECT "
            + " COUNT(ID) ID, "
            + " COUNT(ITEM_COUNT) ITEM_COUNT, "
            + " SUM(SUM_BILLED_AMOUNT) AS SUM_BILLED_AMOUNT, "
            + " SUM(SUM_SHIPPED_AMOUNT) AS SUM_SHIPPED_AMOUNT, "
            + " SUM(SUM_MRP) AS SUM_MRP, "
            + " SUM(SUM_TREAD_DISCOUNT) AS SUM_TREAD_DISCOUNT, "
            + " SUM(CASH_DISC_AMOUNT) AS CASH_DISC_AMOUNT, "
            + " SUM(TOTAL_DISC_AMOUNT) AS TOTAL_DISC_AMOUNT, "
            + " SUM(TAXABLE_VALUE) AS TAXABLE_VALUE, "
            + " SUM(TAX_AMOUNT) AS TAX_AMOUNT, "
            + " SUM(TOTAL_AMOUNT) AS TOTAL_AMOUNT, "
            + " SUM(EXTRA_CHARGE) AS EXTRA_CHARGE, "
            + " SUM(ADJUSTMENT) AS ADJUSTMENT, "
            + " SUM(ROUND_OFF) AS ROUND_OFF, "
            + " SUM(GRAND_TOTAL) AS GRAND_TOTAL, "
            + " SUM(PAYABLE_AMOUNT) AS PAYABLE_AMOUNT "
            + " FROM VIEW_INV_VOUCHER_MASTER "
            + "WHERE (LONGDATE >= ? AND LONGDATE <= ?) AND VCH_GROUP = ? ";

    /**
     * Newest vouchers come first because of ORDER BY LONGDATE DESC.
     */
    public static String QUERY_SELECT_ALL_BY_LEDGER_ID
            = "SELECT * FROM VIEW_INV_VOUCHER_MASTER WHERE (LONGDATE >= ? AND LONGDATE <= ?) AND LEDGER_ID = ? AND VCH_GROUP = ? ORDER BY LONGDATE DESC";

    DbLoader dbLoader;
    InvVoucherMaster master = new InvVoucherMaster();
    ArrayList<InvVoucherMaster> sList = new ArrayList<>();

}
