/*
 * Holds one row of the FSN_ORDER_ITEMS table as a plain mutable bean. Each private field is tagged
 * with @Fields naming its column, each setter repeats that column name in @Column, and each getter
 * returns the field unchanged. No method validates, converts or derives anything, so amounts,
 * quantities, flags and measurements come out exactly as they went in. Instances share no state
 * with each other, and no call order is needed beyond setting a value before reading it back.
 */
package px.fashion.db.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.fashion.db.schema.tables.T__FSN_OrderItems;

/**
 * The quoted column strings, not the Java field names, name the database columns: discA is tagged
 * DISC_AMOUNT, measureType is MEASUREMENT_TYPE and lwrHips is ML_HIPS. Trace a column by its
 * quoted string.
 */
@Table(tableName = "FSN_ORDER_ITEMS")
public class OrderItems implements T__FSN_OrderItems {

	/**
	 * Marked as the identity column. A new instance holds 0 here until a value is set through
	 * setId.
	 */
	@Identity
	@Fields(column = "ID")
	private long id = 0;

	/**
	 * A plain long defaulting to 0; nothing here checks that it refers to an existing row, so an
	 * item that is never given a value keeps 0.
	 */
	@Fields(column = "MASTER_ID")
	private long masterId = 0;

	/**
	 * String fields start as "" rather than null, so a freshly built instance can be read without
	 * null checks. The setters store whatever they are given, null included, so this only holds
	 * until a setter is called.
	 */
	@Fields(column = "ORDER_TYPE")
	private String orderType = "";

	/**
	 * itemId and itemName are stored separately; setting one neither looks up nor changes the
	 * other, so the two can disagree if only one is updated.
	 */
	@Fields(column = "ITEM_ID")
	private long itemId = 0;

	@Fields(column = "ITEM_NAME")
	private String itemName = "";

	@Fields(column = "MEASUREMENT_TYPE")
	private String measureType = "";

	/**
	 * Measurements are kept as free text, here and in the ML_ and MU_ columns below. Nothing in
	 * this class parses them or checks that they are numbers, so any string, including an empty
	 * one, is accepted.
	 */
	@Fields(column = "MEASUREMENTS")
	private String measurements = "";

	/**
	 * Quantities are int and are stored without range checks. A zero or negative count is kept
	 * exactly as given.
	 */
	@Fields(column = "ORDERED_QNTY")
	private int orderedQnty = 0;

	/**
	 * No relation between orderedQnty, trialQnty and deliveredQnty is enforced, so 3 delivered
	 * against 2 ordered is stored just as given.
	 */
	@Fields(column = "TRIAL_QNTY")
	private int trialQnty = 0;

	@Fields(column = "DELIVERED_QNTY ")
	private int deliveredQnty = 0;

	/**
	 * Money and percentage values are double, so arithmetic on them carries binary rounding: 0.1 +
	 * 0.2 gives 0.30000000000000004. Round before comparing or displaying totals built from these
	 * fields.
	 */
	@Fields(column = "MAKING_CHARGE")
	private double makingCharge = 0;

	/**
	 * totalMkCharge is not derived from makingCharge and orderedQnty. With makingCharge 150 and
	 * orderedQnty 2 it stays 0 until setTotalMkCharge(300), or whatever figure the caller chooses,
	 * is called.
	 */
	@Fields(column = "TOTAL_MK_CHARGE")
	private double totalMkCharge = 0;

	/**
	 * discP and discA do not follow each other: setDiscP(10) leaves discA at its previous value,
	 * so a 10 percent discount on 300 needs a separate setDiscA(30).
	 */
	@Fields(column = "DISC_P")
	private double discP = 0;

	@Fields(column = "DISC_AMOUNT")
	private double discA = 0;

	/**
	 * The amount fields are independent stored values. No setter here recomputes one from another,
	 * so each has to be set explicitly whenever a related value changes.
	 */
	@Fields(column = "TAXABLE_AMOUNT")
	private double taxableAmount = 0;

	/**
	 * Likewise setTaxP(5) does not produce taxA; on a taxable amount of 270 the caller has to work
	 * out 13.5 and pass it to setTaxA.
	 */
	@Fields(column = "TAX_P")
	private double taxP = 0;

	@Fields(column = "TAX_A")
	private double taxA = 0;

