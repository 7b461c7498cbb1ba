/*
 * Drives the point-of-sale entry frames the way a user would, on a test database that
 * PosData.start prepares once for the whole class, and then checks the invoice, its lines, the
 * stock and the ledger postings by querying the database. The small helpers feed every test:
 * pickParty and line type into the frame's fields on the event thread, and stock, posted and
 * master build the SQL whose results are compared as strings. Stock and postings are read through
 * waitFor, while master and line rows are read once with TestDb.scalar. All tests share one
 * database, so each test uses its own item codes and party names, and any preference, company id
 * or voucher setup it changes is set back in a finally block.
 */
package px.peasx.ui.pos.entr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testutil.PosData.edt;
import static testutil.PosData.get;
import static testutil.PosData.open;
import static testutil.PosData.press;
import static testutil.PosData.type;
import static testutil.PosData.waitFor;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.ui.pos.entr.parts.Add_Customer_For_Rent;
import px.peasx.ui.pos.entr.parts.Change_VchType;
import px.peasx.ui.pos.entr.utils.POS_Components;
import px.peasx.ui.pos.vchType.Vch_Type_Sale;
import testutil.PosData;
import testutil.TestDb;

/**
 * The counter jobs as a user does them: pick a party and items, enter lines in the entry layer,
 * then read the invoice, its lines, the stock and the postings back from the database.
 */
public class CounterEntryTest {

    /**
     * Runs once before any test and prepares the database and desktop that every test in the class
     * reuses.
     */
    @BeforeClass
    public static void start() throws Exception {
        PosData.start();
    }

    /**
     * Stops the shared test database once the last test has run.
     */
    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    /**
     * Gives the frame's pos member by name, through which tests read the master being saved, such
     * as its id and ledger id.
     */
    static POS_Components pos(POS_Frame f) throws Exception {
        return get(f, "pos");
    }

    /**
     * Types into the party field and presses Enter to pick the match, so a lowercase fragment such
     * as "ravi" is expected to find "RAVI STORES".
     */
    static void pickParty(POS_Frame f, String text) throws Exception {
        JTextField tf = get(f, "TF_LedgerName");
        edt(() -> type(tf, text));
        edt(() -> press(tf, KeyEvent.VK_ENTER, 0));
    }

    /** Picks the item in the search, enters the quantity and discount in the layer and saves. */
    static void line(POS_Frame f, String code, String qnty, String disc) throws Exception {
        // The search field is on the frame, while the quantity, discount and save controls come
        // from the itemEntry layer that an Enter in the search opens.
        JTextField search = get(f, "TF_ItemSearch");
        Object layer = get(f, "itemEntry");
        JTextField q = get(layer, "TF_Qnty");
        JTextField d = get(layer, "TF_Disc");
        JButton save = get(layer, "BtnSave");
        edt(() -> type(search, code));
        edt(() -> press(search, KeyEvent.VK_ENTER, 0));
        // The quantity, discount and save click happen in one event-thread task, so the layer
        // already holds both values when save runs.
        edt(() -> {
            q.setText(qnty);
            d.setText(disc);
            save.doClick();
        });
    }

    /**
     * Casting to DECIMAL(12,2) makes the closing stock come back as text like "8.00", which the
     * tests compare directly.
     */
    static String stock(long itemId) {
        return "SELECT CAST(CLOSING_STOCK AS DECIMAL(12,2)) FROM INVENTORY_STOCKS WHERE INV_ID = " + itemId;
    }

    /** The voucher's active postings to the ledger, debit minus credit. */
    static String posted(long masterId, long ledgerId) {
        // Only the four account ids stored on the master are summed, and the IS_ACTIVE filter
        // leaves out postings that have been switched off. A debit-heavy party gives a positive
        // figure and a credited ledger a negative one, so a sale shows 389.00 on the party and
        // -330.00 on ledger 1.
        return "SELECT CAST(SUM(LA.DEBIT - LA.CREDIT) AS DECIMAL(12,2)) FROM LEDGER_ACCOUNT LA, INV_VOUCHER_MASTER M"
                + " WHERE M.ID = " + masterId + " AND LA.ID IN (M.ACID_PARTY, M.ACID_ACCOUNT, M.ACID_TAX, M.ACID_ROFF)"
                + " AND LA.LEDGER_ID = " + ledgerId + " AND LA.IS_ACTIVE = 'Y'";
    }

