/*
 * Checks the stock report frames against items and invoices created once for the class. Rows are
 * found by the text in a given column, and several cells are compared joined by semicolons. press
 * opens a frame on a new desktop, fires the action bound to a key code on a chosen row and returns
 * the frame that action opened. COTTON SHIRT opens at 5 x 120 = 600, takes 10 in and 3 out, and
 * closes at 12 x 120 = 1440. SILK TIE opens at 2 and sends 4 out, closing at -2, valued -160.
 */
package px.peasx.ui.inv.stock.ui;

import static org.junit.Assert.assertEquals;

import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.StockData;
import testutil.TestDb;

import uiAction.win.WindowOpener;

public class StockReportsTest {

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
        long shirts = StockData.category("SHIRTS", 1);
        // COTTON SHIRT is placed in FORMAL under SHIRTS; the other items take 1, 1 and are
        // expected under GENERAL.
        long shirt = StockData.item("COTTON SHIRT", 120, 5, shirts, StockData.category("FORMAL", shirts));
        long tie = StockData.item("SILK TIE", 80, 2, 1, 1);
        // Two decimals for the tie make its quantities show as -2.00 PCS, while the shirt's show
        // as whole numbers.
        new DbUpdater().runQuery("UPDATE INVENTORY_MASTER SET UNIT_DECIMAL_SCALE = 2 WHERE ID = " + tie);
        StockData.item("LINEN CLOTH", 200, 2.5, 1, 1);
        StockData.item("ZERO BELT", 50, 0, 1, 1);
        long now = System.currentTimeMillis();
        StockData.invoice(3, "I", now, shirt, 10, 1200);
        StockData.invoice(1, "O", now, shirt, 3, 500);
        StockData.invoice(1, "O", now, tie, 4, 400);
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    /**
     * Throws AssertionError naming the text when no row holds it, so a bare call also checks that
     * the row is listed.
     */
    static int row(JTable t, int col, String text) {
        for (int r = 0; r < t.getRowCount(); r++) {
            if (text.equals(t.getValueAt(r, col))) {
                return r;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    static String cells(JTable t, int r, int... cols) {
        StringBuilder s = new StringBuilder();
        for (int c : cols) {
            s.append(t.getValueAt(r, c)).append(";");
        }
        return s.toString();
    }

    /** Opens the frame on a desktop, presses the key on the row showing text in col, returns the new frame. */
    static JInternalFrame press(int key, StockFrame f, int col, String text) {
        JDesktopPane desk = new JDesktopPane();
        desk.setSize(1200, 800);
        new WindowOpener(desk).OpenDown(f);
        int r = row(f.table, col, text);
        f.table.setRowSelectionInterval(r, r);
        // Actions are registered under the key code as a string. The first frame on the desktop
        // other than f is taken as the one opened, or null when none was.
        f.table.getActionMap().get("" + key).actionPerformed(null);
        for (JInternalFrame o : desk.getAllFrames()) {
            if (o != f) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void closingStockListsStockedItemsWithTotalsZeroSwitchAndSearch() {
        Closing_Stock f = new Closing_Stock();
        // By default only items with stock above zero are listed, the shirt and the 2.5 linen at
        // 200, so the value is 1440 + 500 = 1940.
        assertEquals(2, f.table.getRowCount());
        assertEquals("12 PCS;120.00;1440.00;", cells(f.table, row(f.table, 2, "COTTON SHIRT"), 5, 6, 7));
        assertEquals("2 Items", f.L_TotalItem.getText());
        assertEquals("1940.00", f.L_ClosingValue.getText());
        f.ckZero.doClick();
        assertEquals(4, f.table.getRowCount());
        f.tfSearch.setText("silk");
        assertEquals(1, f.table.getRowCount());
        assertEquals("-2.00 PCS", f.table.getValueAt(0, 5));
    }

    @Test
    public void stockSummaryShowsMovementsTotalsFilterAndMarksNegativeStock() {
        Stock_Summary f = new Stock_Summary();
        assertEquals(2, f.table.getRowCount());
        assertEquals("5 PCS;600.00;10 PCS;1200.00;3 PCS;500.00;12 PCS;1440.00;", cells(f.table, row(f.table, 1, "COTTON SHIRT"), 2, 3, 4, 5, 6, 7, 8, 9));
        // Totals cover only the listed rows: opening 600 + 500 = 1100, inward 1200 and outward 500
        // from the shirt, closing 1940.
        assertEquals("1100.00 1200.00 500.00 1940.00", f.L_Op.getText() + " " + f.L_In.getText() + " " + f.L_Out.getText() + " " + f.L_Cl.getText());
        f.cbFilter.setSelectedItem("SHIRTS / FORMAL");
        assertEquals(1, f.table.getRowCount());
        assertEquals("1440.00", f.L_Cl.getText());
        f.cbFilter.setSelectedIndex(0);
        f.ckZero.doClick();
        assertEquals(4, f.table.getRowCount());
        int tie = row(f.table, 1, "SILK TIE");
        // Negative closing quantity and value, in columns 8 and 9, render red; other cells keep
        // the table's foreground.
        assertEquals(Color.RED, f.table.prepareRenderer(f.table.getCellRenderer(tie, 8), tie, 8).getForeground());
        assertEquals(Color.RED, f.table.prepareRenderer(f.table.getCellRenderer(tie, 9), tie, 9).getForeground());
        assertEquals(f.table.getForeground(), f.table.prepareRenderer(f.table.getCellRenderer(tie, 4), tie, 4).getForeground());
        assertEquals("CHANGE OPENING STOCK | SILK TIE", press(KeyEvent.VK_O, f, 1, "SILK TIE").getTitle());
    }

    @Test
    public void negativeStockListsItemsAtOrBelowZero() {
        Negative_Stock f = new Negative_Stock();
        // By default items at zero or below are listed, the belt and the tie; the negative switch
        // leaves only the tie.
        assertEquals(2, f.table.getRowCount());
        row(f.table, 2, "ZERO BELT");
        f.ckNegative.doClick();
        assertEquals(1, f.table.getRowCount());
        assertEquals("SILK TIE;-2.00 PCS;-160.00;", cells(f.table, 0, 2, 3, 4));
    }

    @Test
    public void closingStockByGroupAndByCategoryOpenTheirItems() {
        Closing_Stock_Grouped g = new Closing_Stock_Grouped();
        // GENERAL holds the tie, linen and belt, -160 + 500 + 0 = 340, and with the 1440 of SHIRTS
        // the total is 1780.
        assertEquals("3;340.00;", cells(g.table, row(g.table, 1, "GENERAL"), 2, 3));
        assertEquals("1;1440.00;", cells(g.table, row(g.table, 1, "SHIRTS"), 2, 3));
        assertEquals("1780.00", g.L_Total.getText());
        Closing_Stock items = (Closing_Stock) press(KeyEvent.VK_ENTER, new Closing_Stock_Category(), 1, "FORMAL");
        assertEquals(1, items.table.getRowCount());
        assertEquals("COTTON SHIRT", items.table.getValueAt(0, 2));
    }

    @Test
    public void inwardAndOutwardPerItemGroupAndCategory() {
        Stock_IO_Datewise d = new Stock_IO_Datewise();
        assertEquals("10 PCS;1200.00;3 PCS;500.00;", cells(d.table, row(d.table, 1, "COTTON SHIRT"), 3, 4, 5, 6));
        // An item with no inward movement shows an empty quantity and a 0.00 value.
        assertEquals(";0.00;4.00 PCS;400.00;", cells(d.table, row(d.table, 1, "SILK TIE"), 3, 4, 5, 6));
        press(KeyEvent.VK_ENTER, d, 1, "COTTON SHIRT");
        // Enter on the shirt fills the lines table with its two movements and the label with in,
        // out and net 10 - 3 = 7.
        assertEquals(2, d.lines.getRowCount());
        assertEquals("Shipped in 10.00 | out 3.00 | net 7.00", d.L_Item.getText());
        Stock_IO_Group g = new Stock_IO_Group();
        assertEquals("1200.00;500.00;", cells(g.table, row(g.table, 1, "SHIRTS"), 2, 3));
        // The outward total is 500 from the shirt plus 400 from the tie.
        assertEquals("900.00", g.L_Out.getText());
        Stock_IO_Group c = new Stock_IO_Category();
        assertEquals("0.00;400.00;", cells(c.table, row(c.table, 1, "GENERAL"), 2, 3));
        assertEquals("1200.00;500.00;", cells(c.table, row(c.table, 1, "FORMAL"), 2, 3));
    }
}
