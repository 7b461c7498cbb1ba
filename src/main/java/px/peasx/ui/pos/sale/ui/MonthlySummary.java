/*
 * Shows sale totals with one row per calendar month, from the start of the fiscal year in April up
 * to today. load walks the period one month at a time. For each slice it asks for a sale summary,
 * adds a row and adds the summary to the footer sums. The first slice starts on the from day, and
 * the last one ends on the to day. If from is after to, the table stays empty and every sum is
 * zero.
 */
package px.peasx.ui.pos.sale.ui;

import globals.DateSetter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JLabel;

import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.ui.common.Report_Frame;

import uistyle.table.style.TableStyle;

/**
 * Sale totals, one row per month of the period, which starts at the fiscal year (April).
 */
public class MonthlySummary extends Report_Frame {

    DateSetter ds = new DateSetter();
    DecimalFormat df = new DecimalFormat("0.00");
    TableStyle ts = new TableStyle(table);
    JLabel L_Invoice = foot("INVOICE"), L_Taxable = foot("TAXABLE"), L_Tax = foot("TAX"), L_Total = foot("GRAND TOTAL");

    public MonthlySummary() {
        super("SALE | MONTHLY SUMMARY", "MONTH", "INVOICE", "BILLED", "DISCOUNT", "TAXABLE", "TAX", "GRAND TOTAL");
        Calendar c = Calendar.getInstance();
        // Going back three months before fixing April 1 finds the fiscal start. In May this lands
        // in February of the same year, which gives April 1 of this year. In February it lands in
        // November of the previous year, which gives April 1 of last year.
        c.add(Calendar.MONTH, -3);
        c.set(c.get(Calendar.YEAR), Calendar.APRIL, 1);
        dateFrom.setDate(c.getTime());
        ds.setDateToday(dateTo);
        ts.changeHeader();
        for (int col = 1; col < table.getColumnCount(); col++) {
            ts.cellAlign(col, TableStyle.CELL_ALIGN_RIGHT);
        }
        onDates(this::load);
        load();
    }

    public void load() {
        ts.ClearRows();
        long invoice = 0;
        double taxable = 0, tax = 0, total = 0;
        long to = ds.getLastMillisOfDay(dateTo);
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(ds.getFirstMillisOfDay(dateFrom));
        for (long from = month.getTimeInMillis(); from <= to; from = month.getTimeInMillis()) {
            // The name is built before the calendar moves, so it labels the month being summed.
            String name = new SimpleDateFormat("MMMM yyyy").format(month.getTime()).toUpperCase();
            // Going to day 1 before adding a month makes a mid-month start reach the next first
            // day. From the 31st of January this gives January 1 and then February 1, with no
            // clamp to February's last day.
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, 1);
            // The slice ends one millisecond before the next month starts, cut at the end of the
            // period, so the last month stops on the to day.
            InvVoucherMaster m = new VchMasterLoader().byDatewiseSummary(from, Math.min(month.getTimeInMillis() - 1, to), VoucherSetup.SALE).get();
            // The summary's id value is what fills the INVOICE column, and it is summed into the
            // invoice footer.
            invoice += m.getId();
            taxable += m.getTaxableValue();
            tax += m.getTaxAmount();
            total += m.getGrandTotal();
            ts.getModel().addRow(new Object[] { name, m.getId(), df.format(m.getSumBilledAmount()),
                df.format(m.getCashDiscAmount() + m.getTotalDiscAmount()), df.format(m.getTaxableValue()),
                df.format(m.getTaxAmount()), df.format(m.getGrandTotal()) });
        }
        L_Invoice.setText("" + invoice);
        L_Taxable.setText(df.format(taxable));
        L_Tax.setText(df.format(tax));
        L_Total.setText(df.format(total));
    }

}
