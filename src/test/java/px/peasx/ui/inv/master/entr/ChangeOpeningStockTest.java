/*
 * Checks that changing an item's opening stock from 5 to 8, after 3 units went out, keeps outward
 * stock at 3. Closing stock moves by the difference, from 2 to 5, and the form shows the saved
 * value.
 */
package px.peasx.ui.inv.master.entr;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.StockData;
import testutil.TestDb;

public class ChangeOpeningStockTest {

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void aNewOpeningStockMovesTheClosingStockByTheDifference() throws Exception {
        long item = StockData.item("WOOL COAT", 900, 5, 1, 1);
        StockData.invoice(1, "O", System.currentTimeMillis(), item, 3, 2700);
        // The form loads the stored opening of 5 and shows it as a double, 5.0.
        Change_OpeningStock f = new Change_OpeningStock(item);
        assertEquals("5.0", f.tfOpening.getText());
        f.tfOpening.setText("8");
        f.btnSave.doClick();
        String where = " FROM INVENTORY_STOCKS WHERE INV_ID = " + item;
        assertEquals(8, Double.parseDouble(TestDb.scalar("SELECT OPENING_STOCK" + where)), 0.001);
        assertEquals(5, Double.parseDouble(TestDb.scalar("SELECT CLOSING_STOCK" + where)), 0.001);
        assertEquals(3, Double.parseDouble(TestDb.scalar("SELECT OUTWARD_STOCK" + where)), 0.001);
        assertEquals("8.0", f.tfOpening.getText());
    }
}
