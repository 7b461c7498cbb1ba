/*
 * Checks the date-wise invoice lists for sales, purchases and both kinds of return against one
 * voucher of each kind entered today, whose ids are kept in static fields. Tests open a list, read
 * its cells, and send Enter to reopen an invoice, comparing the opened frame's master id with the
 * stored id. For purchases, the test also sends the print key and the cancel key. printedTotal
 * looks inside the Jasper print preview to read the last text printed.
 */
package px.peasx.ui.pos.purchase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testutil.ReportData.*;

import java.util.List;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import printPreview.Print_JTable;

import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.ui.pos.entr.ui.Delete;
import px.peasx.ui.pos.entr.ui.Purchase;
import px.peasx.ui.pos.entr.ui.PurchaseR;
import px.peasx.ui.pos.entr.ui.Sale;
import px.peasx.ui.pos.entr.ui.SaleR;
import px.peasx.ui.pos.purchaseR.ui.PurchaseR_Datewise;
import px.peasx.ui.pos.sale.ui.Sale_Datewise;
import px.peasx.ui.pos.saleR.ui.SaleR_Datewise;
import testutil.PosData;
import testutil.TestDb;

public class DatewiseTest {

    /**
     * Master ids of the vouchers entered in start, which the tests compare with what the lists
     * open.
     */
    static long sale, purchase, saleR, purchaseR;

    /** Today: sales to ASHA (2 shirts, 236.00) and RAVI, a purchase of 5 shirts, a return each way. */
    @BeforeClass
    public static void start() throws Exception {
        PosData.start();
        long now = System.currentTimeMillis();
        PosData.party("ASHA RAO", 26);
        PosData.party("RAVI KUMAR", 26);
        PosData.party("SONA MILLS", 25);
        item("S1", "COTTON SHIRT", 100, 1, 1);
        // Each shirt sells at 100, so 2 with 18 % tax gives the 236.00 the list shows for ASHA.
        sale = enter(new Sale(), now, "asha", "2", "S1");
        enter(new Sale(), now, "ravi", "1", "S1");
        purchase = enter(new Purchase(), now, "sona", "5", "S1");
        saleR = enter(new SaleR(), now, "asha", "1", "S1");
        purchaseR = enter(new PurchaseR(), now, "sona", "1", "S1");
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    /** The text of the print's last field: the total under the list. */
    static String printedTotal(Print_JTable print) throws Exception {
        // The viewer is the preview's first component, and its viewerContext holds the filled
        // JasperPrint. The total is taken as the last element on the last page, so it relies on
        // the total being printed last.
        JRViewer viewer = (JRViewer) print.getContentPane().getComponent(0);
        JasperPrint jp = PosData.<JRViewerController>get(viewer, "viewerContext").getJasperPrint();
        List<JRPrintElement> fields = jp.getPages().get(jp.getPages().size() - 1).getElements();
        return ((JRPrintText) fields.get(fields.size() - 1)).getFullText();
    }

    @Test
    public void saleDatewiseListsSearchesAndOpensTheInvoices() throws Exception {
        Sale_Datewise d = open(new Sale_Datewise());
        assertEquals(2, d.table.getRowCount());
        int r = row(d.table, 2, "ASHA RAO");
        assertEquals("236.00", d.table.getValueAt(r, 8));
        assertEquals(TestDb.scalar("SELECT VCH_NO FROM INV_VOUCHER_MASTER WHERE ID = " + sale), d.table.getValueAt(r, 3));
        assertTrue(prints(d));
        // Posting the action event on the search field applies the filter, which leaves only
        // ASHA's invoice.
        d.TF_Search.setText("asha");
        d.TF_Search.postActionEvent();
        assertEquals(1, d.table.getRowCount());
        d.table.setRowSelectionInterval(0, 0);
        key(d.table, "ENTER");
        assertEquals(sale, id(shown(Sale.class)));
    }

    @Test
    public void purchaseDatewiseOpensAndCancelsTheInvoice() throws Exception {
        Purchase_Datewise d = open(new Purchase_Datewise());
        assertEquals(1, d.table.getRowCount());
        // 472.00 is five shirts at 80 with 18 % tax, and the print's last field must show the same
        // total.
        assertEquals("472.00", d.table.getValueAt(0, 8));
        key(d, "CTRL_P");
        Print_JTable print = shown(Print_JTable.class);
        print.dispose();
        assertEquals("PURCHASE | DATEWISE", print.getTitle());
        assertEquals("472.00", printedTotal(print));
        d.table.setRowSelectionInterval(0, 0);
        key(d.table, "ENTER");
        assertEquals(purchase, id(shown(Purchase.class)));
        // The "DELEETE" key action on the selected row opens a Delete frame, and that frame must
        // hold the same purchase master.
        key(d.table, "DELEETE");
        assertEquals(purchase, PosData.<InvVoucherMaster>get(shown(Delete.class), "master").getId());
    }

    @Test
    public void returnListsOpenTheirReturns() throws Exception {
        SaleR_Datewise s = open(new SaleR_Datewise());
        assertEquals(1, s.table.getRowCount());
        s.table.setRowSelectionInterval(0, 0);
        key(s.table, "ENTER");
        assertEquals(saleR, id(shown(SaleR.class)));
        PurchaseR_Datewise p = open(new PurchaseR_Datewise());
        // One shirt returned at 80 comes to 94.40 with tax and is listed rounded to 94.00.
        assertEquals("94.00", p.table.getValueAt(0, 8));
        p.table.setRowSelectionInterval(0, 0);
        key(p.table, "ENTER");
        assertEquals(purchaseR, id(shown(PurchaseR.class)));
    }

}
