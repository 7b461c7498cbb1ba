/*
 * Tests the database check that builds the embedded schema. The class setup starts the database
 * and runs the check once, and every test then works on that same database, so rows one test adds
 * stay visible to the others. The tests cover four things: the table and view counts, including
 * that a second check adds no tables, views or default rows; preferences published to a subscriber
 * and read by id; the default voucher type of each group; and new ledgers, postings and item stock
 * as the list and stock views report them.
 */
package px.tailorb.appconfig.dbcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.accounts.v3.db.account.AcOpener;
import px.accounts.v3.db.account.AcUpdater;
import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.db.ledger.LedgerSave;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.db.inv.stock.ClosingStockLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.data.PrefObserver;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.xtra.AppPreference;
import testutil.TestDb;

public class CheckDatabaseTest {

    /**
     * Counts only user tables. Tables whose names begin with SYS are left out of the count.
     */
    static final String TABLES = "SELECT COUNT(*) FROM SYS.SYSTABLES WHERE TABLETYPE = 'T' AND CAST(TABLENAME AS VARCHAR(128)) NOT LIKE 'SYS%'";
    /**
     * Counts every view in the catalog, with no name filter, unlike TABLES.
     */
    static final String VIEWS = "SELECT COUNT(*) FROM SYS.SYSTABLES WHERE TABLETYPE = 'V'";

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // Built once for the whole class. Each test below reads or adds to this one schema and its
        // default rows.
        new CheckDatabase().checkDatabase(true);
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void everyTableAndViewIsCreatedOnceWithItsDefaults() throws Exception {
        assertEquals(27, TestDb.count(TABLES));
        assertEquals(25, TestDb.count(VIEWS));
        // Row counts of two default-data tables are taken before the second check. Comparing them
        // afterwards shows that the second check adds no duplicate defaults, not just no duplicate
        // tables.
        int groups = TestDb.count("SELECT COUNT(*) FROM LEDGER_GROUP");
        int prefs = TestDb.count("SELECT COUNT(*) FROM APP_PREFERENCE");
        new CheckDatabase().checkDatabase(true);
        assertEquals(27, TestDb.count(TABLES));
        assertEquals(25, TestDb.count(VIEWS));
        assertEquals(groups, TestDb.count("SELECT COUNT(*) FROM LEDGER_GROUP"));
        assertEquals(prefs, TestDb.count("SELECT COUNT(*) FROM APP_PREFERENCE"));
        // The ledger list view must hold a default ledger under group 16, named CASH.
        assertEquals("CASH", TestDb.scalar("SELECT LEDGER_NAME FROM VIEW_LEDGER_LIST WHERE LEDGER_GROUP = 16"));
    }

    @Test
    public void preferencesArePublishedAndReadById() {
        ArrayList<ArrayList<AppPreference>> seen = new ArrayList<>();
        // The subscription is made before loadList, so only what that call publishes is collected.
        // It must publish once, as one list of at least 37 preferences.
        PrefObserver.get().getPub().subscribe(seen::add);
        Preference.loadList();
        assertEquals(1, seen.size());
        assertTrue(seen.get(0).size() >= 37);
        // Values are read back as text by their numeric id.
        assertEquals("YES", Preference.getValue(1002));
        assertEquals("NO", Preference.getValue(2010));
        assertEquals("N/A", Preference.getValue(2006));
    }

    @Test
    public void eachCounterVoucherGroupHasADefaultType() {
        // getDefault reads what loadAll loaded, so loadAll runs first.
        VoucherSetup.loadAll();
        // For groups 1, 2, 3 and 5, the default type returned must carry that same group id and be
        // flagged YES.
        for (int group : new int[]{1, 2, 3, 5}) {
            assertEquals(group, VoucherSetup.getDefault(group).getGroupId());
            assertEquals("YES", VoucherSetup.getDefault(group).getIsDefault());
        }
        assertEquals("TAX INVOICE", VoucherSetup.getDefault(1).getPrintName());
        assertEquals(1, VoucherSetup.getDefault(1).getAcLedgerId());
        // a group with no type of its own does not get the sale type asked for before it
        assertEquals(0, VoucherSetup.getDefault(VoucherSetup.GRN).getGroupId());
    }