	/**
	 * Continuing that example, amountWithTax does not become 283.5 by itself; it keeps its old
	 * value until setAmountWithTax is called.
	 */
	@Fields(column = "AMOUNT_WITH_TAX")
	private double amountWithTax = 0;

	@Fields(column = "MATERIAL_COST")
	private double materialCost = 0;

	/**
	 * totalAmount is not a sum of materialCost and the charge fields; it holds whatever
	 * setTotalAmount last received.
	 */
	@Fields(column = "TOTAL_AMOUNT")
	private double totalAmount = 0;

	@Fields(column = "TECHNICIAN_PAYABLE")
	private double technicianPayable = 0;

	/**
	 * technicianId, expenseLedgerId and the two ACID_ ids are plain longs; 0 is what an unset
	 * reference reads as, and no setter checks one against another.
	 */
	@Fields(column = "TECHNICIAN_ID")
	private long technicianId = 0;

	@Fields(column = "EXPENSE_LEDGER_ID")
	private long expenseLedgerId = 0;

	@Fields(column = "ACID_EXPENSE")
	private long acIdExpense = 0;

	@Fields(column = "ACID_TECHNICIAN")
	private long acIdTechnician = 0;

	@Fields(column = "NOTE")
	private String note = "";

	@Fields(column = "NOTE2")
	private String note2 = "";

	/**
	 * status is free text; no set of allowed values is checked, so any string is stored.
	 */
	@Fields(column = "STATUS")
	private String status = "";

	/**
	 * Both flags default to "" here, whereas OrderMaster starts its flags at "N" and "Y". A new
	 * item therefore matches neither "Y" nor "N" until a value is set.
	 */
	@Fields(column = "IS_DELIVERED")
	private String isDelivered = "";

	@Fields(column = "IS_ACTIVE")
	private String isActive = "";

	////////// -LOWER ROUTINE- ///////////////////////////
	@Fields(column = "ML_LENGTH")
	private String lwrLength = "";

	/**
	 * Together with ML_LENGTH above, the ML_ group has seven separate strings; none of them is
	 * copied into or parsed out of the MEASUREMENTS column.
	 */
	@Fields(column = "ML_WAIST")
	private String lwrWaist = "";

	@Fields(column = "ML_HIPS")
	private String lwrHips = "";

	@Fields(column = "ML_INSIDE")
	private String lwrInside = "";

	@Fields(column = "ML_HIGH")
	private String lwrHigh = "";

	@Fields(column = "ML_THIGH")
	private String lwrThigh = "";

	@Fields(column = "ML_BOTTOM")
	private String lwrBottom = "";

	////////// -UPPER ROUTINE- ///////////////////////////
	@Fields(column = "MU_LENGTH")
	private String uprLength = "";

	/**
	 * The MU_ group has nine strings, from MU_LENGTH to MU_CROSS_BACK, each set and read on its
	 * own; measureType is never consulted when any of them is stored.
	 */
	@Fields(column = "MU_CHEST")
	private String uprChest = "";

	@Fields(column = "MU_WAIST")
	private String uprWaist = "";

	@Fields(column = "MU_SHOULDER")
	private String uprShoulder = "";

	@Fields(column = "MU_SLEEVES")
	private String uprSleeves = "";

	@Fields(column = "MU_CUFFS")
	private String uprCuffs = "";

	/**
	 * uprHips and lwrHips are different columns, MU_HIPS and ML_HIPS, so setting one leaves the
	 * other untouched; the LENGTH and WAIST pairs behave the same way.
	 */
	@Fields(column = "MU_HIPS")
	private String uprHips = "";

	@Fields(column = "MU_NECK")
	private String uprNeck = "";

	@Fields(column = "MU_CROSS_BACK")
	private String uprCrossBack = "";

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	@Column(name = "MASTER_ID")
	public void setMasterId(long masterId) {
		this.masterId = masterId;
	}

	@Column(name = "ORDER_TYPE")
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	@Column(name = "ITEM_ID")
	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	@Column(name = "ITEM_NAME")
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	@Column(name = "MEASUREMENT_TYPE")
	public void setMeasureType(String measureType) {
		this.measureType = measureType;
	}

	@Column(name = "MEASUREMENTS")
	public void setMeasurements(String measurements) {
		this.measurements = measurements;
	}

