package px.peasx.ui.pos.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testutil.ReportData.*;

import app.sqlite.tables.check.CheckSQLiteDb;

import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.peasx.ui.pos.itemR.ui.Itemwise_By_Party;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.TestDb;

public class SaleReportsTest {

    static long asha, ravi, shirt, saree, now = System.currentTimeMillis(), lastMonth;

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
        new CheckSQLiteDb().checkDb();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth = c.getTimeInMillis();
        asha = party("ASHA RAO");
        ravi = party("RAVI KUMAR");
        shirt = item("COTTON SHIRT", 1, 1);
        saree = item("SILK SAREE", 1, 1);
        invoice(1, asha, now, 2, 100, shirt, saree);
        invoice(1, ravi, now, 1, 50, shirt);
        invoice(1, asha, lastMonth, 3, 10, saree);
        invoice(3, ravi, now, 5, 40, saree);
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void monthlySummaryHasOneRowPerMonthOfThePeriod() {
        MonthlySummary m = open(new MonthlySummary());
        date(m.dateFrom, lastMonth);
        assertEquals(2, m.table.getRowCount());
        assertEquals("1", m.table.getValueAt(0, 1).toString());
        assertEquals("31.50", m.table.getValueAt(0, 6));
        assertEquals("2", m.table.getValueAt(1, 1).toString());
        assertEquals("472.50", m.table.getValueAt(1, 6));
        assertEquals("504.00", m.L_Total.getText());
    }

    @Test
    public void partywiseListsThePartysSaleInvoices() {
        Partywise p = open(new Partywise(asha, lastMonth, now));
        assertEquals("ASHA RAO", p.L_Headline.getText());
        assertEquals(2, p.table.getRowCount());
        assertEquals("420.00", p.table.getValueAt(0, 8));
        assertEquals("451.50", p.L_Total.getText());

        p = open(new Partywise());
        p.glass.getTF_Search().setText("ravi");
        p.glass.load();
        p.glass.getTF_Search().postActionEvent();
        assertEquals("RAVI KUMAR", p.L_Headline.getText());
        assertEquals(1, p.table.getRowCount());
        assertEquals("52.50", p.table.getValueAt(0, 8));
    }

    @Test
    public void itemSummaryByPartyDrillsDownToTheItemsLines() {
        Item_Summary_ByParty s = open(new Item_Summary_ByParty());
        assertTrue(s.glass.isVisible());
        s.glass.getTF_Search().setText("ASHA");
        s.glass.load();
        s.glass.getTF_Search().postActionEvent();
        assertEquals(2, s.table.getRowCount());
        assertEquals("210.00", s.table.getValueAt(row(s.table, 1, "SILK SAREE"), 7));
        assertTrue(prints(s));
        date(s.dateFrom, lastMonth);
        row(s.table, 1, "SILK SAREE");
        key(s.table, "ENTER");
        Itemwise_By_Party lines = shown(Itemwise_By_Party.class);
        assertEquals(2, lines.table.getRowCount());
        assertTrue(row(lines.table, 4, "3 PCS") > -1);
    }

    @Test
    public void itemListByPartyListsEveryLine() {
        Item_List_ByParty l = open(new Item_List_ByParty());
        l.glass.getTF_Search().setText("ASHA");
        l.glass.load();
        l.glass.getTF_Search().postActionEvent();
        assertEquals(2, l.table.getRowCount());
        date(l.dateFrom, lastMonth);
        assertEquals(3, l.table.getRowCount());
    }

}
