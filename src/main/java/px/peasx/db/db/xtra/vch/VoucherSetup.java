/*
 * Caches every row of VIEW_INV_VOUCHER_SETUP in the static SETUP_LIST, ordered by ID, and answers
 * lookups by group id from that cache. Run loadAll before getDefault or getList, because the list
 * starts empty. Both methods scan the whole list on each call. The integer constants are fixed
 * codes from 1 to 24.
 */
package px.peasx.db.db.xtra.vch;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherType;

public class VoucherSetup {

    public static void loadAll() {
        String query = "SELECT * FROM VIEW_INV_VOUCHER_SETUP ORDER BY ID ASC";

        DbLoader loader = new DbLoader()
                .setQuery(query);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvVoucherType> res = new Result(InvVoucherType.class)
                        .setResult(rs)
                        .build();
                // Replaces the whole cache rather than merging into it, so a reload drops setups
                // that are no longer in the view.
                SETUP_LIST = res.getList();

            }
        });
    }

    /**
     * This returns the first setup in the group whose isDefault is exactly "YES". If none matches,
     * it returns an empty InvVoucherType. A null isDefault throws NullPointerException.
     */
    public static InvVoucherType getDefault(int groupId) {
        // Resetting the shared field on every call keeps a match from an earlier group out of this
        // result.
        vchSetup = new InvVoucherType();
        for (InvVoucherType setup : SETUP_LIST) {
            if (setup.getGroupId() == groupId) {
                if (setup.getIsDefault().equals("YES")) {
                    // The list element itself is stored and returned, so changes the caller makes
                    // to it also appear in SETUP_LIST.
                    vchSetup = setup;
                    break;
                }
            }
        }
        return vchSetup;
    }

    public static ArrayList<InvVoucherType> getList(int groupId) {
        // A new list is built for each call; it is empty, never null, when no setup has this group
        // id.
        ArrayList<InvVoucherType> lst = new ArrayList<>();

        for (InvVoucherType setup : SETUP_LIST) {
            if (setup.getGroupId() == groupId) {

                lst.add(setup);

            }
        }

        return lst;
    }

    public static ArrayList<InvVoucherType> SETUP_LIST = new ArrayList<>();

    /**
     * Shared static holder that every getDefault call overwrites before it returns.
     */
    private static InvVoucherType vchSetup = new InvVoucherType();

    public final static int SALE = 1;
    public final static int SALE_RETURN = 2;
    public final static int PURCHASE = 3;
    public final static int GRN = 4;
    public final static int PURCHASE_RETURN = 5;
    public final static int PURCHASE_ESTIMATE = 6;
    public final static int CHALLAN = 7;
    public final static int PROFORMA = 8;
    public final static int SALES_ORDER = 9;
    public final static int PURCHASE_ORDER = 10;
    public final static int PRODUCTION = 11;
    public final static int CONSUMPTION = 12;
    public final static int STOCK_OUT = 13;
    public final static int STOCK_IN = 14;
    public final static int LOST = 15;
    public final static int ADJUSTMENT_IN = 16;
    public final static int ADJUSTMENT_OUT = 17;
    public final static int PAYMENT = 18;
    public final static int RECEIPT = 19;
    public final static int JOURNAL = 20;
    public final static int CREDIT_NOTE = 21;
    public final static int DEBIT_NOTE = 22;
    public final static int CONTRA = 23;
    public final static int MEMORANDUM = 24;

}
