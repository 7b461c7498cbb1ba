/*
 * Lists the voucher lines of one item in one voucher group between two dates, one table row per
 * line, and sums billed, discount, tax and total into the footer labels. The public constructor
 * first runs the protected one, which builds the columns, sets the dates and makes load the
 * date-change handler. It then sets itemId and vchGroup and only after that calls load, because
 * lines reads those fields. Subclasses override lines(from, to) to use another loader and keep the
 * row and total logic of load.
 */
package px.peasx.ui.pos.itemR.ui;

import globals.DateSetter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JLabel;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.ui.common.Report_Frame;

import uistyle.table.style.TableStyle;

/**
 * The voucher lines of one item in one voucher group over the period, with their totals.
 * Subclasses list other lines through lines(from, to).
 */
public class Itemwise extends Report_Frame {

    long itemId;
    int vchGroup;
    DateSetter ds = new DateSetter();
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Styles the inherited table, so it needs the table the super constructor has already built.
     */
    TableStyle ts = new TableStyle(table);
    JLabel L_Lines = foot("LINES"), L_Billed = foot("BILLED"), L_Discount = foot("DISCOUNT"), L_Tax = foot("TAX"),
            L_Total = foot("TOTAL");

    public Itemwise(long itemId, int vchGroup, long from, long to, String itemName) {
        this(itemName, from, to);
        this.itemId = itemId;
        this.vchGroup = vchGroup;
        load();
    }

    /** A zero date keeps the default range, the first of the month to today. */
    protected Itemwise(String headline, long from, long to) {
        super("ITEM DETAILS", "DATE", "INVOICE NO", "LEDGER A/C", "ITEM NAME", "QNTY", "PRICE", "BILLED", "DISCOUNT",
                "TAX", "TOTAL");
        L_Headline.setText(headline);
        // The defaults are set before the overrides below, so a zero date leaves its default in
        // place.
        ds.setFirstDateOfMonth(dateFrom);
        ds.setDateToday(dateTo);
        if (from > 0) {
            dateFrom.setDateInMillis(from);
        }
        if (to > 0) {
            dateTo.setDateInMillis(to);
        }
        ts.changeHeader();
        // Columns from index 4 (QNTY) to the last one hold numbers and are right aligned.
        for (int col = 4; col < table.getColumnCount(); col++) {
            ts.cellAlign(col, TableStyle.CELL_ALIGN_RIGHT);
        }
        onDates(this::load);
    }

    protected ArrayList<InvVoucher> lines(long from, long to) {
        return new VchItemLoader().ItemInVoucher(itemId, vchGroup, from, to).getList();
    }

    public void load() {
        ts.ClearRows();
        double billed = 0, discount = 0, tax = 0, total = 0;
        // The first millisecond of the from day and the last millisecond of the to day make both
        // end dates part of the range.
        ArrayList<InvVoucher> list = lines(ds.getFirstMillisOfDay(dateFrom), ds.getLastMillisOfDay(dateTo));
        for (InvVoucher v : list) {
            // The DISCOUNT column adds the trade and cash discounts together.
            double disc = v.getTreadDiscAmount() + v.getCashDiscAmount();
            billed += v.getBilledAmount();
            discount += disc;
            tax += v.getTaxAmount();
            // A line's total counts its tax as well: total amount 100.00 with tax 18.00 gives
            // 118.00, both in the row and in the footer sum.
            total += v.getTotalAmount() + v.getTaxAmount();
            ts.getModel().addRow(new Object[] { ds.LongToStrDate(v.getLongDate()), v.getVchNo(), v.getLedgerName(),
                v.getItemName(), StockFactory.getBilledQnty(v), df.format(v.getPrice()), df.format(v.getBilledAmount()),
                df.format(disc), df.format(v.getTaxAmount()), df.format(v.getTotalAmount() + v.getTaxAmount()) });
        }
        // The LINES footer is the number of rows loaded. For an empty list it shows 0 and every
        // sum shows 0.00.
        L_Lines.setText("" + list.size());
        L_Billed.setText(df.format(billed));
        L_Discount.setText(df.format(discount));
        L_Tax.setText(df.format(tax));
        L_Total.setText(df.format(total));
    }

}
