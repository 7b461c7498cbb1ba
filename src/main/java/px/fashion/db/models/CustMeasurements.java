/*
 * Holds one named set of body measurements for a customer and an item, as one row of
 * FSN_CUSTOMER_MEASURES. Each field is tied to a column by @Fields, and each setter repeats that
 * column name in @Column, so renaming a column means changing both annotations together. Getters
 * carry no annotation. Every measurement is kept as a string, so nothing here parses numbers,
 * checks units or rejects blank input; callers do any conversion.
 */
package px.fashion.db.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.fashion.db.schema.tables.T__FSN_CustomerMeasures;

@Table(tableName = "FSN_CUSTOMER_MEASURES")
public class CustMeasurements implements T__FSN_CustomerMeasures{

	@Identity
	@Fields(column = "ID")
	private long id = 0;
	
	/**
	 * The item and customer ids default to 0 and are stored as given, with no check that they are
	 * positive.
	 */
	@Fields(column = "FSN_ITEM_ID")
	private long itemId = 0;
	
	@Fields(column = "CUSTOMER_ID")
	private long customerId = 0;
	
	/**
	 * The name defaults to an empty string rather than null, so an unfilled instance returns ""
	 * from getMeasureName.
	 */
	@Fields(column = "MEASURE_NAME")
	private String measureName = "";
	
	
	
	// LOWER MEASUREMENTS
	
	@Fields(column = "L_LENGTH")
	private String lwrLength = "";
	
	/**
	 * Lower-body columns use the L_ prefix and upper-body ones the U_ prefix; every one starts as
	 * "" so a partly filled set still reads back without nulls.
	 */
	@Fields(column = "L_WAIST")
	private String lwrWaist = "";
	
	@Fields(column = "L_HIPS")
	private String lwrHips = "";
	
	@Fields(column = "L_INSIDE")
	private String lwrInside = "";
	
	@Fields(column = "L_HIGH")
	private String lwrHigh = "";
	
	@Fields(column = "L_THIGH")
	private String lwrThigh = "";
	
	@Fields(column = "L_BOTTOM")
	private String lwrBottom = "";
	
	// UPPER MEASUREMENTS
	
	@Fields(column = "U_LENGTH")
	private String uprLength = "";
	
	@Fields(column = "U_CHEST")
	private String uprChest = "";
	
	@Fields(column = "U_WAIST")
	private String uprWaist = "";
	
	@Fields(column = "U_SHOULDER")
	private String uprShoulder = "";
	
	@Fields(column = "U_SLEEVES")
	private String uprSleeves = "";
	
	@Fields(column = "U_CUFFS")
	private String uprCuffs = "";
	
	@Fields(column = "U_HIPS")
	private String uprHips = "";
	
	@Fields(column = "U_NECK")
	private String uprNeck = "";
	
	@Fields(column = "U_CROSS_BACK")
	private String uprCrossBack = "";
	
	
	// SETTER METHODS
	
	@Column(name = "ID")
	public void setId(long id) {
		// Stores the id unchanged; a negative or repeated value is kept as is.
		this.id = id;
	}
	
	@Column(name = "FSN_ITEM_ID")
	public void setItemId(long itemId) {
		this.itemId = itemId;
	}
	
	@Column(name = "MEASURE_NAME")
	public void setMeasureName(String measureName) {
		this.measureName = measureName;
	}
	
	@Column(name = "CUSTOMER_ID")
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
	
	// LOWER BODY
	
	@Column(name = "L_LENGTH")
	public void setLwrLength(String lwrLength) {
		// Accepts any string, including null, which then replaces the "" default and is what
		// getLwrLength returns.
		this.lwrLength = lwrLength;
	}
	
	@Column(name = "L_WAIST")
	public void setLwrWaist(String lwrWaist) {
		this.lwrWaist = lwrWaist;
	}
	
	@Column(name = "L_HIPS")
	public void setLwrHips(String lwrHips) {
		this.lwrHips = lwrHips;
	}
	
	@Column(name = "L_INSIDE")
	public void setLwrInside(String lwrInside) {
		this.lwrInside = lwrInside;
	}
	
	@Column(name = "L_HIGH")
	public void setLwrHigh(String lwrHigh) {
		this.lwrHigh = lwrHigh;
	}
	
	@Column(name = "L_THIGH")
	public void setLwrThigh(String lwrThigh) {
		this.lwrThigh = lwrThigh;
	}
	
	@Column(name = "L_BOTTOM")
	public void setLwrBottom(String lwrBottom) {
		this.lwrBottom = lwrBottom;
	}
	
	// UPPER BODY
	
	
	@Column(name = "U_LENGTH")
	public void setUprLength(String uprLength) {
		this.uprLength = uprLength;
	}
	

	@Column(name = "U_CHEST")
	public void setUprChest(String uprChest) {
		this.uprChest = uprChest;
	}
	
	@Column(name = "U_WAIST")
	public void setUprWaist(String uprWaist) {
		this.uprWaist = uprWaist;
	}
	
	@Column(name = "U_SHOULDER")
	public void setUprShoulder(String uprShoulder) {
		this.uprShoulder = uprShoulder;
	}
	
	@Column(name = "U_SLEEVES")
	public void setUprSleeves(String uprSleeves) {
		this.uprSleeves = uprSleeves;
	}

	@Column(name = "U_CUFFS")
	public void setUprCuffs(String uprCuffs) {
		this.uprCuffs = uprCuffs;
	}
	
	@Column(name = "U_HIPS")
	public void setUprHips(String uprHips) {
		this.uprHips = uprHips;
	}
	
	@Column(name = "U_NECK")
	public void setUprNeck(String uprNeck) {
		this.uprNeck = uprNeck;
	}
	
	@Column(name = "U_CROSS_BACK")
	public void setUprCrossBack(String uprCrossBack) {
		this.uprCrossBack = uprCrossBack;
	}
	
	

	// GETTER METHODS
	
	public long getId() {
		// Getters return the stored values directly; before any setter call they give the
		// defaults, 0 for ids and "" for text.
		return id;
	}
	
	public long getItemId() {
		return itemId;
	}
	
	public String getMeasureName() {
		return measureName;
	}
	
	public long getCustomerId() {
		return customerId;
	}
	
	
	// LOWER MEASUREMENT GETTER METHODS
	
	public String getLwrLength() {
		// Returns whatever setLwrLength last stored, so a value such as "32.5" comes back as text,
		// not a number.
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
	
	
	// UPPER BODY MEASUREMENT GETTER METHODS
	
	public String getUprLength() {
		// Upper-body getters mirror the lower-body ones and return "" for any measurement never
		// set.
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
	

	public String getUprCrossBack() {
		// U_CROSS_BACK is the last mapped column; adding a measurement needs a field with @Fields,
		// a setter with @Column and a getter like this one.
		return uprCrossBack;
	}
	
}
