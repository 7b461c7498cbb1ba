/*
 * Holds one invoice header row of INV_VOUCHER_MASTER: numbering, dates, the ledger ids, payment,
 * buyer and delivery text, and the totals. Every field except ledgerName is bound by @Fields, and
 * every setter repeats the column name in @Column, so a renamed column must change in both places.
 * Each amount and total is stored exactly as set and the class computes nothing, so the caller
 * that fills it must keep totals, discounts and tax consistent with each other.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.invvch.T__InvVoucherMaster;

/**
 * An invoice of the counter (sale, purchase, returns); LEDGER_NAME comes from the master views. ACID_* are its ledger postings.
 */
@Table(tableName = "INV_VOUCHER_MASTER")
public class InvVoucherMaster implements T__InvVoucherMaster {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    /**
     * VCH_GROUP is an int and VCH_TYPE a string; this class fixes no set of values for either.
     */
    @Fields(column = "VCH_GROUP")
    private int vchGroup = 0;
    @Fields(column = "VCH_TYPE")
    private String vchType = "";
    /**
     * FYEAR, SL_NO, PREFIX and VCH_NO are four separate columns. Nothing here builds VCH_NO from
     * PREFIX and SL_NO, so a caller that changes one must set the others to match.
     */
    @Fields(column = "FYEAR")
    private String fyear = "";
    @Fields(column = "SL_NO")
    private int slNo = 0;
    @Fields(column = "PREFIX")
    private String prefix = "";
    @Fields(column = "VCH_NO")
    private String vchNo = "";
    @Fields(column = "PRINT_NAME")
    private String printName = "";
    /**
     * INVENTORY_IO and TAX_IO start empty; their values come from callers and are not checked
     * here.
     */
    @Fields(column = "INVENTORY_IO")
    private String inventoryIo = "";
    @Fields(column = "TAX_IO")
    private String taxIo = "";
    /**
     * IS_INCLUSIVE_OF_TAX uses YES/NO and starts at NO, while IS_ACTIVE below uses Y, so each
     * comparison must use the right vocabulary.
     */
    @Fields(column = "IS_INCLUSIVE_OF_TAX")
    private String isInclusiveOfTax = "NO";
    /**
     * EWAY_BILL_DATE, BILL_DATE and ORDER_DATE are strings, while LONGDATE, CREATE_ON and
     * MODIFY_ON are longs; no parsing between the two forms happens in this class.
     */
    @Fields(column = "EWAY_BILL_NO")
    private String ewayBillNo = "";
    @Fields(column = "EWAY_BILL_DATE")
    private String ewayBillDate = "";
    @Fields(column = "LONGDATE")
    private long longDate = 0;
    /**
     * LEDGER_ID through ROUND_OFF_LEDGER are six longs that start at 0 and are set independently
     * of the ACID_* columns below.
     */
    @Fields(column = "LEDGER_ID")
    private long ledgerId = 0;
    @Fields(column = "AC_LEDGER")
    private long acLedger = 0;
    @Fields(column = "TAX_LEDGER")
    private long taxLedger = 0;
    @Fields(column = "EXTRA_CHARGE_LEDGER")
    private long extraChargeLedger = 0;
    @Fields(column = "ADJUSTMENT_LEDGER")
    private long adjustmentLedger = 0;
    @Fields(column = "ROUND_OFF_LEDGER")
    private long roundOffLedger = 0;
    /**
     * The six ACID_* columns are longs starting at 0. Nothing here links each one to a ledger
     * column above, so the caller writes both sets.
     */
    @Fields(column = "ACID_PARTY")
    private long acidParty = 0;
    @Fields(column = "ACID_ACCOUNT")
    private long acidAccount = 0;
    @Fields(column = "ACID_TAX")
    private long acidTax = 0;
    @Fields(column = "ACID_EXT_CHARGE")
    private long acidExtCharge = 0;
    @Fields(column = "ACID_ADJUSTMENT")
    private long acidAdjustment = 0;
    @Fields(column = "ACID_ROFF")
    private long acidRoff = 0;
    /**
     * CASH_PAID and CARD_PAID are stored separately; nothing here checks that their sum equals
     * GRAND_TOTAL.
     */
    @Fields(column = "CASH_PAID")
    private double cashPaid = 0;
    @Fields(column = "CARD_PAID")
    private double cardPaid = 0;
    /**
     * BILL_NO, BILL_DATE, ORDER_NO and ORDER_DATE are strings separate from VCH_NO; nothing here
     * makes them unique or ties them to the voucher number.
     */
    @Fields(column = "BILL_NO")
    private String billNo = "";
    @Fields(column = "BILL_DATE")
    private String billDate = "";
    @Fields(column = "ORDER_NO")
    private String orderNo = "";
    @Fields(column = "ORDER_DATE")
    private String orderDate = "";
    /**
     * NAME, ADDRESS and PHONE_NO are text on the header itself, separate from LEDGER_ID, so
     * editing them changes no ledger field here.
     */
    @Fields(column = "NAME")
    private String name = "";
    @Fields(column = "ADDRESS")
    private String address = "";
    @Fields(column = "PHONE_NO")
    private String phoneNo = "";
    /**
     * The delivery and note columns are free text, empty rather than null by default, so string
     * calls on a fresh instance do not fail.
     */
    @Fields(column = "DELIVERY_MODE")
    private String deliveryMode = "";
    @Fields(column = "DELIVERY_ADDRESS")
    private String deliveryAddress = "";
    @Fields(column = "DELIVERY_NOTE")
    private String deliveryNote = "";
    @Fields(column = "OTHER_NOTE")
    private String otherNote = "";
    @Fields(column = "EXTRA_CHARGE_HEAD")
    private String extraChargeHead = "";
    /**
     * ITEM_COUNT and TOTAL_QNTY are ints while stock quantities elsewhere are doubles. A
     * fractional quantity total must be rounded or cast before setTotalQnty, and a cast drops the
     * fraction, so 7.5 becomes 7.
     */
    @Fields(column = "ITEM_COUNT")
    private int itemCount = 0;
    @Fields(column = "TOTAL_QNTY")
    private int totalQnty = 0;
    /**
     * The billed and shipped sums are independent; neither is derived from the other here.
     */
    @Fields(column = "SUM_BILLED_AMOUNT")
    private double sumBilledAmount = 0;
    @Fields(column = "SUM_SHIPPED_AMOUNT")
    private double sumShippedAmount = 0;
    /**
     * SUM_TREAD_DISCOUNT, CASH_DISC_AMOUNT and TOTAL_DISC_AMOUNT are stored side by side. Nothing
     * here adds the first two into the third, so the caller keeps them in step.
     */
    @Fields(column = "SUM_TREAD_DISCOUNT")
    private double sumTreadDiscount = 0;
    /**
     * Both the percentage and the amount are stored, so after changing the percentage the caller
     * must recompute the amount itself.
     */
    @Fields(column = "CASH_DISC_PERCENTAGE")
    private double cashDiscPercentage = 0;
    @Fields(column = "CASH_DISC_AMOUNT")
    private double cashDiscAmount = 0;
    @Fields(column = "TOTAL_DISC_AMOUNT")
    private double totalDiscAmount = 0;
    /**
     * TAXABLE_VALUE, TAX_AMOUNT and TOTAL_AMOUNT are each set directly; none is computed from the
     * others here.
     */
    @Fields(column = "TAXABLE_VALUE")
    private double taxableValue = 0;
    @Fields(column = "TAX_AMOUNT")
    private double taxAmount = 0;
    @Fields(column = "TOTAL_AMOUNT")
    private double totalAmount = 0;
    /**
     * EXTRA_CHARGE, ADJUSTMENT and ROUND_OFF are plain doubles that may hold negative values; no
     * sign rule is enforced here.
     */
    @Fields(column = "EXTRA_CHARGE")
    private double extraCharge = 0;
    @Fields(column = "ADJUSTMENT")
    private double adjustment = 0;
    @Fields(column = "ROUND_OFF")
    private double roundOff = 0;
    /**
     * GRAND_TOTAL is stored as given. Because every amount is a double, a caller comparing it with
     * a sum of the parts should allow for binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @Fields(column = "GRAND_TOTAL")
    private double grandTotal = 0;
    /**
     * CREATE_ON and MODIFY_ON start at 0 and are not stamped here, so they stay 0 unless a caller
     * sets them.
     */
    @Fields(column = "CREATE_ON")
    private long createOn = 0;
    @Fields(column = "MODIFY_ON")
    private long modifyOn = 0;
    /**
     * IS_ACTIVE starts at Y, so a new invoice is active until setIsActive changes it.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";
    private String ledgerName = "";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public int getVchGroup() {
        return vchGroup;
    }

    @Column(name = "VCH_GROUP")
    public void setVchGroup(int vchGroup) {
        this.vchGroup = vchGroup;
    }

    public String getVchType() {
        return vchType;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public String getFyear() {
        return fyear;
    }

    @Column(name = "FYEAR")
    public void setFyear(String fyear) {
        this.fyear = fyear;
    }

    public int getSlNo() {
        return slNo;
    }

    @Column(name = "SL_NO")
    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }

    public String getPrefix() {
        return prefix;
    }

    @Column(name = "PREFIX")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getVchNo() {
        return vchNo;
    }

    @Column(name = "VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    public String getPrintName() {
        return printName;
    }

    @Column(name = "PRINT_NAME")
    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getInventoryIo() {
        return inventoryIo;
    }

    @Column(name = "INVENTORY_IO")
    public void setInventoryIo(String inventoryIo) {
        this.inventoryIo = inventoryIo;
    }

    public String getTaxIo() {
        return taxIo;
    }

    @Column(name = "TAX_IO")
    public void setTaxIo(String taxIo) {
        this.taxIo = taxIo;
    }

    public String getIsInclusiveOfTax() {
        return isInclusiveOfTax;
    }

    /**
     * Any string is accepted here; no YES/NO check is made.
     */
    @Column(name = "IS_INCLUSIVE_OF_TAX")
    public void setIsInclusiveOfTax(String isInclusiveOfTax) {
        this.isInclusiveOfTax = isInclusiveOfTax;
    }

