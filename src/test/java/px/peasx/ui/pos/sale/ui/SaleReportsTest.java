/*
 * Checks the party-wise and monthly sales reports against sales from this month and from the first
 * day of last month. The purchase entered alongside them is expected in none of these reports.
 * Tests widen a report's period by setting its dateFrom to lastMonth and check that the older sale
 * then appears. Party-based reports pick a party through the glass search: set its text, load,
 * then post the action. Several reports drill down with Enter, or open the ledger with "L", and
 * the tests check the frame that opens.
 */
package px.peasx.ui.pos.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testutil.ReportData.*;

import com.peasx.desktop.db2.query.DbUpdater;

import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.accounts.v3ui.account.ledger.ui.Ledger_Statement;
import px.peasx.ui.pos.entr.ui.Purchase;
import px.peasx.ui.pos.entr.ui.Sale;
import px.peasx.ui.pos.itemR.ui.Itemwise_By_Party;
import testutil.PosData;
import testutil.TestDb;

public class SaleReportsTest {

    static long asha, ravi, lastMonth;

    /** Sales of this month: ASHA 2 shirts and 2 sarees (354.00), RAVI 1 shirt (118.00); last month ASHA 3 sarees (177.00). Sarees are counted to 2 decimals. */
    @BeforeClass
    public static void start() throws Exception {
        PosData.start();
        // lastMonth is the first day of the previous month at the current time of day, so it falls
        // inside last month's row and before any of this month's sales.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth = c.getTimeInMillis();
        long now = System.currentTimeMillis();
        asha = PosData.party("ASHA RAO", 26);
        ravi = PosData.party("RAVI KUMAR", 26);
        PosData.party("SONA MILLS", 25);
        item("S1", "COTTON SHIRT", 100, 1, 1);
        long saree = item("T1", "SILK SAREE", 50, 1, 1);
        // With a decimal scale of 2, saree quantities show as "2.00 PCS" and "3.00 PCS", while
        // shirts stay whole.
        new DbUpdater().runQuery("UPDATE INVENTORY_MASTER SET UNIT_DECIMAL_SCALE = 2 WHERE ID = " + saree);
        enter(new Sale(), now, "asha", "2", "S1", "T1");
        enter(new Sale(), now, "ravi", "1", "S1");
        enter(new Sale(), lastMonth, "asha", "3", "T1");
        enter(new Purchase(), now, "sona", "5", "T1");
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void monthlySummaryHasOneRowPerMonthOfThePeriod() {
        MonthlySummary m = open(new MonthlySummary());
        date(m.dateFrom, lastMonth);
        // From lastMonth there are two monthly rows. Last month has 1 invoice of 3 sarees, 150
        // with tax giving 177.00. This month has 2 invoices, 354 + 118 giving 472.00, and the
        // total is 649.00.
        assertEquals(2, m.table.getRowCount());
        assertEquals("1", m.table.getValueAt(0, 1).toString());
        assertEquals("177.00", m.table.getValueAt(0, 6));
        assertEquals("2", m.table.getValueAt(1, 1).toString());
        assertEquals("472.00", m.table.getValueAt(1, 6));
        assertEquals("649.00", m.L_Total.getText());
    }

    @Test
    public void partySummaryOpensThePartysInvoicesAndLedger() throws Exception {
        Party_Summery p = open(new Party_Summery());
        assertEquals(2, p.table.getRowCount());
        // The summary covers this month only, so ASHA's figure is the 354.00 invoice, without last
        // month's 177.00.
        assertEquals("354.00", p.table.getValueAt(row(p.table, 1, "ASHA RAO"), 10));
        assertTrue(prints(p));
        p.TF_Search.setText("RAVI");
        assertEquals(1, p.table.getRowCount());
        p.table.setRowSelectionInterval(0, 0);
        key(p.table, "ENTER");
        assertEquals("RAVI KUMAR", shown(Partywise.class).L_Headline.getText());
        // The test waits until RAVI's ledger shows the 118.00 debit before the "L" key opens the
        // ledger statement, which must list that amount.
        PosData.waitFor("118.00", "SELECT CAST(SUM(DEBIT) AS DECIMAL(12,2)) FROM LEDGER_ACCOUNT WHERE LEDGER_ID = " + ravi);
        key(p.table, "L");
        assertTrue(row(shown(Ledger_Statement.class).table, 6, "118.00") > -1);
    }

    @Test
    public void partywiseListsThePartysSaleInvoices() {
        // The period here runs from lastMonth to now, so ASHA has both invoices and the total is
        // 354 + 177 = 531.00.
        Partywise p = open(new Partywise(asha, lastMonth, System.currentTimeMillis()));
        assertEquals("ASHA RAO", p.L_Headline.getText());
        assertEquals(2, p.table.getRowCount());
        assertEquals("354.00", p.table.getValueAt(0, 8));
        assertEquals("531.00", p.L_Total.getText());

        p = open(new Partywise());
        // In the glass search, the text is set, the matching parties are loaded, and the action
        // event then picks RAVI for the report.
        p.glass.getTF_Search().setText("ravi");
        p.glass.load();
        p.glass.getTF_Search().postActionEvent();
        assertEquals("RAVI KUMAR", p.L_Headline.getText());
        assertEquals(1, p.table.getRowCount());
        assertEquals("118.00", p.table.getValueAt(0, 8));
    }

    @Test
    public void itemSummaryByPartyDrillsDownToTheItemsLines() {
        Item_Summary_ByParty s = open(new Item_Summary_ByParty());
        // This report opens with the party search already showing, before any party is picked.
        assertTrue(s.glass.isVisible());
        s.glass.getTF_Search().setText("ASHA");
        s.glass.load();
        s.glass.getTF_Search().postActionEvent();
        assertEquals(2, s.table.getRowCount());
        int r = row(s.table, 1, "SILK SAREE");
        // ASHA's 2 sarees this month come to 100 in value, which gives 18.00 of tax and 118.00 in
        // all.
        assertEquals("2.00 PCS;18.00;118.00", s.table.getValueAt(r, 2) + ";" + s.table.getValueAt(r, 4) + ";" + s.table.getValueAt(r, 7));
        assertTrue(prints(s));
        // Widening the period to lastMonth brings in the 3-saree sale, so the saree drill-down
        // shows two lines, one of them "3.00 PCS".
        date(s.dateFrom, lastMonth);
        row(s.table, 1, "SILK SAREE");
        key(s.table, "ENTER");
        Itemwise_By_Party lines = shown(Itemwise_By_Party.class);
        assertEquals(2, lines.table.getRowCount());
        assertTrue(row(lines.table, 4, "3.00 PCS") > -1);
    }

    @Test
    public void itemListByPartyListsEveryLine() {
        Item_List_ByParty l = open(new Item_List_ByParty());
        assertTrue(l.getHeight() > 0);
        l.glass.getTF_Search().setText("ASHA");
        l.glass.load();
        l.glass.getTF_Search().postActionEvent();
        assertEquals(2, l.table.getRowCount());
        date(l.dateFrom, lastMonth);
        // Each voucher line is its own row, so ASHA's two lines this month become three when last
        // month's sale is included.
        assertEquals(3, l.table.getRowCount());
    }

}
