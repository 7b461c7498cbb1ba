/*
 * Lists one party's sale invoices in the period, with taxable, tax and total sums in the footer.
 * The party comes either from the constructor or from the picker on the glass pane. Either way
 * ledgerId is set first and load then queries by it. Date changes reload for the current party.
 */
package px.peasx.ui.pos.sale.ui;

import globals.DateSetter;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JLabel;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.ui.common.Report_Frame;
import px.peasx.ui.common.VchTypeLedger_Search;

import uiAction.win.WinKeysAction;
import uistyle.table.style.TableStyle;

/**
 * The sale invoices of one party over the period, with their totals. F3 picks the party.
 */
public class Partywise extends Report_Frame {

    long ledgerId = 0;
    DateSetter ds = new DateSetter();
    DecimalFormat df = new DecimalFormat("0.00");
    TableStyle ts = new TableStyle(table);
    JLabel L_Invoice = foot("INVOICE"), L_Taxable = foot("TAXABLE"), L_Tax = foot("TAX"), L_Total = foot("GRAND TOTAL");
    public VchTypeLedger_Search glass = new VchTypeLedger_Search(VoucherSetup.SALE, ledger -> {
        L_Headline.setText(ledger.getLedgerName());
        ledgerId = ledger.getId();
        load();
    });

    public Partywise() {
        // With party 0 nothing loads here, so the picker is shown to choose one.
        this(0, 0, 0);
        glass.setVisible(true);
    }

    /** Opened from the party summary: the party and period are given. */
    public Partywise(long ledgerId, long from, long to) {
        super("SALE | PARTYWISE", "ID", "DATE", "INVOICE NO", "ITEMS", "BILLED", "DISCOUNT", "TAXABLE", "TAX", "GRAND TOTAL");
        ts.changeHeader();
        // The id column is hidden from view but stays in the model.
        ts.HideColumn(0);
        // Columns from ITEMS (index 3) to the last one hold numbers and are right aligned.
        for (int col = 3; col < table.getColumnCount(); col++) {
            ts.cellAlign(col, TableStyle.CELL_ALIGN_RIGHT);
        }
        setGlassPane(glass);
        new WinKeysAction(this).setF3(() -> glass.setVisible(true));
        onDates(this::load);
        ds.setFirstDateOfMonth(dateFrom);
        ds.setDateToday(dateTo);
        this.ledgerId = ledgerId;
        // With a given party, the headline comes from its ledger record and the given dates
        // replace the first-of-month to today defaults.
        if (ledgerId > 0) {
            L_Headline.setText(new LedgerLoader().getLedger(ledgerId).getLedgerName());
            dateFrom.setDateInMillis(from);
            dateTo.setDateInMillis(to);
            load();
        }
    }

    public void load() {
        ts.ClearRows();
        double taxable = 0, tax = 0, total = 0;
        ArrayList<InvVoucherMaster> list = new VchMasterLoader()
                .byLedgerDate(ledgerId, VoucherSetup.SALE, ds.getFirstMillisOfDay(dateFrom), ds.getLastMillisOfDay(dateTo)).getList();
        for (InvVoucherMaster m : list) {
            taxable += m.getTaxableValue();
            tax += m.getTaxAmount();
            total += m.getGrandTotal();
            // The DISCOUNT column adds the cash discount and the total discount together.
            ts.getModel().addRow(new Object[] { m.getId(), ds.LongToStrDate(m.getLongDate()), m.getVchNo(), m.getItemCount(),
                df.format(m.getSumBilledAmount()), df.format(m.getCashDiscAmount() + m.getTotalDiscAmount()),
                df.format(m.getTaxableValue()), df.format(m.getTaxAmount()), df.format(m.getGrandTotal()) });
        }
        // The INVOICE footer counts the rows loaded. The footer does not sum the billed and
        // discount columns.
        L_Invoice.setText("" + list.size());
        L_Taxable.setText(df.format(taxable));
        L_Tax.setText(df.format(tax));
        L_Total.setText(df.format(total));
    }

}
