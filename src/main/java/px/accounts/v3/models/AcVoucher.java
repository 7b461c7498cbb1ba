/*
 * Holds one AC_VOUCHER row as Java fields. Each stored field carries @Fields with its column, and
 * each setter carries @Column naming the same column. The two ledger-name fields have only the
 * setter annotation, because AC_VOUCHER itself has no such columns. Text fields start as "" and
 * numbers as 0, so a fresh object holds no nulls; T__AcVoucher's IS_ACTIVE column has no field
 * here.
 */
package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.db.schema.T__AcVoucher;

/**
 * An account voucher; the ledger names are read from VIEW_AC_VOUCHER only, and AC_ID_* are its three postings.
 */
@Table(tableName = "AC_VOUCHER")
public class AcVoucher implements T__AcVoucher {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    /**
     * A long, like the BIGINT column; INST_DATE, REF_DATE and REF_DUE_DATE below are kept as text.
     */
    @Fields(column = "LONGDATE")
    private long longDate = 0;
    @Fields(column = "VCH_TYPE")
    private String voucherType = "";
    @Fields(column = "VCH_NO")
    private String voucherNo = "";
    @Fields(column = "PREFIX")
    private String prefix = "";
    @Fields(column = "FYEAR")
    private String fyear = "";
    /**
     * An int, matching the INTEGER NUM column.
     */
    @Fields(column = "NUM")
    private int num = 0;
    /**
     * The two ledger ids are longs to match their BIGINT columns; their names come separately
     * below.
     */
    @Fields(column = "DR_LEDGER_ID")
    private long drLedgerId = 0;
    @Fields(column = "CR_LEDGER_ID")
    private long crLedgerId = 0;
    private String drLedgerName = "";
    private String crLedgerName = "";
    @Fields(column = "PARTICULARS")
    private String particulars = "";
    @Fields(column = "NOTES")
    private String notes = "";
    /**
     * Amounts are doubles over DECIMAL(30, 6) columns; a double keeps about 15 to 17 significant
     * digits, against the column's 30.
     */
    @Fields(column = "AMOUNT")
    private double amount = 0;
    @Fields(column = "TAX_AMOUNT")
    private double taxAmount = 0;
    @Fields(column = "TOTAL_AMOUNT")
    private double totalAmount = 0;
    @Fields(column = "MODE")
    private String mode = "";
    @Fields(column = "INST_NO")
    private String instNo = "";
    /**
     * The instrument date is free text, stored up to VARCHAR(30); the setters check no length or
     * format.
     */
    @Fields(column = "INST_DATE")
    private String instDate = "";
    @Fields(column = "BANK_NAME")
    private String bankName = "";
    @Fields(column = "REF_TYPE")
    private String refType = "";
    @Fields(column = "REF_NO")
    private String refNo = "";
    @Fields(column = "REF_DATE")
    private String refDate = "";
    @Fields(column = "REF_AMOUNT")
    private double refAmount = 0;
    @Fields(column = "REF_DUE_DATE")
    private String refDueDate = "";
    /**
     * Statutory ids are longs for BIGINT columns; taxName, taxType and taxPercentage sit beside
     * them with STATUTORY_MASTER's column names.
     */
    @Fields(column = "STATUTORY_ID")
    private long statutoryId = 0;
    @Fields(column = "STATUTORY_LEDGER_ID")
    private long statutoryLedgerId = 0;
    @Fields(column = "TAX_NAME")
    private String taxName = "";
    @Fields(column = "TAX_TYPE")
    private String taxType = "";
    @Fields(column = "TAX_PERCENTAGE")
    private double taxPercentage = 0;
    /**
     * Ids of the postings, longs for BIGINT columns; 0 on a new voucher.
     */
    @Fields(column = "AC_ID_DR")
    private long acIdDr = 0;
    @Fields(column = "AC_ID_CR")
    private long acIdCr = 0;
    @Fields(column = "AC_ID_TAX")
    private long acIdTax = 0;
    /**
     * Creation and modification times are longs; the _BY names are text of up to 50 characters in
     * the table.
     */
    @Fields(column = "CREATE_ON")
    private long createOn = 0;
    @Fields(column = "CREATE_BY")
    private String createBy = "";
    @Fields(column = "MODIFY_ON")
    private long modifyOn = 0;
    @Fields(column = "MODIFY_BY")
    private String modifyBy = "";

    /**
     * Returns 0 for a voucher not yet given an id.
     */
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
     * Stores the value as given, with no range check; the same holds for every setter here.
     */
    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public String getVoucherType() {
        return voucherType;
    }

    @Column(name = "VCH_TYPE")
    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    @Column(name = "VCH_NO")
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getPrefix() {
        return prefix;
    }

    @Column(name = "PREFIX")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFyear() {
        return fyear;
    }

    @Column(name = "FYEAR")
    public void setFyear(String fyear) {
        this.fyear = fyear;
    }

    public int getNum() {
        return num;
    }

