/*
 * Holds one row of the FSN_ORDER_MASTER table as a mutable bean, with plain getters first and
 * @Column-tagged setters after, each setter writing exactly one field. A new instance starts with
 * zero ids, amounts and dates, empty strings, the flags "N" and "Y", and the fiscal year read from
 * the static Application.FISCAL_YEAR at construction. Nothing here computes totals or the balance
 * from other fields or from any OrderItems rows, so callers set every figure themselves.
 */
package px.fashion.db.models;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.fashion.db.schema.tables.T__FSN_OrderMaster;

/**
 * Column strings differ from Java names in places: taxAmount is TOTAL_TAX and acidSales is
 * ACID_SALES_AC, so match a column on its quoted string.
 */
@Table(tableName = "FSN_ORDER_MASTER")
public class OrderMaster implements T__FSN_OrderMaster {

	@Identity
	@Fields(column = "ID")
	private long id = 0;

	/**
	 * This initializer reads Application.FISCAL_YEAR each time an instance is built, so a new
	 * order takes whatever fiscal year is current at that moment. Changing the static value later
	 * does not alter orders already constructed.
	 */
	@Fields(column = "FYEAR")
	private String fYear = Application.FISCAL_YEAR;

	/**
	 * slNum and orderNo are stored separately; setting a serial of 7 does not build or update any
	 * order number here.
	 */
	@Fields(column = "SL_NUM")
	private int slNum = 0;

	@Fields(column = "ORDER_NO")
	private String orderNo = "";

	/**
	 * Dates are held as long values and start at 0 until set. This class applies no conversion or
	 * range check to them.
	 */
	@Fields(column = "ORDER_DATE")
	private long orderDate = 0;

	@Fields(column = "TRIAL_DATE")
	private long trialDate = 0;

	@Fields(column = "DELIVERY_DATE")
	private long deliveryDate = 0;

	/**
	 * ledgerId, ledgerCrId and ledgerDrId are three independent longs defaulting to 0; no setter
	 * keeps them consistent with each other or with acidSales and acidDebtor.
	 */
	@Fields(column = "LEDGER_ID")
	private long ledgerId = 0;

	@Fields(column = "LEDGER_CR_ID")
	private long ledgerCrId = 0;

	@Fields(column = "LEDGER_DR_ID")
	private long ledgerDrId = 0;

	@Fields(column = "ACID_SALES_AC")
	private long acidSales = 0;

	@Fields(column = "ACID_DEBTOR")
	private long acidDebtor = 0;

	/**
	 * customerId and customerName are not linked here; setCustomerId neither looks up nor changes
	 * the name.
	 */
	@Fields(column = "CUSTOMER_ID")
	private long customerId = 0;

	@Fields(column = "TECHNICIAN_ID")
	private long technicianId = 0;

	@Fields(column = "PARTICULARS")
	private String particulars = "";

	/**
	 * Totals are double and carry the same binary rounding as the item amounts. Each one is stored
	 * exactly as set; nothing here recomputes it from the others.
	 */
	@Fields(column = "TOTAL_MAKING_CHARGE")
	private double totalMakingCharge = 0;

	@Fields(column = "DISCOUNT_AMOUNT")
	private double discountAmount = 0;

	@Fields(column = "TAXABLE_VALUE")
	private double taxableValue = 0;

	@Fields(column = "TOTAL_TAX")
	private double taxAmount = 0;

	@Fields(column = "MK_CHARGE_WITH_TAX")
	private double makingChargeWithTax = 0;

	@Fields(column = "TOTAL_MATERIAL_COST")
	private double totalMaterialCost = 0;

	@Fields(column = "TOTAL_TECH_PAYABLE")
	private double totalTechPayable = 0;

	/**
	 * grandTotal is not the sum of totalMakingCharge, totalMaterialCost or any other field; it
	 * holds whatever setGrandTotal last received.
	 */
	@Fields(column = "GRAND_TOTAL")
	private double grandTotal = 0;

	/**
	 * With grandTotal 1000, advance 300 and paid 200, balance still reads 0 until setBalance is
	 * called with a figure the caller works out.
	 */
	@Fields(column = "ADVANCE")
	private double advance = 0;

	@Fields(column = "PAID")
	private double paid = 0;

	/**
	 * Balance is its own stored value. Setting paid, advance or grandTotal does not change it, so
	 * callers have to update it alongside them.
	 */
	@Fields(column = "BALANCE")
	private double balance = 0;

	/**
	 * New orders start as not delivered ("N") and active ("Y"). These are the values a fresh
	 * instance carries until the setters are called.
	 */
	@Fields(column = "IS_DELIVERED")
	private String isDelivered = "N";

	@Fields(column = "IS_ACTIVE")
	private String isActive = "Y";

	private String customerName = "";

	public long getId() {
		return id;
	}

	/**
	 * Returns the fiscal year captured at construction, or the value later given to setfYear; if
	 * Application.FISCAL_YEAR was null when the instance was built, this returns null.
	 */
	public String getfYear() {
		return fYear;
	}