    /**
     * Selects any column or expression from the voucher master row with the given id, so callers
     * can pass casts and concatenations.
     */
    static String master(long id, String column) {
        return "SELECT " + column + " FROM INV_VOUCHER_MASTER WHERE ID = " + id;
    }

    @Test
    public void saleOfTwoItemsToAPartyIsStoredPostedAndPrinted() throws Exception {
        // The last argument of item is the opening stock, as the checks below show: 10 shirts less
        // 2 sold leaves 8.00, and 20 ties less 3 leaves 17.00.
        long shirt = PosData.item("S1", "COTTON SHIRT", 100, 80, 10);
        long tie = PosData.item("T1", "SILK TIE", 50, 30, 20);
        long party = PosData.party("RAVI STORES", 26);
        Sale sale = open(new Sale());
        pickParty(sale, "ravi");
        line(sale, "S1", "2", "10");
        line(sale, "T1", "3", "0");

        long id = pos(sale).getMaster().getId();
        // 2 x 100 less 10 % and 3 x 50, with 18 % tax: 330 + 59.40, rounded
        assertEquals("389.00", TestDb.scalar(master(id, "CAST(GRAND_TOTAL AS DECIMAL(12,2))")));
        // The CHAR casts pad with spaces, so runs of spaces are collapsed and trimmed before
        // comparing against "id NAME count".
        assertEquals(party + " RAVI STORES 2", TestDb.scalar(master(id, "CAST(LEDGER_ID AS CHAR(20)) || ' ' || NAME || ' ' || CAST(ITEM_COUNT AS CHAR(3))")).replaceAll(" +", " ").trim());
        assertEquals("2", TestDb.scalar("SELECT QNTY_STR_BILLED FROM INV_VOUCHER_ITEM WHERE ITEM_ID = " + shirt));
        assertEquals("8.00", waitFor("8.00", stock(shirt)));
        assertEquals("17.00", waitFor("17.00", stock(tie)));
        assertEquals("389.00", waitFor("389.00", posted(id, party)));
        assertEquals("-330.00", waitFor("-330.00", posted(id, 1)));

        // The print action runs later on the event thread, and the loop polls the captured printer
        // output every 100 ms for up to about ten seconds, until the PostScript end marker %%EOF
        // appears.
        ByteArrayOutputStream printer = PosData.printer();
        SwingUtilities.invokeLater(() -> sale.getActionMap().get("CTRL_P").actionPerformed(null));
        for (int i = 0; i < 100 && !printer.toString().contains("%%EOF"); i++) {
            Thread.sleep(100);
        }
        assertTrue(printer.toString().contains("%%Page: 1 1"));
    }

