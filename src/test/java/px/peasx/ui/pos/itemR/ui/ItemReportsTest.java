package px.peasx.ui.pos.itemR.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testutil.ReportData.*;

import app.sqlite.tables.check.CheckSQLiteDb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.TestDb;

public class ItemReportsTest {

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
        new CheckSQLiteDb().checkDb();
        long asha = party("ASHA RAO"), ravi = party("RAVI KUMAR"), now = System.currentTimeMillis();
        long menswear = category("MENSWEAR", 1), shirts = category("SHIRTS", menswear);
        long shirt = item("COTTON SHIRT", menswear, shirts), saree = item("SILK SAREE", 1, 1);
        invoice(1, asha, now, 2, 100, shirt, saree);
        invoice(1, ravi, now, 1, 50, shirt);
        invoice(3, ravi, now, 5, 40, saree);
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void itemSummaryDrillsDownToTheItemsLines() {
        Sale_Item_Summary s = open(new Sale_Item_Summary());
        assertEquals(2, s.table.getRowCount());
        int r = row(s.table, 2, "COTTON SHIRT");
        assertEquals("2", s.table.getValueAt(r, 3));
        assertEquals("3 PCS", s.table.getValueAt(r, 4));
        assertEquals("250.00", s.table.getValueAt(r, 9));
        assertTrue(prints(s));
        key(s.table, "ENTER");
        Itemwise lines = shown(Itemwise.class);
        assertEquals("COTTON SHIRT", lines.L_Headline.getText());
        assertEquals(2, lines.table.getRowCount());
        assertEquals("262.50", lines.L_Total.getText());
    }

    @Test
    public void groupSummaryListsTheItemsOfThePickedGroup() {
        Sale_ItemGroup_Summary g = open(new Sale_ItemGroup_Summary());
        assertEquals(2, g.CB_Group.getItemCount());
        g.CB_Group.setSelectedItem("MENSWEAR");
        assertEquals(1, g.table.getRowCount());
        assertEquals("COTTON SHIRT", g.table.getValueAt(0, 2));
        assertTrue(prints(g));
        g.CB_Group.setSelectedItem("GENERAL");
        assertEquals("SILK SAREE", g.table.getValueAt(0, 2));
    }

    @Test
    public void categorySummaryListsTheItemsOfThePickedCategory() {
        Sale_ItemCategory_Summary c = open(new Sale_ItemCategory_Summary());
        c.CB_Category.setSelectedItem("SHIRTS | MENSWEAR");
        assertEquals(1, c.table.getRowCount());
        assertEquals("3 PCS", c.table.getValueAt(0, 4));
        assertTrue(prints(c));
    }

}
