/*
 * Holds one LEDGER_ACCOUNT posting; AcUpdater fills an instance through its setters and passes it
 * to DbUpdater.save. Each field carries @Fields with its column, and each setter carries @Column
 * naming the same column. Text starts as "", numbers as 0 and isActive as "Y". The table's SL_NO,
 * CREATE_ and MODIFY_ columns have no field here.
 */
package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.db.schema.T__LedgerAccount;

/**
 * One posting of a ledger.
 */
@Table(tableName = "LEDGER_ACCOUNT")
public class LedgerAccount implements T__LedgerAccount {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "LONGDATE")
    private long longDate = 0;
    @Fields(column = "PARTICULARS")
    private String particulars = "";
    @Fields(column = "NOTE")
    private String note = "";
    @Fields(column = "VOUCHER_TYPE")
    private String voucherType = "";
    @Fields(column = "VOUCHER_NO")
    private String voucherNo = "";
    @Fields(column = "LEDGER_ID")
    private long ledgerId = 0;
    /**
     * AcUpdater sets debit or credit, and the other keeps 0; if both setters are called, both
     * amounts stay.
     */
    @Fields(column = "DEBIT")
    private double debit = 0;
    @Fields(column = "CREDIT")
    private double credit = 0;
    /**
     * Records the side last set through AcUpdater: "Dr" after setDebit, "Cr" after setCredit, and
     * "" if neither was called.
     */
    @Fields(column = "CRDR")
    private String crdr = "";
    /**
     * Starts as "Y", the same as the column default, so a posting is active unless setIsActive
     * stores "N".
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public long getLongDate() {
        return longDate;
    }

    /**
     * AcOpener passes System.currentTimeMillis(), milliseconds since the epoch.
     */
    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public String getParticulars() {
        return particulars;
    }

    @Column(name = "PARTICULARS")
    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public String getNote() {
        return note;
    }

    @Column(name = "NOTE")
    public void setNote(String note) {
        this.note = note;
    }

    public String getVoucherType() {
        return voucherType;
    }

    @Column(name = "VOUCHER_TYPE")
    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    @Column(name = "VOUCHER_NO")
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public double getDebit() {
        return debit;
    }

    @Column(name = "DEBIT")
    public void setDebit(double debit) {
        this.debit = debit;
    }

    public double getCredit() {
        return credit;
    }

    @Column(name = "CREDIT")
    public void setCredit(double credit) {
        this.credit = credit;
    }

    public String getCrdr() {
        return crdr;
    }

    @Column(name = "CRDR")
    public void setCrdr(String crdr) {
        this.crdr = crdr;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