    @Test
    public void reopenedSaleTakesAChangedQuantityAndADeletedLine() throws Exception {
        // No party is picked in this test, so the whole total is expected to post to ledger 2
        // rather than to a party ledger.
        long shirt = PosData.item("S2", "LINEN SHIRT", 100, 80, 10);
        long tie = PosData.item("T2", "WOOL TIE", 50, 30, 20);
        Sale sale = open(new Sale());
        line(sale, "S2", "2", "10");
        line(sale, "T2", "3", "0");
        long id = pos(sale).getMaster().getId();

        // Opening a Sale with the saved id reloads the invoice, and its table must show both lines
        // before editing.
        Sale again = open(new Sale(id));
        JTable table = get(again, "table");
        assertEquals(2, table.getRowCount());
        Object layer = get(again, "itemEntry");
        JTextField q = get(layer, "TF_Qnty");
        JTextField d = get(layer, "TF_Disc");
        JButton update = get(layer, "BtnUpdate");
        // Pressing Enter on row 0 loads the shirt line into the layer, and BtnUpdate saves it with
        // the new quantity of 4. After that, row 1, the tie, is deleted through pos directly,
        // without the key.
        edt(() -> {
            table.setRowSelectionInterval(0, 0);
            table.getActionMap().get(String.valueOf(KeyEvent.VK_ENTER)).actionPerformed(null);
            q.setText("4");
            update.doClick();
            // the Delete key asks first, then removes the line like this
            pos(again).deleteItem(1);
        });

        // Only one line is still active, and the deleted tie line is kept with IS_ACTIVE 'N'
        // instead of being removed.
        assertEquals("4", TestDb.scalar("SELECT QNTY_STR_BILLED FROM INV_VOUCHER_ITEM WHERE IS_ACTIVE = 'Y' AND MASTER_ID = " + id));
        assertEquals("N", TestDb.scalar("SELECT IS_ACTIVE FROM INV_VOUCHER_ITEM WHERE ITEM_ID = " + tie));
        // 4 x 90 with 18 % tax
        assertEquals("425.00", TestDb.scalar(master(id, "CAST(GRAND_TOTAL AS DECIMAL(12,2))")));
        // The shirt stock drops to 10 less 4 sold, and the tie stock goes back to its full 20 once
        // its line is deleted.
        assertEquals("6.00", waitFor("6.00", stock(shirt)));
        assertEquals("20.00", waitFor("20.00", stock(tie)));
        assertEquals("425.00", waitFor("425.00", posted(id, 2)));

        // the same quantity at 20 % off: the stock value sold falls with the amount, to 4 x 80
        edt(() -> {
            table.setRowSelectionInterval(0, 0);
            table.getActionMap().get(String.valueOf(KeyEvent.VK_ENTER)).actionPerformed(null);
            d.setText("20");
            update.doClick();
        });
        assertEquals("320.00", waitFor("320.00", "SELECT CAST(OUTWARD_VALUE AS DECIMAL(12,2)) FROM INVENTORY_STOCKS WHERE INV_ID = " + shirt));
    }

    @Test
    public void purchaseAndReturnsMoveStockEachTheirWayAndPostTheParty() throws Exception {
        // The second argument of item is the purchase rate. Five bought at 25 is 125, which
        // becomes 147.50 with 18 % tax and is rounded to 148, credited to the supplier. Two
        // returned by a customer at the sale price of 40 is 80, which gives 94.40 and rounds to
        // 94. One returned to the supplier at 25 gives 29.50 and is debited as 30.
        long cap = PosData.item("C1", "COTTON CAP", 40, 25, 10);
        long supplier = PosData.party("SONA MILLS", 25);
        Object[][] jobs = {{new Purchase(), "5", "15.00", "-148.00"}, {new SaleR(), "2", "17.00", "-94.00"}, {new PurchaseR(), "1", "16.00", "30.00"}};
        // The jobs run in order against the same cap, so each expected stock builds on the one
        // before: 10 + 5 is 15, + 2 is 17, and - 1 is 16. Reordering the rows would change these
        // figures.
        for (Object[] job : jobs) {
            POS_Frame f = open((POS_Frame) job[0]);
            pickParty(f, "sona");
            line(f, "C1", (String) job[1], "0");
            long id = pos(f).getMaster().getId();
            assertEquals(job[2], waitFor((String) job[2], stock(cap)));
            // The frame title is the assertion message, so a failure names the voucher type whose
            // posting was wrong.
            assertEquals(f.getTitle(), job[3], waitFor((String) job[3], posted(id, supplier)));
        }
    }

    @Test
    public void counterSaleAddsAPickedItemAtOnce() throws Exception {
        long belt = PosData.item("B1", "LEATHER BELT", 200, 150, 10);
        // Preference row 2010 is switched to YES and the in-memory list is reloaded. With it, each
        // Enter in the search adds the item straight away, so two presses without the entry layer
        // give a quantity of 2, and 2 x 200 with 18 % tax gives 472.00.
        new DbUpdater().runQuery("UPDATE APP_PREFERENCE SET CONFIG_VALUE = 'YES' WHERE ID = 2010");
        Preference.loadList();
        try {
            Sale sale = open(new Sale());
            JTextField search = get(sale, "TF_ItemSearch");
            for (int i = 0; i < 2; i++) {
                edt(() -> type(search, "B1"));
                edt(() -> press(search, KeyEvent.VK_ENTER, 0));
            }
            long id = pos(sale).getMaster().getId();
            assertEquals("2", TestDb.scalar("SELECT QNTY_STR_BILLED FROM INV_VOUCHER_ITEM WHERE MASTER_ID = " + id));
            assertEquals("472.00", TestDb.scalar(master(id, "CAST(GRAND_TOTAL AS DECIMAL(12,2))")));
            assertEquals("8.00", waitFor("8.00", stock(belt)));
        } finally {
            // Every test in the class shares the database and the loaded preferences, so the row
            // is set back to NO and reloaded even when an assertion fails.
            new DbUpdater().runQuery("UPDATE APP_PREFERENCE SET CONFIG_VALUE = 'NO' WHERE ID = 2010");
            Preference.loadList();
        }
    }