    public String getEwayBillNo() {
        return ewayBillNo;
    }

    @Column(name = "EWAY_BILL_NO")
    public void setEwayBillNo(String ewayBillNo) {
        this.ewayBillNo = ewayBillNo;
    }

    public String getEwayBillDate() {
        return ewayBillDate;
    }

    @Column(name = "EWAY_BILL_DATE")
    public void setEwayBillDate(String ewayBillDate) {
        this.ewayBillDate = ewayBillDate;
    }

    public long getLongDate() {
        return longDate;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public long getAcLedger() {
        return acLedger;
    }

    @Column(name = "AC_LEDGER")
    public void setAcLedger(long acLedger) {
        this.acLedger = acLedger;
    }

    public long getTaxLedger() {
        return taxLedger;
    }

    @Column(name = "TAX_LEDGER")
    public void setTaxLedger(long taxLedger) {
        this.taxLedger = taxLedger;
    }

    public long getExtraChargeLedger() {
        return extraChargeLedger;
    }

    @Column(name = "EXTRA_CHARGE_LEDGER")
    public void setExtraChargeLedger(long extraChargeLedger) {
        this.extraChargeLedger = extraChargeLedger;
    }

    public long getAdjustmentLedger() {
        return adjustmentLedger;
    }

    @Column(name = "ADJUSTMENT_LEDGER")
    public void setAdjustmentLedger(long adjustmentLedger) {
        this.adjustmentLedger = adjustmentLedger;
    }

    public long getRoundOffLedger() {
        return roundOffLedger;
    }

    @Column(name = "ROUND_OFF_LEDGER")
    public void setRoundOffLedger(long roundOffLedger) {
        this.roundOffLedger = roundOffLedger;
    }

    public long getAcidParty() {
        return acidParty;
    }

    @Column(name = "ACID_PARTY")
    public void setAcidParty(long acidParty) {
        this.acidParty = acidParty;
    }

    public long getAcidAccount() {
        return acidAccount;
    }

    @Column(name = "ACID_ACCOUNT")
    public void setAcidAccount(long acidAccount) {
        this.acidAccount = acidAccount;
    }

    public long getAcidTax() {
        return acidTax;
    }

    @Column(name = "ACID_TAX")
    public void setAcidTax(long acidTax) {
        this.acidTax = acidTax;
    }

    public long getAcidExtCharge() {
        return acidExtCharge;
    }

    @Column(name = "ACID_EXT_CHARGE")
    public void setAcidExtCharge(long acidExtCharge) {
        this.acidExtCharge = acidExtCharge;
    }

    public long getAcidAdjustment() {
        return acidAdjustment;
    }

    @Column(name = "ACID_ADJUSTMENT")
    public void setAcidAdjustment(long acidAdjustment) {
        this.acidAdjustment = acidAdjustment;
    }

    public long getAcidRoff() {
        return acidRoff;
    }

    @Column(name = "ACID_ROFF")
    public void setAcidRoff(long acidRoff) {
        this.acidRoff = acidRoff;
    }

    public double getCashPaid() {
        return cashPaid;
    }

    @Column(name = "CASH_PAID")
    public void setCashPaid(double cashPaid) {
        this.cashPaid = cashPaid;
    }

    public double getCardPaid() {
        return cardPaid;
    }

    /**
     * Paid amounts accept any double, including negatives; no limit against GRAND_TOTAL is
     * checked.
     */
    @Column(name = "CARD_PAID")
    public void setCardPaid(double cardPaid) {
        this.cardPaid = cardPaid;
    }

    public String getBillNo() {
        return billNo;
    }

    @Column(name = "BILL_NO")
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillDate() {
        return billDate;
    }

    @Column(name = "BILL_DATE")
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    @Column(name = "ORDER_NO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    @Column(name = "ORDER_DATE")
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getName() {
        return name;
    }

    @Column(name = "NAME")
    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    @Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Column(name = "PHONE_NO")
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    @Column(name = "DELIVERY_MODE")
    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    @Column(name = "DELIVERY_ADDRESS")
    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    @Column(name = "DELIVERY_NOTE")
    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public String getOtherNote() {
        return otherNote;
    }

    @Column(name = "OTHER_NOTE")
    public void setOtherNote(String otherNote) {
        this.otherNote = otherNote;
    }

    public String getExtraChargeHead() {
        return extraChargeHead;
    }

    @Column(name = "EXTRA_CHARGE_HEAD")
    public void setExtraChargeHead(String extraChargeHead) {
        this.extraChargeHead = extraChargeHead;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * ITEM_COUNT is whatever the caller passes; nothing here counts lines.
     */
    @Column(name = "ITEM_COUNT")
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getTotalQnty() {
        return totalQnty;
    }

    @Column(name = "TOTAL_QNTY")
    public void setTotalQnty(int totalQnty) {
        this.totalQnty = totalQnty;
    }

    public double getSumBilledAmount() {
        return sumBilledAmount;
    }

    @Column(name = "SUM_BILLED_AMOUNT")
    public void setSumBilledAmount(double sumBilledAmount) {
        this.sumBilledAmount = sumBilledAmount;
    }

    public double getSumShippedAmount() {
        return sumShippedAmount;
    }

    @Column(name = "SUM_SHIPPED_AMOUNT")
    public void setSumShippedAmount(double sumShippedAmount) {
        this.sumShippedAmount = sumShippedAmount;
    }

    public double getSumTreadDiscount() {
        return sumTreadDiscount;
    }

    @Column(name = "SUM_TREAD_DISCOUNT")
    public void setSumTreadDiscount(double sumTreadDiscount) {
        this.sumTreadDiscount = sumTreadDiscount;
    }

    public double getCashDiscPercentage() {
        return cashDiscPercentage;
    }

    /**
     * The percentage is taken as given with no range check, so values below 0 or above 100 are
     * stored too.
     */
    @Column(name = "CASH_DISC_PERCENTAGE")
    public void setCashDiscPercentage(double cashDiscPercentage) {
        this.cashDiscPercentage = cashDiscPercentage;
    }

    public double getCashDiscAmount() {
        return cashDiscAmount;
    }

    @Column(name = "CASH_DISC_AMOUNT")
    public void setCashDiscAmount(double cashDiscAmount) {
        this.cashDiscAmount = cashDiscAmount;
    }

    public double getTotalDiscAmount() {
        return totalDiscAmount;
    }

    @Column(name = "TOTAL_DISC_AMOUNT")
    public void setTotalDiscAmount(double totalDiscAmount) {
        this.totalDiscAmount = totalDiscAmount;
    }

    public double getTaxableValue() {
        return taxableValue;
    }

    @Column(name = "TAXABLE_VALUE")
    public void setTaxableValue(double taxableValue) {
        this.taxableValue = taxableValue;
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

    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getExtraCharge() {
        return extraCharge;
    }

    @Column(name = "EXTRA_CHARGE")
    public void setExtraCharge(double extraCharge) {
        this.extraCharge = extraCharge;
    }

    public double getAdjustment() {
        return adjustment;
    }

    @Column(name = "ADJUSTMENT")
    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public double getRoundOff() {
        return roundOff;
    }

    @Column(name = "ROUND_OFF")
    public void setRoundOff(double roundOff) {
        this.roundOff = roundOff;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    @Column(name = "GRAND_TOTAL")
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public long getCreateOn() {
        return createOn;
    }

    /**
     * Stores the long unchanged; updating MODIFY_ON on later edits is a separate call to
     * setModifyOn.
     */
    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    /**
     * Unless this setter is called, ledgerName keeps its empty-string default.
     */
    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }
}
