/*
 * Loads purchase voucher headers from the VIEW_PURCHASE_MASTER view as InvVoucherMaster objects,
 * highest serial number first. A caller first picks a filter with byDate or search, which builds
 * and stores a loader with bound parameters. The caller then calls get to run it. Calling get
 * before either filter method leaves loader null and throws a NullPointerException.
 */
package px.peasx.db.db.pos.purchase;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

public class PurchaseList {

    DbLoader loader;

    public PurchaseList byDate(long f, long t) {
        loader = new DbLoader()
                .setQuery(SELECT_ALL + FILTER_DATE + ORDER_SL_NO_DESC)
                .bindParam(1, f)
                .bindParam(2, t);
        return this;
    }

    public PurchaseList search(String str) {
        loader = new DbLoader()
                .setQuery(SELECT_ALL + FILTER_SEARCH + ORDER_SL_NO_DESC)
                .bindParam(1, "%" + str + "%")
                .bindParam(2, "%" + str + "%");
        return this;
    }

    public ArrayList<InvVoucherMaster> get() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucherMaster> res = new Result(InvVoucherMaster.class).setResult(rs).build();
                sList = res.getList();
            }
        });
        return sList;
    }

    String SELECT_ALL = "SELECT * FROM VIEW_PURCHASE_MASTER ",
            FILTER_DATE = " WHERE LONGDATE >= ? AND LONGDATE <= ? ",
            FILTER_SEARCH = " WHERE LEDGER_NAME LIKE ? OR VCH_NO LIKE ? ",
            ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";

    ArrayList<InvVoucherMaster> sList = new ArrayList<>();
}
