/*
 * Fills a POS screen's item table and summary fields. setupTable must run first: it keeps the
 * table, its DefaultTableModel and a TableStyle, sets column alignment and clears the rows.
 * AddToTable appends one row and updateTable rebuilds all rows from a POS_Items list. The field
 * setters copy values from the master passed to setMaster, formatting amounts with two decimals.
 * Table rows, by contrast, read the tax-inclusive flag from posComponents' master.
 */
package px.peasx.ui.pos.entr.utils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

import uistyle.table.style.TableStyle;

public class POS_UI {

    POS_Components posComponents;
    InvVoucherMaster master;

    JInternalFrame frame;
    JTable itemTable;
    DefaultTableModel model;
    TableStyle ts;

    public POS_UI(JInternalFrame frame, POS_Components posComponents) {
        this.frame = frame;
        this.posComponents = posComponents;
    }

    /**
     * Must run before AddToTable or updateTable, which use model and ts. The cast throws
     * ClassCastException if the table uses a model other than DefaultTableModel.
     */
    public void setupTable(JTable table) {

        this.itemTable = table;

        model = (DefaultTableModel) itemTable.getModel();
        ts = new TableStyle(itemTable);
        ts.changeHeader();
        ts.cellAlign(COL_PRICE, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(COL_QNTY, TableStyle.CELL_ALIGN_CENTER);
        ts.cellAlign(COL_UNIT, TableStyle.CELL_ALIGN_CENTER);
        ts.cellAlign(COL_DISC, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(COL_TAX, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(COL_TOTAL, TableStyle.CELL_ALIGN_RIGHT);
        ts.ClearRows();
    }

    public void AddToTable(InvVoucher item) {

        // Continues numbering from the current row count: with 3 rows, the new row is numbered 4.
        int slNo = itemTable.getRowCount() + 1;

        // Values are placed by position and must follow the COL_ order. The with-tax price is
        // shown only when the flag equals exactly "YES" (case-sensitive); otherwise the net price
        // is shown.
        model.addRow(new Object[]{
            slNo,
            item.getItemCode(),
            item.getItemName(),
            (posComponents.getMaster().getIsInclusiveOfTax().equals("YES")) ? df.format(item.getPriceWT()) : df.format(item.getPrice()),
            item.getQntyStrBilled(),
            item.getUnit(),
            df.format(item.getTreadDiscPercent()),
            df.format(item.getTaxPercentage()),
            df.format(item.getBilledAmount())
        });

        itemTable.scrollRectToVisible(itemTable.getCellRect(itemTable.getRowCount(), 0, true));
    }

    public void updateTable(POS_Items posItem) {

        ArrayList<InvVoucher> list = posItem.getItemList();

        // Clears the rows first so the table mirrors the list exactly; an empty list leaves the
        // table empty.
        ts.ClearRows();

        // Numbering restarts at 1 on every rebuild.
        int slNo = 0;

        if (list.size() > 0) {
            for (InvVoucher item : list) {

                slNo++;

                model.addRow(new Object[]{
                    slNo,
                    item.getItemCode(),
                    item.getItemName(),
                    (posComponents.getMaster().getIsInclusiveOfTax().equals("YES")) ? df.format(item.getPriceWT()) : df.format(item.getPrice()),
                    item.getQntyStrBilled(),
                    item.getUnit(),
                    df.format(item.getTreadDiscPercent()),
                    df.format(item.getTaxPercentage()),
                    df.format(item.getBilledAmount())
                });
            }
        }
    }

    /**
     * row must exist in the table; setRowSelectionInterval throws IllegalArgumentException for an
     * index out of range.
     */
    public void showRowSelected(int row) {
        itemTable.setRowSelectionAllowed(true);
        itemTable.setRowSelectionInterval(row, row);
        itemTable.scrollRectToVisible(itemTable.getCellRect(row, 0, true));
    }

    /**
     * All setters below read this master, so calling one before setMaster throws
     * NullPointerException.
     */
    public void setMaster(InvVoucherMaster mst) {
        this.master = mst;
    }

    public void setInvoiceDate(JXDatePicker picker) {
        picker.setDateInMillis(master.getLongDate());
    }

    /**
     * Counts table rows, not the item list, so it reflects the last fill of the table.
     */
    public void setItemCount(JLabel l) {
        l.setText(itemTable.getRowCount() + "");
    }

    public void setInvoiceNo(JLabel l) {
        l.setText(master.getVchNo());
    }

    public void setDate(JXDatePicker dt) {
        dt.setDateInMillis(master.getLongDate());
    }

    public void setOrderNo(JTextField l) {
        l.setText(master.getOrderNo());
    }

    public void setOrderDate(JTextField l) {
        l.setText(master.getOrderDate());
    }

    public void setBillNo(JTextField l) {
        l.setText(master.getBillNo());
    }

    public void setBillDate(JTextField l) {
        l.setText(master.getBillDate());
    }

    public void setTotalBilled(JLabel l) {
        l.setText(df.format(master.getSumBilledAmount()));
    }

    public void setTotalShipped(JLabel l) {
        l.setText(df.format(master.getSumShippedAmount()));
    }

    public void setTotalUnbilled(JLabel l) {

    }

    public void setItemTotal(JLabel l) {
        l.setText(df.format(master.getTotalAmount()));
    }

    public void setDiscountAmount(JLabel l) {
        l.setText(df.format(master.getCashDiscAmount()));
    }

    public void setAmountAfterDiscount(JLabel l) {

    }

    public void setTaxAmount(JLabel l) {
        l.setText(df.format(master.getTaxAmount()));
    }

    public void setChargedAmount(JLabel l) {
        l.setText(df.format(master.getExtraCharge()));
    }

    public void setAdjustment(JLabel l) {
        l.setText(df.format(master.getAdjustment()));
    }

    public void setGrandTotal(JLabel l) {
        l.setText(df.format(master.getGrandTotal()));
    }

    public void setRoundOff(JLabel l) {
        l.setText(df.format(master.getRoundOff()));
    }

    /**
     * Always gives two decimals and at least one integer digit, rounding half-even: 1234.5 prints
     * "1234.50" and 0.125 prints "0.12".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Column indexes used for alignment; they must match the order of values in the rows built
     * above.
     */
    private static final int COL_SL_NO = 0,
            COL_ITEM_CODE = 1,
            COL_ITEM_NAME = 2,
            COL_PRICE = 3,
            COL_QNTY = 4,
            COL_UNIT = 5,
            COL_DISC = 6,
            COL_TAX = 7,
            COL_TOTAL = 8;
}
