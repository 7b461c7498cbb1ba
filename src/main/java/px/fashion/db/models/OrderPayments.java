/*
 * Holds one order-payment row as a plain data object. Each stored column has a private field
 * tagged with @Fields, a setter tagged with @Column naming the same column, and a getter that
 * returns the field unchanged. No method checks, converts or links values, so callers must keep
 * amounts, ledger references and dates consistent. No call order is needed, because every field
 * starts with a default.
 */
package px.fashion.db.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.fashion.db.schema.tables.T__FSN_OrderPayments;

/**
 * The table name here and the column names on fields and setters must match the database exactly,
 * since the annotations are the only link between this class and its columns.
 */
@Table(tableName = "FSN_ORDER_PAYMENTS")
public class OrderPayments implements T__FSN_OrderPayments {

    /**
     * Starts at 0 until it is set from a stored row or by a caller.
     */
    @Identity
    @Fields(column = "ID")
    private long id = 0;

    /**
     * orderId and orderNo are set separately, and nothing checks that they refer to the same
     * order.
     */
    @Fields(column = "ORDER_ID")
    private long orderId = 0;

    /**
     * The String fields start as "", so their getters return null only if a setter was passed
     * null.
     */
    @Fields(column = "ORDER_NO")
    private String orderNo = "";

    /**
     * Held as a number, while instDate is held as text.
     */
    @Fields(column = "PAYMENT_DATE")
    private long paymentDate = 0;

    /**
     * The debtor, cash and bank sides each have a ledger id here and an ACID_ column below, and
     * all six are independent longs.
     */
    @Fields(column = "DEBTOR_LEDGER_ID")
    private long debtorLedgerId = 0;

    @Fields(column = "CASH_LEDGER_ID")
    private long cashLedgerId = 0;

    @Fields(column = "BANK_LEDGER_ID")
    private long bankLedgerId = 0;

    @Fields(column = "ACID_DEBTOR")
    private long acidDebtor = 0;

    @Fields(column = "ACID_CASH")
    private long acidCash = 0;

    @Fields(column = "ACID_BANK")
    private long acidBank = 0;

    /**
     * The amounts are doubles, so 0.1 + 0.2 gives 0.30000000000000004. Round before comparing sums
     * against totalAmount.
     */
    @Fields(column = "CASH_AMOUNT")
    private double cashAmount = 0;

    /**
     * The bank and total amounts are stored as given, and totalAmount is never derived. For
     * example, setCashAmount(300) followed by setBankAmount(200) leaves totalAmount at 0 until
     * setTotalAmount(500) is called.
     */
    @Fields(column = "BANK_AMOUNT")
    private double bankAmount = 0;

    @Fields(column = "TOTAL_AMOUNT")
    private double totalAmount = 0;

    /**
     * Free text that is not checked against which of cashAmount or bankAmount is non-zero.
     */
    @Fields(column = "PAYMENT_MODE")
    private String paymentMode = "";

    @Fields(column = "INST_NO")
    private String instNo = "";

    @Fields(column = "INST_DATE")
    private String instDate = "";

    @Fields(column = "SOURCE_BANK")
    private String sourceBank = "";

    /**
     * Defaults to "Y", so a new object counts as active unless a caller sets otherwise.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    private String ledgerName = "";

    /**
     * Stores any value, including 0 or a negative id, without a check.
     */
    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "ORDER_ID")
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    @Column(name = "ORDER_NO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Column(name = "PAYMENT_DATE")
    public void setPaymentDate(long paymentDate) {
        this.paymentDate = paymentDate;
    }

    @Column(name = "DEBTOR_LEDGER_ID")
    public void setDebtorLedgerId(long debtorLedgerId) {
        this.debtorLedgerId = debtorLedgerId;
    }

    @Column(name = "CASH_LEDGER_ID")
    public void setCashLedgerId(long cashLedgerId) {
        this.cashLedgerId = cashLedgerId;
    }

    @Column(name = "BANK_LEDGER_ID")
    public void setBankLedgerId(long bankLedgerId) {
        this.bankLedgerId = bankLedgerId;
    }

    @Column(name = "ACID_DEBTOR")
    public void setAcidDebtor(long acidDebtor) {
        this.acidDebtor = acidDebtor;
    }

    @Column(name = "ACID_CASH")
    public void setAcidCash(long acidCash) {
        this.acidCash = acidCash;
    }

    @Column(name = "ACID_BANK")
    public void setAcidBank(long acidBank) {
        this.acidBank = acidBank;
    }

    @Column(name = "CASH_AMOUNT")
    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    @Column(name = "BANK_AMOUNT")
    public void setBankAmount(double bankAmount) {
        this.bankAmount = bankAmount;
    }

    /**
     * Replaces the total without comparing it to cashAmount + bankAmount.
     */
    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Column(name = "PAYMENT_MODE")
    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    @Column(name = "INST_NO")
    public void setInstNo(String instNo) {
        this.instNo = instNo;
    }

    @Column(name = "INST_DATE")
    public void setInstDate(String instDate) {
        this.instDate = instDate;
    }

    @Column(name = "SOURCE_BANK")
    public void setSourceBank(String sourceBank) {
        this.sourceBank = sourceBank;
    }

    /**
     * Accepts any string, including null. Only the "Y" default is set by this class.
     */
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    /**
     * Like every getter below, this returns the stored value directly, with no fallback if it was
     * never set.
     */
    public long getId() {
        return id;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getPaymentDate() {
        return paymentDate;
    }

    public long getDebtorLedgerId() {
        return debtorLedgerId;
    }

    public long getCashLedgerId() {
        return cashLedgerId;
    }

    public long getBankLedgerId() {
        return bankLedgerId;
    }

    public long getAcidDebtor() {
        return acidDebtor;
    }

    public long getAcidCash() {
        return acidCash;
    }

    public long getAcidBank() {
        return acidBank;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public double getBankAmount() {
        return bankAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getInstNo() {
        return instNo;
    }

    public String getInstDate() {
        return instDate;
    }

    public String getSourceBank() {
        return sourceBank;
    }

    /**
     * Returns the raw text flag rather than a boolean, so callers must compare it with "Y".
     */
    public String getIsActive() {
        return isActive;
    }

    public String getLedgerName() {
        return ledgerName;
    }
}