	@Column(name = "ORDERED_QNTY")
	public void setOrderedQnty(int orderedQnty) {
		this.orderedQnty = orderedQnty;
	}

	@Column(name = "TRIAL_QNTY")
	public void setTrialQnty(int trialQnty) {
		this.trialQnty = trialQnty;
	}

	@Column(name = "DELIVERED_QNTY ")
	public void setDeliveredQnty(int deliveredQnty) {
		this.deliveredQnty = deliveredQnty;
	}

	@Column(name = "MAKING_CHARGE")
	public void setMakingCharge(double makingCharge) {
		this.makingCharge = makingCharge;
	}

	@Column(name = "TOTAL_MK_CHARGE")
	public void setTotalMkCharge(double totalMkCharge) {
		this.totalMkCharge = totalMkCharge;
	}

	@Column(name = "DISC_P")
	public void setDiscP(double discP) {
		this.discP = discP;
	}

	@Column(name = "DISC_AMOUNT")
	public void setDiscA(double discA) {
		this.discA = discA;
	}

	/**
	 * Does not touch taxA or amountWithTax: changing taxableAmount from 270 to 300 leaves taxA at
	 * 13.5 until it is set again.
	 */
	@Column(name = "TAXABLE_AMOUNT")
	public void setTaxableAmount(double taxableAmount) {
		this.taxableAmount = taxableAmount;
	}

	@Column(name = "TAX_P")
	public void setTaxP(double taxP) {
		this.taxP = taxP;
	}

	@Column(name = "TAX_A")
	public void setTaxA(double taxA) {
		this.taxA = taxA;
	}

	@Column(name = "AMOUNT_WITH_TAX")
	public void setAmountWithTax(double amountWithTax) {
		this.amountWithTax = amountWithTax;
	}

	@Column(name = "MATERIAL_COST")
	public void setMaterialCost(double materialCost) {
		this.materialCost = materialCost;
	}