    @Test
    public void anotherVoucherTypeBringsItsNameAndDefaultParty() throws Exception {
        PosData.item("K1", "SILK KURTA", 500, 400, 10);
        long party = PosData.party("MEERA BOUTIQUE", 26);
        long type = 9001;
        // A new voucher type, 9001, and its setup row are inserted with the test party as the
        // default party ledger. VoucherSetup.loadAll then reloads the setups, so the frame opened
        // next can offer the new type.
        new DbUpdater().runQuery("INSERT INTO VOUCHER_MASTER (ID, PARENT_ID, VOUCHER_NAME, PRINT_NAME, IS_DEFAULT) VALUES (" + type + ", 1, 'CREDIT SALE', 'CREDIT INVOICE', 'NO')");
        new DbUpdater().runQuery("INSERT INTO INV_VOUCHER_SETUP (ID, GROUP_ID, VOUCHER_ID, PARTY_LEDGER_ID, AC_LEDGER_ID, TAX_LEDGER_ID, EXTRA_CHARGE_LEDGER_ID, ADJUSTMENT_LEDGER_ID, ROUND_OFF_LEDGER_ID) VALUES (" + type + ", 1, " + type + ", " + party + ", 2, 4, 6, 7, 5)");
        VoucherSetup.loadAll();
        Sale sale = open(new Sale());
        // F11 opens the voucher type chooser as an internal frame on the shared desktop, and the
        // loop keeps the last Change_VchType it finds there.
        edt(() -> sale.getActionMap().get("F11").actionPerformed(null));
        Change_VchType change = null;
        for (JInternalFrame f : PosData.desktop.getAllFrames()) {
            change = f instanceof Change_VchType c ? c : change;
        }
        JTable types = get(change, "table");
        edt(() -> {
            // Row 1 of the chooser is selected and Enter confirms it. The checks below expect this
            // to switch the sale to CREDIT SALE, with its print name and default party.
            types.setRowSelectionInterval(1, 1);
            types.getActionMap().get(String.valueOf(KeyEvent.VK_ENTER)).actionPerformed(null);
        });
        line(sale, "K1", "1", "0");

        long id = pos(sale).getMaster().getId();
        assertEquals("CREDIT SALE", TestDb.scalar(master(id, "VCH_TYPE")));
        assertEquals(String.valueOf(party), TestDb.scalar(master(id, "CAST(LEDGER_ID AS CHAR(20))")).trim());
        assertEquals("CREDIT INVOICE", ((JLabel) get(sale, "L_VchType")).getText());
        assertEquals("MEERA BOUTIQUE", ((JTextField) get(sale, "TF_LedgerName")).getText());
    }