	public int getSlNum() {
		return slNum;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public long getOrderDate() {
		return orderDate;
	}

	public long getTrialDate() {
		return trialDate;
	}

	public long getDeliveryDate() {
		return deliveryDate;
	}

	public long getCustomerId() {
		return customerId;
	}

	public long getLedgerId() {
		return ledgerId;
	}

	public long getLedgerCrId() {
		return ledgerCrId;
	}

	public long getLedgerDrId() {
		return ledgerDrId;
	}

	public long getAcidSales() {
		return acidSales;
	}

	public long getAcidDebtor() {
		return acidDebtor;
	}

	/**
	 * Returns "" unless setCustomerName has been called, since no other method assigns this field.
	 */
	public String getCustomerName() {
		return customerName;
	}

	public long getTechnicianId() {
		return technicianId;
	}

	public String getParticulars() {
		return particulars;
	}

	public double getTotalMakingCharge() {
		return totalMakingCharge;
	}

	public double getDiscountAmount() {
		return discountAmount;
	}

	public double getTaxableValue() {
		return taxableValue;
	}

	public double getTaxAmount() {
		return taxAmount;
	}

	public double getMakingChargeWithTax() {
		return makingChargeWithTax;
	}

	public double getTotalMaterialCost() {
		return totalMaterialCost;
	}

	public double getTotalTechPayable() {
		return totalTechPayable;
	}

	public double getGrandTotal() {
		return grandTotal;
	}

	public double getAdvance() {
		return advance;
	}

	public double getPaid() {
		return paid;
	}

	public double getBalance() {
		return balance;
	}

	public String getIsDelivered() {
		return isDelivered;
	}

	public String getIsActive() {
		return isActive;
	}

///////////////////////////////////// SETTERS //////////////////////////
	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Replaces the value taken from Application.FISCAL_YEAR at construction; only this instance
	 * changes, and the static keeps its value.
	 */
	@Column(name = "FYEAR")
	public void setfYear(String fYear) {
		this.fYear = fYear;
	}

	@Column(name = "SL_NUM")
	public void setSlNum(int slNum) {
		this.slNum = slNum;
	}

	@Column(name = "ORDER_NO")
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Column(name = "ORDER_DATE")
	public void setOrderDate(long orderDate) {
		this.orderDate = orderDate;
	}

	@Column(name = "TRIAL_DATE")
	public void setTrialDate(long trialDate) {
		this.trialDate = trialDate;
	}

	@Column(name = "DELIVERY_DATE")
	public void setDeliveryDate(long deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	@Column(name = "CUSTOMER_ID")
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	@Column(name = "LEDGER_ID")
	public void setLedgerId(long ledgerId) {
		this.ledgerId = ledgerId;
	}

	@Column(name = "LEDGER_DR_ID")
	public void setLedgerDrId(long ledgerDrId) {
		this.ledgerDrId = ledgerDrId;
	}

	@Column(name = "LEDGER_CR_ID")
	public void setLedgerCrId(long ledgerCrId) {
		this.ledgerCrId = ledgerCrId;
	}

	@Column(name = "ACID_SALES_AC")
	public void setAcidSales(long acidSales) {
		this.acidSales = acidSales;
	}

	@Column(name = "ACID_DEBTOR")
	public void setAcidDebtor(long acidDebtor) {
		this.acidDebtor = acidDebtor;
	}

	@Column(name = "CUSTOMER_NAME")
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	@Column(name = "TECHNICIAN_ID")
	public void setTechnicianId(long technicianId) {
		this.technicianId = technicianId;
	}

	@Column(name = "PARTICULARS")
	public void setParticulars(String particulars) {
		this.particulars = particulars;
	}

	@Column(name = "TOTAL_MAKING_CHARGE")
	public void setTotalMakingCharge(double totalMakingCharge) {
		this.totalMakingCharge = totalMakingCharge;
	}

	@Column(name = "DISCOUNT_AMOUNT")
	public void setDiscountAmount(double discountAmount) {
		this.discountAmount = discountAmount;
	}

	@Column(name = "TAXABLE_VALUE")
	public void setTaxableValue(double taxableValue) {
		this.taxableValue = taxableValue;
	}

	@Column(name = "TOTAL_TAX")
	public void setTaxAmount(double taxAmount) {
		this.taxAmount = taxAmount;
	}

	@Column(name = "MK_CHARGE_WITH_TAX")
	public void setMakingChargeWithTax(double makingChargeWithTax) {
		this.makingChargeWithTax = makingChargeWithTax;
	}

	@Column(name = "TOTAL_MATERIAL_COST")
	public void setTotalMaterialCost(double totalMaterialCost) {
		this.totalMaterialCost = totalMaterialCost;
	}

	@Column(name = "TOTAL_TECH_PAYABLE")
	public void setTotalTechPayable(double totalTechPayable) {
		this.totalTechPayable = totalTechPayable;
	}

	@Column(name = "GRAND_TOTAL")
	public void setGrandTotal(double grandTotal) {
		this.grandTotal = grandTotal;
	}

	@Column(name = "ADVANCE")
	public void setAdvance(double advance) {
		this.advance = advance;
	}

	@Column(name = "PAID")
	public void setPaid(double paid) {
		this.paid = paid;
	}

	/**
	 * Stores the value as given, negative included; paid 1200 against a grandTotal of 1000 can be
	 * recorded as -200 if the caller computes it that way.
	 */
	@Column(name = "BALANCE")
	public void setBalance(double balance) {
		this.balance = balance;
	}

	@Column(name = "IS_DELIVERED")
	public void setIsDelivered(String isDelivered) {
		this.isDelivered = isDelivered;
	}

	/**
	 * Accepts any string, so the "Y" default can be replaced by null or a lowercase value that a
	 * case-sensitive check for "Y" would not match.
	 */
	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

}