    /**
     * NUM only holds int values, so a number past Integer.MAX_VALUE cannot be represented.
     */
    @Column(name = "NUM")
    public void setNum(int num) {
        this.num = num;
    }

    public long getDrLedgerId() {
        return drLedgerId;
    }

    @Column(name = "DR_LEDGER_ID")
    public void setDrLedgerId(long drLedgerId) {
        this.drLedgerId = drLedgerId;
    }

    public long getCrLedgerId() {
        return crLedgerId;
    }

    @Column(name = "CR_LEDGER_ID")
    public void setCrLedgerId(long crLedgerId) {
        this.crLedgerId = crLedgerId;
    }

    public String getDrLedgerName() {
        return drLedgerName;
    }

    /**
     * Named for a column AC_VOUCHER lacks, so only a result that supplies DR_LEDGER_NAME, such as
     * one from VIEW_AC_VOUCHER, carries it.
     */
    @Column(name = "DR_LEDGER_NAME")
    public void setDrLedgerName(String drLedgerName) {
        this.drLedgerName = drLedgerName;
    }

    public String getCrLedgerName() {
        return crLedgerName;
    }

    /**
     * Same as setDrLedgerName, for the credit side.
     */
    @Column(name = "CR_LEDGER_NAME")
    public void setCrLedgerName(String crLedgerName) {
        this.crLedgerName = crLedgerName;
    }

    public String getParticulars() {
        return particulars;
    }

    @Column(name = "PARTICULARS")
    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public String getNotes() {
        return notes;
    }

    @Column(name = "NOTES")
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public double getAmount() {
        return amount;
    }

    @Column(name = "AMOUNT")
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Stored as given; nothing in this class ties it to amount plus taxAmount.
     */
    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Mode is text of up to 30 characters in the table; no set of values is checked here.
     */
    @Column(name = "MODE")
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getInstNo() {
        return instNo;
    }

    @Column(name = "INST_NO")
    public void setInstNo(String instNo) {
        this.instNo = instNo;
    }

    public String getInstDate() {
        return instDate;
    }

    @Column(name = "INST_DATE")
    public void setInstDate(String instDate) {
        this.instDate = instDate;
    }

    public String getBankName() {
        return bankName;
    }

    @Column(name = "BANK_NAME")
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getRefType() {
        return refType;
    }

    @Column(name = "REF_TYPE")
    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getRefNo() {
        return refNo;
    }

    @Column(name = "REF_NO")
    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getRefDate() {
        return refDate;
    }

    @Column(name = "REF_DATE")
    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public double getRefAmount() {
        return refAmount;
    }

    /**
     * A double like the other amounts, for the DECIMAL(30, 6) REF_AMOUNT.
     */
    @Column(name = "REF_AMOUNT")
    public void setRefAmount(double refAmount) {
        this.refAmount = refAmount;
    }

    public String getRefDueDate() {
        return refDueDate;
    }

    @Column(name = "REF_DUE_DATE")
    public void setRefDueDate(String refDueDate) {
        this.refDueDate = refDueDate;
    }

    public long getStatutoryId() {
        return statutoryId;
    }

    /**
     * The same BIGINT type as STATUTORY_MASTER.ID.
     */
    @Column(name = "STATUTORY_ID")
    public void setStatutoryId(long statutoryId) {
        this.statutoryId = statutoryId;
    }

    public long getStatutoryLedgerId() {
        return statutoryLedgerId;
    }

    @Column(name = "STATUTORY_LEDGER_ID")
    public void setStatutoryLedgerId(long statutoryLedgerId) {
        this.statutoryLedgerId = statutoryLedgerId;
    }

    public String getTaxName() {
        return taxName;
    }

    @Column(name = "TAX_NAME")
    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getTaxType() {
        return taxType;
    }

    @Column(name = "TAX_TYPE")
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    /**
     * A percentage held as a double; no range is enforced, so values over 100 or below 0 pass.
     */
    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public long getAcIdDr() {
        return acIdDr;
    }

    /**
     * A long matching LEDGER_ACCOUNT.ID's BIGINT type; 0 until set.
     */
    @Column(name = "AC_ID_DR")
    public void setAcIdDr(long acIdDr) {
        this.acIdDr = acIdDr;
    }

    public long getAcIdCr() {
        return acIdCr;
    }

    /**
     * As setAcIdDr, for the credit posting.
     */
    @Column(name = "AC_ID_CR")
    public void setAcIdCr(long acIdCr) {
        this.acIdCr = acIdCr;
    }

    public long getAcIdTax() {
        return acIdTax;
    }

    /**
     * As setAcIdDr, for the tax posting.
     */
    @Column(name = "AC_ID_TAX")
    public void setAcIdTax(long acIdTax) {
        this.acIdTax = acIdTax;
    }

    public long getCreateOn() {
        return createOn;
    }

    /**
     * A long for the BIGINT CREATE_ON; this class sets no time itself.
     */
    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public String getCreateBy() {
        return createBy;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    /**
     * Text of up to 50 characters in MODIFY_BY; the setter does not trim or cut it.
     */
    @Column(name = "MODIFY_BY")
    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }
}
