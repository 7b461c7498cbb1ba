/*
 * Brings a company database up to the tables, views and starting rows the program expects.
 * checkDatabase creates the listed tables, then runs the view and order-table checks, then, when
 * asked, inserts default rows over one connection. Every insert goes through seed, which skips a
 * row whose ID already exists, so a second run adds only missing rows and leaves existing values
 * untouched. Defaults are seeded in a fixed order: ledger groups, ledgers with their opening rows,
 * preferences, voucher types with their ledger setup, item group, godown, tax rates and units.
 */
package px.tailorb.appconfig.dbcheck;

import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.schema.DbTables;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import px.accounts.v3.db.schema.T__AcVoucher;
import px.accounts.v3.db.schema.T__AddressBook;
import px.accounts.v3.db.schema.T__LedgerAccount;
import px.accounts.v3.db.schema.T__LedgerGroup;
import px.accounts.v3.db.schema.T__LedgerMaster;
import px.accounts.v3.db.schema.T__StatutoryMaster;
import px.accounts.v3.db.schema.T__VchNos;
import px.fashion.db.schema.check.FSN_Tables;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.schema.check.PEASxViews;
import px.peasx.db.schema.tables.inv.T__InventoryCategory;
import px.peasx.db.schema.tables.inv.T__InventoryGodown;
import px.peasx.db.schema.tables.inv.T__InventoryMaster;
import px.peasx.db.schema.tables.inv.T__InventoryPricing;
import px.peasx.db.schema.tables.inv.T__InventoryStocks;
import px.peasx.db.schema.tables.inv.T__InventoryUnits;
import px.peasx.db.schema.tables.invvch.T__InvVoucherItem;
import px.peasx.db.schema.tables.invvch.T__InvVoucherMaster;
import px.peasx.db.schema.tables.invvch.T__InvVoucherSetup;
import px.peasx.db.schema.tables.invvch.T__VoucherMaster;
import px.peasx.db.schema.tables.xtra.T__AppPreference;
import px.peasx.db.schema.tables.xtra.T__Company;

/**
 * Run at every start: creates each missing table, then the views and the order tables, then
 * (with insertDefaults) the rows the views and screens need. What exists is left as it is.
 */
public class CheckDatabase {

