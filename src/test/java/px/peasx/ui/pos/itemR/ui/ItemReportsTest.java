/*
 * Checks the item-wise sales reports against a fixed set of vouchers entered once through the sale
 * and purchase frames. The setup then changes the shirt lines' discounts and the shirt's decimal
 * scale directly in the database. Each test opens a report frame and reads its table cells and
 * footer fields as text. It checks the print path with prints and, where a report drills down,
 * sends Enter and checks the frame that ReportData.shown returns.
 */
package px.peasx.ui.pos.itemR.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testutil.ReportData.*;

import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.peasx.ui.common.Report_Frame;
import px.peasx.ui.pos.entr.ui.Purchase;
import px.peasx.ui.pos.entr.ui.Sale;
import testutil.PosData;
import testutil.TestDb;

public class ItemReportsTest {

    /**
     * Sales of this month: 2 + 1 shirts (group MENSWEAR, category SHIRTS) with a trade discount of
     * 10 and a cash discount of 5 on each line, 2 sarees (GENERAL). Shirts are counted to 2 decimals.
     */
    @BeforeClass
    public static void start() throws Exception {
        PosData.start();
        // Categories are created with a parent id, so SHIRTS hangs under MENSWEAR, and the item
        // gets MENSWEAR as its group and SHIRTS as its category. The saree gets group and category
        // 1.
        long now = System.currentTimeMillis(), menswear = category("MENSWEAR", 1);
        long shirt = item("S1", "COTTON SHIRT", 100, menswear, category("SHIRTS", menswear));
        item("T1", "SILK SAREE", 50, 1, 1);
        PosData.party("ASHA RAO", 26);
        PosData.party("RAVI KUMAR", 26);
        PosData.party("SONA MILLS", 25);
        // The quantity applies to each code listed, so ASHA buys 2 shirts and 2 sarees, and RAVI
        // buys 1 shirt. The purchase is there so the reports can show that they leave it out.
        enter(new Sale(), now, "asha", "2", "S1", "T1");
        enter(new Sale(), now, "ravi", "1", "S1");
        enter(new Purchase(), now, "sona", "5", "T1");
        // Each shirt line loses 10 + 5 in discount. Over the 2 lines this gives the 30.00 of
        // discount, and the taxable value drops from the billed 300 to 270.
        new DbUpdater().runQuery("UPDATE INV_VOUCHER_ITEM SET TREAD_DISC_AMOUNT = 10, CASH_DISC_AMOUNT = 5, ACTUAL_TAXABLE = BILLED_AMOUNT - 15 WHERE ITEM_ID = " + shirt);
        new DbUpdater().runQuery("UPDATE INVENTORY_MASTER SET UNIT_DECIMAL_SCALE = 2 WHERE ID = " + shirt);
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    /** The footer field under the caption. */
    static String foot(Report_Frame f, String caption) {
        // Component 2 of the content pane is taken to be the totals panel, whose children
        // alternate as a caption label followed by its value field. The loop therefore steps by 2
        // over the labels and returns the field just after the matching one.
        Container totals = (Container) f.getContentPane().getComponent(2);
        int i = 0;
        while (!caption.equals(((JLabel) totals.getComponent(i)).getText())) {
            i += 2;
        }
        return ((JTextField) totals.getComponent(i + 1)).getText();
    }

    @Test
    public void itemSummaryDrillsDownToTheItemsLines() {
        Sale_Item_Summary s = open(new Sale_Item_Summary());
        // Only the two sold items appear, because the purchase of sarees is not a sale.
        assertEquals(2, s.table.getRowCount());
        int r = row(s.table, 2, "COTTON SHIRT");
        assertEquals("2", s.table.getValueAt(r, 3));
        assertEquals("3.00 PCS", s.table.getValueAt(r, 4));
        assertEquals("300.00", s.table.getValueAt(r, 9));
        assertEquals("30.00", s.table.getValueAt(r, 6));
        // BILLED in the footer is the 300 for shirts plus 2 x 50 for sarees.
        assertEquals("30.00", foot(s, "DISCOUNT"));
        assertEquals("400.00", foot(s, "BILLED"));
        assertTrue(prints(s));
        key(s.table, "ENTER");
        Itemwise lines = shown(Itemwise.class);
        assertEquals("COTTON SHIRT", lines.L_Headline.getText());
        assertEquals(2, lines.table.getRowCount());
        // The line total of 354.00 is the 236 and 118 fixed when the two shirt sales were entered.
        // The later discount update did not change it.
        assertEquals("354.00", lines.L_Total.getText());
    }

    @Test
    public void groupSummaryListsTheItemsOfThePickedGroup() {
        Sale_ItemGroup_Summary g = open(new Sale_ItemGroup_Summary());
        // The group combo is expected to hold exactly two entries, MENSWEAR and GENERAL, the two
        // that are picked below.
        assertEquals(2, g.CB_Group.getItemCount());
        g.CB_Group.setSelectedItem("MENSWEAR");
        assertEquals(1, g.table.getRowCount());
        assertEquals("COTTON SHIRT;3.00 PCS", g.table.getValueAt(0, 2) + ";" + g.table.getValueAt(0, 4));
        assertEquals("30.00;270.00", g.table.getValueAt(0, 6) + ";" + g.table.getValueAt(0, 7));
        assertTrue(prints(g));
        g.CB_Group.setSelectedItem("GENERAL");
        assertEquals("SILK SAREE", g.table.getValueAt(0, 2));
    }

    @Test
    public void categorySummaryListsTheItemsOfThePickedCategory() {
        Sale_ItemCategory_Summary c = open(new Sale_ItemCategory_Summary());
        // Categories are listed as "category | parent group", so SHIRTS under MENSWEAR is picked
        // by that combined text.
        c.CB_Category.setSelectedItem("SHIRTS | MENSWEAR");
        assertEquals(1, c.table.getRowCount());
        assertEquals("3.00 PCS", c.table.getValueAt(0, 4));
        assertEquals("30.00;270.00", c.table.getValueAt(0, 6) + ";" + c.table.getValueAt(0, 7));
        assertEquals("30.00", foot(c, "DISCOUNT"));
        assertTrue(prints(c));
    }

}
