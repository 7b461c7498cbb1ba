package px.accounts.v3.db.account;

import com.peasx.desktop.db2.query.DbUpdater;

import px.accounts.v3.models.LedgerAccount;

/**
 * One posting of LEDGER_ACCOUNT. save() inserts it, or updates the posting that already has its
 * id, so a voucher saved again overwrites its postings.
 */
public class AcUpdater {

    LedgerAccount account = new LedgerAccount();

    public AcUpdater setId(long id) {
        account.setId(id);
        return this;
    }

    public AcUpdater setVoucher(String voucherType, String voucherNo) {
        account.setVoucherType(voucherType);
        account.setVoucherNo(voucherNo);
        return this;
    }

    public AcUpdater setLedger(long ledgerId) {
        account.setLedgerId(ledgerId);
        return this;
    }

    public AcUpdater setDate(long date) {
        account.setLongDate(date);
        return this;
    }

    public AcUpdater setParticulars(String particulars) {
        account.setParticulars(particulars);
        return this;
    }

    public AcUpdater setNote(String note) {
        account.setNote(note);
        return this;
    }

    public AcUpdater setDebit(double debit) {
        account.setDebit(debit);
        account.setCrdr("Dr");
        return this;
    }

    public AcUpdater setCredit(double credit) {
        account.setCredit(credit);
        account.setCrdr("Cr");
        return this;
    }

    /** "N" keeps the posting but takes it out of the ledgers (a cancelled voucher). */
    public AcUpdater setIsActive(String isActive) {
        account.setIsActive(isActive);
        return this;
    }

    public int save() {
        return new DbUpdater().save(account);
    }

}