    public void checkDatabase(boolean insertDefaults) {
        DbTables tables = new DbTables();
        // Table classes are handed to createTable one at a time in this listed order.
        for (Class<?> t : new Class<?>[]{T__Company.class, T__LedgerGroup.class, T__LedgerMaster.class, T__AddressBook.class,
            T__LedgerAccount.class, T__AcVoucher.class, T__VchNos.class, T__StatutoryMaster.class, T__InventoryMaster.class,
            T__InventoryCategory.class, T__InventoryPricing.class, T__InventoryStocks.class, T__InventoryGodown.class,
            T__InventoryUnits.class, T__VoucherMaster.class, T__InvVoucherSetup.class, T__InvVoucherMaster.class,
            T__InvVoucherItem.class, T__AppPreference.class}) {
            tables.createTable(t);
        }
        // Runs after the table loop, since a view can only be defined over tables that already
        // exist.
        new PEASxViews().check();
        new FSN_Tables().check();
        if (insertDefaults) {
            // The connection is closed when seeding ends. An exception from any seed stops the
            // remaining inserts and is printed, not rethrown, so checkDatabase still returns
            // normally to its caller.
            try (Connection conn = new Kanexon().db()) {
                insertDefaults(conn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void insertDefaults(Connection conn) throws Exception {
        // Each group row is ID, PARENT_ID, GROUP_NAME, NATURE; group 1 is its own parent, and for
        // example 13 BANK ACCOUNTS hangs under 2 CURRENT ASSETS.
        String groups = "ID, PARENT_ID, GROUP_NAME, NATURE";
        // ids the screens and ledger lists name: 2 current assets, 13-16 cash and bank,
        // 25 creditors, 26 debtors; 14 and 28 are left out of journals
        seed(conn, "LEDGER_GROUP", groups, 1, 1, "PRIMARY", "");
        seed(conn, "LEDGER_GROUP", groups, 2, 1, "CURRENT ASSETS", "ASSET");
        seed(conn, "LEDGER_GROUP", groups, 5, 1, "CURRENT LIABILITIES", "LIABILITY");
        seed(conn, "LEDGER_GROUP", groups, 6, 1, "CAPITAL ACCOUNT", "LIABILITY");
        seed(conn, "LEDGER_GROUP", groups, 8, 1, "SALES ACCOUNTS", "INCOME");
        seed(conn, "LEDGER_GROUP", groups, 9, 1, "PURCHASE ACCOUNTS", "EXPENSE");
        seed(conn, "LEDGER_GROUP", groups, 11, 1, "INDIRECT INCOMES", "INCOME");
        seed(conn, "LEDGER_GROUP", groups, 12, 1, "INDIRECT EXPENSES", "EXPENSE");
        seed(conn, "LEDGER_GROUP", groups, 13, 2, "BANK ACCOUNTS", "ASSET");
        seed(conn, "LEDGER_GROUP", groups, 14, 5, "BANK OD ACCOUNTS", "LIABILITY");
        seed(conn, "LEDGER_GROUP", groups, 15, 2, "DEPOSITS", "ASSET");
        seed(conn, "LEDGER_GROUP", groups, 16, 2, "CASH-IN-HAND", "ASSET");
        seed(conn, "LEDGER_GROUP", groups, 18, 5, "DUTIES & TAXES", "LIABILITY");
        seed(conn, "LEDGER_GROUP", groups, 25, 5, "SUNDRY CREDITORS", "LIABILITY");
        seed(conn, "LEDGER_GROUP", groups, 26, 2, "SUNDRY DEBTORS", "ASSET");
        seed(conn, "LEDGER_GROUP", groups, 28, 2, "STOCK-IN-HAND", "ASSET");

        // ledger 1 is the sales account that an order config never saved points at
        Object[][] ledgers = {{1, "SALES", 1, 8, "INCOME"}, {2, "CASH", 2, 16, "ASSET"}, {3, "PURCHASE", 1, 9, "EXPENSE"},
            {4, "GST", 5, 18, "LIABILITY"}, {5, "ROUND OFF", 1, 12, "EXPENSE"}, {6, "OTHER CHARGES", 1, 11, "INCOME"},
            {7, "ADJUSTMENT", 1, 12, "EXPENSE"}};
        // Each ledger row is ID, LEDGER_NAME, PARENT_GROUP_ID, CHILD_GROUP_ID, NATURE; for example
        // CASH sits in parent group 2 and child group 16, CASH-IN-HAND.
        for (Object[] l : ledgers) {
            seed(conn, "LEDGER_MASTER", "ID, LEDGER_NAME, PARENT_GROUP_ID, CHILD_GROUP_ID, NATURE", l);
            // Every seeded ledger also gets a LEDGER_ACCOUNT row with the same ID, an opening
            // balance of zero debit and zero credit, stamped with the current time.
            seed(conn, "LEDGER_ACCOUNT", "ID, LEDGER_ID, VOUCHER_TYPE, PARTICULARS, DEBIT, CREDIT, LONGDATE",
                    l[0], l[0], "OPENING", "OPENING BALANCE", 0, 0, System.currentTimeMillis());
        }

        for (Field f : PreferenceNos.class.getFields()) {
            // Reads each public field as a static int, so every public field of PreferenceNos must
            // be a static int; any other field throws and ends the seeding here.
            int id = f.getInt(null);
            // Two ids get fixed values, GOODS and 1. Any other id is NO when it appears in the
            // comma list and YES otherwise. Wrapping both the list and the id in commas makes only
            // whole ids match, so 100 would search for ,100, and not match inside ,1003,.
            String value = id == PreferenceNos.INV_DEFAULT_SUPPLY_TYPE ? "GOODS"
                    : id == PreferenceNos.INV_DEFAULT_TAX ? "1"
                    : ",1003,1004,1009,1010,1011,1012,1013,1014,1016,1017,2007,2010,2011,3005,3008,3009,3010,"
                            .contains("," + id + ",") ? "NO" : "YES";
            // The config name is the field name after its first underscore, with remaining
            // underscores turned into spaces; a field named INV_DEFAULT_TAX becomes DEFAULT TAX.
            seed(conn, "APP_PREFERENCE", "ID, CONFIG_NAME, CONFIG_VALUE", id, f.getName().substring(f.getName().indexOf('_') + 1).replace('_', ' '), value);
        }

        // one default voucher type per counter voucher group, with its default ledgers
        Object[][] types = {{1, "SALE", "TAX INVOICE", 1}, {2, "SALE RETURN", "SALE RETURN", 1},
            {3, "PURCHASE", "PURCHASE", 3}, {5, "PURCHASE RETURN", "PURCHASE RETURN", 3}};
        // Each type row is ID, VOUCHER_NAME, PRINT_NAME and the account ledger id. The type's ID
        // also serves as its parent, setup, group and voucher id.
        for (Object[] t : types) {
            seed(conn, "VOUCHER_MASTER", "ID, PARENT_ID, VOUCHER_NAME, PRINT_NAME, AUTO_NUM, START_NUM, ADD_FY, VCH_PREFIX, IS_DEFAULT, AFFECT_LEDGER, AFFECT_STOCK",
                    t[0], t[0], t[1], t[2], "YES", 1, "YES", "", "YES", "YES", "YES");
            // Ledger ids follow the order the voucher type screen uses: party 2 CASH, account t[3]
            // (1 SALES for sale types, 3 PURCHASE for purchase types), tax 4 GST, extra charge 6,
            // adjustment 7, round off 5.
            seed(conn, "INV_VOUCHER_SETUP", "ID, GROUP_ID, VOUCHER_ID, PARTY_LEDGER_ID, AC_LEDGER_ID, TAX_LEDGER_ID, EXTRA_CHARGE_LEDGER_ID, ADJUSTMENT_LEDGER_ID, ROUND_OFF_LEDGER_ID",
                    t[0], t[0], t[0], 2, t[3], 4, 6, 7, 5);
        }

        // the root item group, which new items use while grouping is off
        seed(conn, "INVENTORY_CATEGORY", "ID, P_ID, CATEGORY_NAME", 1, 0, "GENERAL");
        seed(conn, "INVENTORY_GODOWN", "ID, GODOWN_NAME", 1, "MAIN");
        double[] rates = {0, 5, 12, 18, 28};
        // Rates get ids 1 to 5 in array order; for i = 3 the row is id 4, name GST 18%, rate 18.0,
        // zero cess, posting to ledger 4 GST. The int cast keeps the name free of a decimal part.
        for (int i = 0; i < rates.length; i++) {
            seed(conn, "STATUTORY_MASTER", "ID, TAX_TYPE, TAX_NAME, TAX_PERCENTAGE, CESS_PERCENTAGE, LEDGER_ID",
                    i + 1, "GST", "GST " + (int) rates[i] + "%", rates[i], 0, 4);
        }
        // Each unit row is ID, UNIT_NAME, DECIMAL_SCALE; for example KG allows 3 decimals and PCS
        // none.
        Object[][] units = {{1, "PCS", 0}, {2, "NOS", 0}, {3, "SET", 0}, {4, "MTR", 2}, {5, "KG", 3}};
        for (Object[] u : units) {
            seed(conn, "INVENTORY_UNITS", "ID, UNIT_NAME, DECIMAL_SCALE", u);
        }
    }

    /** Inserts the row unless its table has a row with that ID; the first column is ID. */
    private void seed(Connection conn, String table, String columns, Object... values) throws SQLException {
        // Table and column names are joined into the SQL text while values are bound as
        // parameters. values must hold at least the ID, and the column list must name as many
        // columns as there are values.
        try (PreparedStatement ps = conn.prepareStatement("SELECT ID FROM " + table + " WHERE ID = ?")) {
            ps.setObject(1, values[0]);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    return;
                }
            }
        }
        // One placeholder per value: for three values, "?, " repeated twice plus the last "?"
        // gives "?, ?, ?".
        try (PreparedStatement ps = conn.prepareStatement("INSERT INTO " + table + " (" + columns + ") VALUES ("
                + "?, ".repeat(values.length - 1) + "?)")) {
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        }
    }

}
