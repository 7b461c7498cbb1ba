/*
 * Loads the ledger for the header labels, then reads its rows from VIEW_LEDGER_ACCOUNT and adds
 * one table row per posting while summing debit and credit. Each row shows the sums so far, and
 * the footer shows the final sums and their difference.
 */
package px.accounts.v3ui.account.ledger.ui;

import com.peasx.desktop.db2.query.DbList;

import globals.DateSetter;

import javax.swing.JLabel;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.LedgerAccount;
import px.accounts.v3.models.Ledgers;
import px.accounts.v3ui.account.voucher.utils.AcList_Frame;

/**
 * The postings of one ledger in date order, each with the balance after it, and the ledger's
 * totals and closing balance.
 */
public class Ledger_Statement extends AcList_Frame {

    JLabel lDebit = foot("DEBIT"), lCredit = foot("CREDIT"), lBalance = foot("BALANCE");

    public Ledger_Statement(long ledgerId) {
        super("LEDGER STATEMENT", "ID", "DATE", "VOUCHER", "VCH NO", "PARTICULARS", "NOTE", "DEBIT", "CREDIT", "BALANCE");
        Ledgers ledger = new LedgerLoader().getLedger(ledgerId);
        JLabel name = new JLabel(ledger.getLedgerName());
        name.setFont(lBalance.getFont());
        top.add(name);
        top.add(new JLabel(ledger.getGroupName() + "   " + ledger.getAddress() + " " + ledger.getCity() + "   " + ledger.getPhoneNo()));
        alignRight(6, 7, 8);
        DateSetter ds = new DateSetter();
        double debit = 0, credit = 0;
        // Ordering by LONGDATE then ID fixes the sequence of same-day postings, which the running
        // balance depends on.
        for (LedgerAccount a : new DbList<>(LedgerAccount.class)
                .setQuery("SELECT * FROM VIEW_LEDGER_ACCOUNT WHERE LEDGER_ID = ? ORDER BY LONGDATE, ID")
                .bindParam(1, ledgerId).getAll()) {
            debit += a.getDebit();
            credit += a.getCredit();
            // The balance is debit minus credit up to and including this row: a 500 debit followed
            // by a 200 credit shows 500 and then 300.
            ts.getModel().addRow(new Object[]{a.getId(), ds.LongToStrDate(a.getLongDate()), a.getVoucherType(), a.getVoucherNo(),
                a.getParticulars(), a.getNote(), df.format(a.getDebit()), df.format(a.getCredit()), drCr(debit - credit)});
        }
        lDebit.setText(df.format(debit));
        lCredit.setText(df.format(credit));
        // With no postings both totals stay 0 and the balance is drCr of 0.
        lBalance.setText(drCr(debit - credit));
    }

}