    @Test
    public void cancellingAnInvoiceReversesItsLinesStockAndPostings() throws Exception {
        // Three pairs at 800 is 2400, which becomes 2832.00 with 18 % tax, and stock falls from 10
        // to 7 before the cancel.
        long jeans = PosData.item("J1", "DENIM JEANS", 800, 600, 10);
        Sale sale = open(new Sale());
        line(sale, "J1", "3", "0");
        long id = pos(sale).getMaster().getId();
        assertEquals("7.00", waitFor("7.00", stock(jeans)));
        assertEquals("2832.00", waitFor("2832.00", posted(id, 2)));

        Delete delete = open(new Delete(id));
        // Cancelling keeps the master row but marks it inactive with a zero total. It deactivates
        // every line and posting and returns the 3 pairs, so stock is back to 10.
        edt(() -> ((JButton) get(delete, "BtnDelete")).doClick());
        assertEquals("N 0.00", TestDb.scalar(master(id, "IS_ACTIVE || ' ' || CAST(CAST(GRAND_TOTAL AS DECIMAL(12,2)) AS CHAR(10))")).trim());
        assertEquals(0, TestDb.count("SELECT COUNT(*) FROM INV_VOUCHER_ITEM WHERE IS_ACTIVE = 'Y' AND MASTER_ID = " + id));
        assertEquals("10.00", waitFor("10.00", stock(jeans)));
        assertEquals("0", waitFor("0", "SELECT COUNT(*) FROM LEDGER_ACCOUNT LA, INV_VOUCHER_MASTER M WHERE M.ID = " + id
                + " AND LA.ID IN (M.ACID_PARTY, M.ACID_ACCOUNT, M.ACID_TAX, M.ACID_ROFF) AND LA.IS_ACTIVE = 'Y'"));
    }

    @Test
    public void aNewCustomerIsAPartyTheCounterFinds() throws Exception {
        // The customer is typed in mixed case but looked up as 'ASHA RAO', so saving stores the
        // name in capitals, in child group 26, with an address book row joined by ledger id.
        Add_Customer_For_Rent add = open(new Add_Customer_For_Rent());
        edt(() -> {
            ((JTextField) get(add, "TF_LedgerName")).setText("Asha Rao");
            ((JTextField) get(add, "TF_Address")).setText("PARK STREET");
            ((JTextField) get(add, "TF_PhoneNo")).setText("99001");
            ((JButton) get(add, "BtnSave")).doClick();
        });
        assertEquals("26 PARK STREET 99001", TestDb.scalar("SELECT CAST(LM.CHILD_GROUP_ID AS CHAR(3)) || ' ' || A.ADDRESS || ' ' || A.PHONE_NO"
                + " FROM LEDGER_MASTER LM JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID WHERE LM.LEDGER_NAME = 'ASHA RAO'").replaceAll(" +", " "));

        Sale sale = open(new Sale());
        pickParty(sale, "asha");
        assertEquals(TestDb.scalar("SELECT CAST(ID AS CHAR(20)) FROM LEDGER_MASTER WHERE LEDGER_NAME = 'ASHA RAO'").trim(),
                String.valueOf(pos(sale).getMaster().getLedgerId()));
    }

    /** A party search that the database cannot answer (the company has none) finds no party, and typing goes on. */
    @Test
    public void aPartySearchWithoutTheDatabaseFindsNoPartyAndGoesOn() throws Exception {
        Sale sale = open(new Sale());
        JTextField tf = get(sale, "TF_LedgerName");
        // Company 99 makes the party lookup fail. The field must still hold the typed text
        // afterwards, and the finally block puts company 1 back so later tests query the real
        // company.
        Application.COMPANY_ID = 99;
        try {
            edt(() -> type(tf, "ravi"));
        } finally {
            Application.COMPANY_ID = 1;
        }
        assertEquals("ravi", tf.getText());
    }

    @Test
    public void aChangedDefaultLedgerGoesOnNewVouchersOfTheType() throws Exception {
        long party = PosData.party("KIRAN TEXTILES", 25);
        // The setup frame is opened for purchase returns. Its first combo box picks the default
        // party, and the saved choice must land in the setup row with GROUP_ID 5 and be used by
        // the next new PurchaseR.
        Vch_Type_Sale setup = open(new Vch_Type_Sale(VoucherSetup.PURCHASE_RETURN));
        edt(() -> {
            ((JComboBox<?>) ((java.util.List<?>) get(setup, "boxes")).get(0)).setSelectedItem("KIRAN TEXTILES");
            ((JButton) get(setup, "BtnSave")).doClick();
        });
        assertEquals(String.valueOf(party), TestDb.scalar("SELECT CAST(PARTY_LEDGER_ID AS CHAR(20)) FROM INV_VOUCHER_SETUP WHERE GROUP_ID = 5").trim());
        assertEquals(party, pos(open(new PurchaseR())).getMaster().getLedgerId());
    }

}