    @Test
    public void aNewLedgerIsListedAndAPostingSavedTwiceStaysOne() throws Exception {
        Ledgers ledger = new Ledgers();
        ledger.setId(AutoIncrement.get().getId());
        ledger.setLedgerName("RAMESH TRADERS");
        ledger.setParentGroupId(2);
        ledger.setChildGroupId(26);
        ledger.setCity("PUNE");
        assertEquals(2, new LedgerSave(ledger).create());
        // The opening posting is created after the ledger, because it takes the ledger's id.
        new AcOpener(ledger.getId()).create();
        // A search on part of the name must find exactly one ledger, whose group name is the one
        // for child group 26. The first debtor listed must carry the city that was set.
        ArrayList<Ledgers> found = new LedgerList().getSearch("RAMESH").get();
        assertEquals(1, found.size());
        assertEquals("SUNDRY DEBTORS", found.get(0).getGroupName());
        assertEquals("PUNE", new LedgerList().getDebtors().get().get(0).getCity());

        // Both saves use the same id, so the second must replace the first instead of adding a
        // row. One row is left, and the searched debit is 250, not 100 and not 350.
        long id = AutoIncrement.get().getId();
        new AcUpdater().setId(id).setLedger(ledger.getId()).setVoucher("RECEIPT", "1").setDebit(100).save();
        new AcUpdater().setId(id).setLedger(ledger.getId()).setVoucher("RECEIPT", "1").setDebit(250).save();
        assertEquals(1, TestDb.count("SELECT COUNT(*) FROM LEDGER_ACCOUNT WHERE ID = " + id));
        assertEquals(250, new LedgerList().getSearch("RAMESH").get().get(0).getDebit(), 0.001);
    }

    @Test
    public void aNewItemHasItsOpeningStockAndValueInTheSummaryAndTheStockStatement() throws Exception {
        long itemId = AutoIncrement.get().getId();
        InvMaster item = new InvMaster();
        item.setId(itemId);
        item.setItemName("COTTON SHIRT");
        item.setUnit("PCS");
        InvPrice price = new InvPrice();
        price.setId(AutoIncrement.get().getId());
        price.setInvId(itemId);
        price.setCostWithoutTax(120);
        price.setCostWithoutTaxSU(120);
        InvStock stock = new InvStock();
        stock.setId(AutoIncrement.get().getId());
        stock.setInvId(itemId);
        stock.setPricingId(price.getId());
        stock.setGodownId(1);
        stock.setOpeningStock(5);
        stock.setClosingStock(5);
        // createNew saves the item, price and stock rows together, and the test expects 3 back.
        assertEquals(3, new InventorySave().createNew(item, price, stock));
        // The summary must list just this item, with current stock 5 and a product value of 120,
        // the unit cost rather than 5 × 120. The single-row count holds because no other test here
        // adds items.
        ArrayList<ViewInventory> list = new ClosingStockLoader().summary(false).getList();
        assertEquals(1, list.size());
        assertEquals("COTTON SHIRT", list.get(0).getItemName());
        assertEquals(5, list.get(0).getCurrentStock(), 0.001);
        assertEquals(120, list.get(0).getProductValue(), 0.001);

        // The second batch, its stock row and an inward purchase voucher (group 3, io "I", 2 units
        // at that batch) are inserted straight as rows. The stock statement view must therefore
        // pick them up from the tables alone.
        InvPrice batch = new InvPrice();
        batch.setId(AutoIncrement.get().getId());
        batch.setInvId(itemId);
        batch.setBatchNo("B2");
        batch.setCostWithoutTax(100);
        InvStock second = new InvStock();
        second.setId(AutoIncrement.get().getId());
        second.setInvId(itemId);
        second.setPricingId(batch.getId());
        second.setBatchNO("B2");
        second.setGodownId(1);
        second.setOpeningStock(3);
        InvVoucherMaster purchase = new InvVoucherMaster();
        purchase.setId(AutoIncrement.get().getId());
        purchase.setVchGroup(3);
        purchase.setInventoryIo("I");
        purchase.setLedgerId(1);
        InvVoucher line = new InvVoucher();
        line.setId(AutoIncrement.get().getId());
        line.setMasterId(purchase.getId());
        line.setItemId(itemId);
        line.setPricingId(batch.getId());
        line.setQntyShipped(2);
        // Each price row goes in before the stock row that names it, and the voucher master before
        // its line.
        for (Object row : new Object[]{batch, second, purchase, line}) {
            new DbUpdater().insert(row);
        }
        // each stock row and line once, at its own batch's cost: 5 x 120 + 3 x 100 + 2 x 100
        String statement = " FROM VIEW_STOCK_STATEMENT WHERE ITEM_ID = " + itemId;
        // Quantity adds up to 5 + 3 + 2 = 10, and value to 600 + 300 + 200 = 1100. Casting to two
        // decimals makes both results fixed text that the string comparison can match.
        assertEquals("10.00", TestDb.scalar("SELECT CAST(SUM(STOCK) AS DECIMAL(12,2))" + statement));
        assertEquals("1100.00", TestDb.scalar("SELECT CAST(SUM(STOCK * ITEM_VALUE) AS DECIMAL(12,2))" + statement));
    }

}
