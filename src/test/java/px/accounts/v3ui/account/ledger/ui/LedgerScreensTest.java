/*
 * Creates ledgers through the new-ledger form and checks how they are stored and how the ledger
 * list, the debtor and creditor list and the ledger statement show them. newLedger fills and saves
 * the form and returns the stored id; rows flattens one table column to text so a whole list is
 * compared in one assertion. All tests share one database started in setup, so counts taken later
 * include ledgers that earlier tests made.
 */
package px.accounts.v3ui.account.ledger.ui;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.accounts.v3.db.account.AcUpdater;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.TestDb;
import uiAction.win.WindowOpener;

/**
 * Ledgers made in the new-ledger form, then found in the ledger lists and their statements.
 */
public class LedgerScreensTest {

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    /** Fills the form as typed and saves; returns the new ledger's id. */
    static long newLedger(String name, String group, String city) throws Exception {
        Ledger_New f = new Ledger_New();
        f.tfName.setText(name);
        f.cbGroup.setSelectedItem(group);
        f.tfCity.setText(city);
        f.btnSave.doClick();
        // An emptied name field shows that the save went through and the form was reset.
        assertEquals("", f.tfName.getText());
        // The name is looked up upper-cased because the form stores it that way.
        return Long.parseLong(TestDb.scalar("SELECT ID FROM LEDGER_MASTER WHERE LEDGER_NAME = '" + name.toUpperCase() + "'"));
    }

    static String rows(javax.swing.JTable table, int col) {
        StringBuilder b = new StringBuilder();
        // getRowCount and getValueAt read the view, so only rows a filter leaves are listed, in
        // view order; an empty table gives the empty string.
        for (int r = 0; r < table.getRowCount(); r++) {
            b.append(table.getValueAt(r, col)).append(';');
        }
        return b.toString();
    }

    @Test
    public void aNewLedgerIsStoredUpperCaseInItsGroupWithAnOpening() throws Exception {
        long id = newLedger("ravi traders", "SUNDRY CREDITORS", "jorhat");
        // TRIM(CHAR(...)) turns the group ids into text for the || join.
        assertEquals("5|25|LIABILITY", TestDb.scalar("SELECT TRIM(CHAR(PARENT_GROUP_ID)) || '|' || TRIM(CHAR(CHILD_GROUP_ID)) || '|' || NATURE FROM LEDGER_MASTER WHERE ID = " + id));
        // The city keeps the case it was typed in, unlike the name.
        assertEquals("jorhat", TestDb.scalar("SELECT CITY FROM ADDRESS_BOOK WHERE LEDGER_ID = " + id));
        assertEquals(1, TestDb.count("SELECT COUNT(*) FROM LEDGER_ACCOUNT WHERE VOUCHER_TYPE = 'OPENING' AND LEDGER_ID = " + id));
    }

    @Test
    public void theLedgerListShowsAllSearchedOrOneGroup() throws Exception {
        newLedger("state bank", "BANK ACCOUNTS", "");
        Ledger_View_All list = new Ledger_View_All();
        assertEquals(TestDb.scalar("SELECT COUNT(*) FROM VIEW_LEDGER_LIST"), list.lCount.getText());
        list.tfSearch.setText("state b");
        // setText fires no key event, so the search listener is called directly; passing null
        // relies on the listener not reading the event.
        list.tfSearch.getKeyListeners()[0].keyReleased(null);
        assertEquals("STATE BANK;", rows(list.table, 1));
        list.cbGroup.setSelectedItem("CASH-IN-HAND");
        // The CASH ledger comes from the data the database check creates, not from this test.
        assertEquals("CASH;", rows(list.table, 1));
    }

    @Test
    public void debtorsAndCreditorsShowTheirGroups() throws Exception {
        newLedger("mohan lal", "SUNDRY DEBTORS", "tezpur");
        newLedger("gupta cloth", "SUNDRY CREDITORS", "");
        Ledger_Debtors_n_Creditors list = new Ledger_Debtors_n_Creditors();
        assertEquals(TestDb.count("SELECT COUNT(*) FROM LEDGER_MASTER WHERE CHILD_GROUP_ID IN (25, 26)"), list.table.getRowCount());
        list.cbShow.setSelectedItem("DEBTORS");
        assertEquals("MOHAN LAL;", rows(list.table, 1));
        // Column 4 shows the city.
        assertEquals("tezpur;", rows(list.table, 4));
        list.cbShow.setSelectedItem("CREDITORS");
        assertEquals(-1, rows(list.table, 1).indexOf("MOHAN"));
    }

    @Test
    public void enterOnAListedLedgerShowsItsStatementWithRunningBalance() throws Exception {
        long id = newLedger("asha stores", "SUNDRY DEBTORS", "");
        new AcUpdater().setId(1001).setVoucher("SALE", "1").setLedger(id).setDate(2000).setDebit(500).save();
        new AcUpdater().setId(1002).setVoucher("RECEIPT", "1").setLedger(id).setDate(3000).setCredit(200).save();
        JDesktopPane desktop = new JDesktopPane();
        Ledger_View_All list = new Ledger_View_All();
        new WindowOpener(desktop).OpenDown(list);
        list.tfSearch.setText("ASHA");
        list.tfSearch.getKeyListeners()[0].keyReleased(null);
        list.table.setRowSelectionInterval(0, 0);
        // The Enter action is looked up under the decimal key code, the name under which the list
        // binds it.
        list.table.getActionMap().get(String.valueOf(KeyEvent.VK_ENTER)).actionPerformed(null);
        Ledger_Statement st = (Ledger_Statement) desktop.getAllFrames()[0];
        // A 500 debit gives 500 Dr, then the 200 credit leaves 300 Dr; the third row repeats 300
        // Dr, matching the balance label.
        assertEquals("500.00 Dr;300.00 Dr;300.00 Dr;", rows(st.table, 8));
        assertEquals("300.00 Dr", st.lBalance.getText());
    }

}