	@Column(name = "TOTAL_AMOUNT")
	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name = "TECHNICIAN_PAYABLE")
	public void setTechnicianPayable(double technicianPayable) {
		this.technicianPayable = technicianPayable;
	}

	@Column(name = "TECHNICIAN_ID")
	public void setTechnicianId(long technicianId) {
		this.technicianId = technicianId;
	}

	@Column(name = "EXPENSE_LEDGER_ID")
	public void setExpenseLedgerId(long expenseLedgerId) {
		this.expenseLedgerId = expenseLedgerId;
	}

	@Column(name = "ACID_EXPENSE")
	public void setAcIdExpense(long acIdExpense) {
		this.acIdExpense = acIdExpense;
	}

	@Column(name = "ACID_TECHNICIAN")
	public void setAcIdTechnician(long acIdTechnician) {
		this.acIdTechnician = acIdTechnician;
	}

	@Column(name = "NOTE")
	public void setNote(String note) {
		this.note = note;
	}

	@Column(name = "NOTE2")
	public void setNote2(String note2) {
		this.note2 = note2;
	}

	@Column(name = "STATUS")
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Accepts any string; nothing limits the flag to "Y" or "N", so "y" or "" is stored as given
	 * and will not equal "Y" in a case-sensitive comparison.
	 */
	@Column(name = "IS_DELIVERED")
	public void setIsDelivered(String isDelivered) {
		this.isDelivered = isDelivered;
	}

	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	@Column(name = "ML_LENGTH")
	public void setLwrLength(String lwrLength) {
		this.lwrLength = lwrLength;
	}

	@Column(name = "ML_WAIST")
	public void setLwrWaist(String lwrWaist) {
		this.lwrWaist = lwrWaist;
	}

	@Column(name = "ML_HIPS")
	public void setLwrHips(String lwrHips) {
		this.lwrHips = lwrHips;
	}

	@Column(name = "ML_INSIDE")
	public void setLwrInside(String lwrInside) {
		this.lwrInside = lwrInside;
	}

	@Column(name = "ML_HIGH")
	public void setLwrHigh(String lwrHigh) {
		this.lwrHigh = lwrHigh;
	}

	@Column(name = "ML_THIGH")
	public void setLwrThigh(String lwrThigh) {
		this.lwrThigh = lwrThigh;
	}

	@Column(name = "ML_BOTTOM")
	public void setLwrBottom(String lwrBottom) {
		this.lwrBottom = lwrBottom;
	}

	@Column(name = "MU_LENGTH")
	public void setUprLength(String uprLength) {
		this.uprLength = uprLength;
	}

	@Column(name = "MU_CHEST")
	public void setUprChest(String uprChest) {
		this.uprChest = uprChest;
	}

	@Column(name = "MU_WAIST")
	public void setUprWaist(String uprWaist) {
		this.uprWaist = uprWaist;
	}

	@Column(name = "MU_SHOULDER")
	public void setUprShoulder(String uprShoulder) {
		this.uprShoulder = uprShoulder;
	}

	@Column(name = "MU_SLEEVES")
	public void setUprSleeves(String uprSleeves) {
		this.uprSleeves = uprSleeves;
	}

	@Column(name = "MU_CUFFS")
	public void setUprCuffs(String uprCuffs) {
		this.uprCuffs = uprCuffs;
	}

	@Column(name = "MU_HIPS")
	public void setUprHips(String uprHips) {
		this.uprHips = uprHips;
	}

	@Column(name = "MU_NECK")
	public void setUprNeck(String uprNeck) {
		this.uprNeck = uprNeck;
	}

	@Column(name = "MU_CROSS_BACK")
	public void setUprCrossBack(String uprCrossBack) {
		this.uprCrossBack = uprCrossBack;
	}

	/////////////////////// GETTERS ///////////////////////////

	public long getId() {
		// Getters carry no annotations and return fields directly, with no formatting or
		// defaulting; an unset String getter yields "" and an unset numeric one 0.
		return id;
	}

	public long getMasterId() {
		return masterId;
	}

	public String getOrderType() {
		return orderType;
	}

	public long getItemId() {
		return itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public String getMeasureType() {
		return measureType;
	}

	public String getMeasurements() {
		return measurements;
	}

	public int getOrderedQnty() {
		return orderedQnty;
	}

	public int getTrialQnty() {
		return trialQnty;
	}

	public int getDeliveredQnty() {
		return deliveredQnty;
	}

	public double getMakingCharge() {
		return makingCharge;
	}

	public double getTotalMkCharge() {
		return totalMkCharge;
	}

	public double getDiscP() {
		return discP;
	}

	public double getDiscA() {
		return discA;
	}

	public double getTaxableAmount() {
		return taxableAmount;
	}

	public double getTaxP() {
		return taxP;
	}

	public double getTaxA() {
		return taxA;
	}

	public double getAmountWithTax() {
		return amountWithTax;
	}

	public double getMaterialCost() {
		return materialCost;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public double getTechnicianPayable() {
		return technicianPayable;
	}

	public long getTechnicianId() {
		return technicianId;
	}

	public long getExpenseLedgerId() {
		return expenseLedgerId;
	}

	public long getAcIdExpense() {
		return acIdExpense;
	}

	public long getAcIdTechnician() {
		return acIdTechnician;
	}

	public String getNote() {
		return note;
	}

	public String getNote2() {
		return note2;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * On a new item a check such as equals("N") is false, because the value is "" until
	 * setIsDelivered is called.
	 */
	public String getIsDelivered() {
		return isDelivered;
	}

	public String getIsActive() {
		return isActive;
	}

	public String getLwrLength() {
		return lwrLength;
	}

	public String getLwrWaist() {
		return lwrWaist;
	}

	public String getLwrHips() {
		return lwrHips;
	}

	public String getLwrInside() {
		return lwrInside;
	}

	public String getLwrHigh() {
		return lwrHigh;
	}

	public String getLwrThigh() {
		return lwrThigh;
	}

	public String getLwrBottom() {
		return lwrBottom;
	}

	public String getUprLength() {
		return uprLength;
	}

	public String getUprChest() {
		return uprChest;
	}

	public String getUprWaist() {
		return uprWaist;
	}

	public String getUprShoulder() {
		return uprShoulder;
	}

	public String getUprSleeves() {
		return uprSleeves;
	}

	public String getUprCuffs() {
		return uprCuffs;
	}

	public String getUprHips() {
		return uprHips;
	}

	public String getUprNeck() {
		return uprNeck;
	}

	/**
	 * Like the other measurement getters, returns the stored string, which is null only if null
	 * was passed to setUprCrossBack.
	 */
	public String getUprCrossBack() {
		return uprCrossBack;
	}

}
