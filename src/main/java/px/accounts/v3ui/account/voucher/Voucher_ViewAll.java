/*
 * Lists the vouchers of one type between two picked dates, with the voucher count and summed
 * amount in the foot. A subclass passes the type and a function that builds the entry form for a
 * voucher id. The constructor adds the date pickers and SHOW to the header, right-aligns the money
 * columns, wires Enter to that form and loads once; SHOW reloads through load.
 */
package px.accounts.v3ui.account.voucher;

import com.peasx.desktop.conf.Application;

import globals.DateSetter;

import java.util.function.LongFunction;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.db.acvoucher.loader.AcVchList;
import px.accounts.v3.models.AcVoucher;
import px.accounts.v3ui.account.voucher.utils.AcList_Frame;

/**
 * The list each account voucher type shares: the vouchers of one type in a period with their
 * count and amount. Enter opens the selected voucher in its entry form for editing.
 */
public class Voucher_ViewAll extends AcList_Frame {

    String vchType;
    DateSetter ds = new DateSetter();
    JXDatePicker dateFrom = new JXDatePicker(), dateTo = new JXDatePicker();
    JButton btnShow = new JButton("SHOW");
    public JLabel lCount = foot("VOUCHERS"), lAmount = foot("AMOUNT");

    public Voucher_ViewAll(String vchType, LongFunction<JInternalFrame> editor) {
        super(vchType, "ID", "DATE", "VCH NO", "DEBIT A/c", "CREDIT A/c", "PARTICULARS", "AMOUNT", "TAX", "TOTAL");
        this.vchType = vchType;
        ds.setFirstDateOfMonth(dateFrom);
        ds.setDateToday(dateTo);
        dateFrom.setFormats(Application.DATE_FORMAT);
        dateTo.setFormats(Application.DATE_FORMAT);
        top.add(new JLabel("  FROM"));
        top.add(dateFrom);
        top.add(new JLabel("TO"));
        top.add(dateTo);
        top.add(btnShow);
        // Columns 6 to 8 are amount, tax and total; column 0, the id, is hidden by the base frame
        // and is the value Enter passes to the editor function.
        alignRight(6, 7, 8);
        btnShow.addActionListener(e -> load());
        openOnEnter(editor);
        load();
    }

    public void load() {
        // The range runs from the start of the from day to the end of the to day, so both picked
        // days are included.
        long from = ds.getFirstMillisOfDay(dateFrom);
        long to = ds.getLastMillisOfDay(dateTo);
        ts.ClearRows();
        for (AcVoucher v : new AcVchList().LoadListByVch(from, to, vchType)) {
            ts.getModel().addRow(new Object[]{v.getId(), ds.LongToStrDate(v.getLongDate()), v.getVoucherNo(),
                v.getDrLedgerName(), v.getCrLedgerName(), v.getParticulars(),
                df.format(v.getAmount()), df.format(v.getTaxAmount()), df.format(v.getTotalAmount())});
        }
        // A second query over the same range and type; the count comes back in the id of the
        // returned voucher and the summed amount in its amount.
        AcVoucher sum = new AcVchList().countAndSum(from, to, vchType);
        lCount.setText(String.valueOf(sum.getId()));
        lAmount.setText(df.format(sum.getAmount()));
    }

}
