/*
 * Prints the current voucher using a report format chosen by document kind. Each public document
 * method stores a format key in fileType, then either previews or prints silently. Both paths look
 * up the default print setup for that key, build a path under info/print/ ending in .jasper, and
 * pass one parameter holding the master's ID. printWithShortcut binds Ctrl+P on the frame to
 * silent printing.
 */
package px.peasx.ui.pos.entr.utils;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import print.PrintParameter;

import printDb.PrintSetup;
import printDb.PrintSetup_Loader;

import uiAction.win.WinKeys;

public class POS_Print {

    public POS_Print(JInternalFrame frame, POS_Components posComponent) {
        this.frame = frame;
        this.posComponent = posComponent;
    }

    /**
     * The bound action reads fileType only when the key is pressed, so a later call to any
     * document method changes which format Ctrl+P prints.
     */
    public void printWithShortcut(String FileType) {
        this.fileType = FileType;
        new WinKeys(frame).setKey(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK, "CTRL_P")
                .setAction(new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        printSilent();
                    }
                });
    }

    /**
     * Every document method below follows the same pattern: set the format key, then preview or
     * print directly.
     */
    public void Sale(boolean showPreview) {
        this.fileType = TAX_INVOICE;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    public void SaleOrder(boolean showPreview) {
        this.fileType = SALE_ORDER;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    public void Purchase(boolean showPreview) {
        this.fileType = PURCHASE_INVOICE;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    public void PurchaseOrder(boolean showPreview) {
        this.fileType = PURCHASE_ORDER;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    public void PurchaseReturn(boolean showPreview) {
        this.fileType = PURCHASE_RETURN;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    public void SaleReturn(boolean showPreview) {
        this.fileType = SALE_RETURN;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    public void Challan(boolean showPreview) {
        this.fileType = CHALLAN;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    public void Proforma(boolean showPreview) {
        this.fileType = PROFORMA;
        if (showPreview) {
            printWithPreview();
        } else {
            printSilent();
        }
    }

    private void printWithPreview() {
        PrintParameter pp = new PrintParameter();
        pp.printPreview(getFileName(), getMap());
    }

    private void printSilent() {
        PrintParameter pp = new PrintParameter();
        pp.printSilent(getFileName(), getMap());
    }

    /**
     * When the default setup has an empty file name, a message is shown, but a path is still
     * returned ("info/print/.jasper") and printing goes ahead. The extension is added only when
     * ".jasper" appears nowhere in the name: "bill" becomes "info/print/bill.jasper", while
     * "bill.jasper" is used as it is.
     */
    private String getFileName() {
        String fileName = "";

        PrintSetup setup = new PrintSetup_Loader().LoadDefaultPrint(this.fileType);
        if (setup.getFileName().isEmpty()) {
            String message = "No default print format found";
            JOptionPane.showMessageDialog(null, message);
        } else {
            fileName = setup.getFileName();
        }

        return (fileName.contains(".jasper")) ? ("info/print/" + fileName)
                : "info/print/" + fileName + ".jasper";
    }

    /**
     * The report receives a single parameter, ID, set to the current master's id at print time.
     */
    private HashMap<String, Long> getMap() {
        HashMap<String, Long> map = new HashMap<>();
        map.put("ID", posComponent.getMaster().getId());
        return map;
    }

    /**
     * Keys passed to PrintSetup_Loader to find the default format for each document kind.
     */
    public static String TAX_INVOICE = "invoice";
    public static String PURCHASE_INVOICE = "purchase_inv";

    public static String SALE_RETURN = "sale_return_inv";
    public static String PURCHASE_RETURN = "purchase_return_inv";

    public static String SALE_ORDER = "sale_order";
    public static String PURCHASE_ORDER = "purchase_order";

    public static String CHALLAN = "challan";
    public static String PROFORMA = "proforma";
    public static String QUOTATION = "quotation";

    POS_Components posComponent;
    JInternalFrame frame;

    String app_dir = System.getProperty("user.dir");
    String filePath = "info/print/";
    /**
     * Empty until a document method or printWithShortcut sets it; getFileName uses whatever value
     * it holds when printing runs.
     */
    String fileType = "";
    PrintSetup_Loader setupLoader = new PrintSetup_Loader();

}
