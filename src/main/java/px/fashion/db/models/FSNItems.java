/*
 * Holds one item row of FSN_ITEMS: a name, measurement type, HSN code, three money amounts and an
 * active flag. The fields have package access, so classes in px.fashion.db.models can read or
 * change them directly, bypassing the setters and their @Column annotations. Each setter pairs
 * with its field through the same column name.
 */
package px.fashion.db.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.fashion.db.schema.tables.T__FSN_Items;

@Table(tableName = "FSN_ITEMS")
public class FSNItems implements T__FSN_Items{

	@Identity
	@Fields(column = "ID")
	long id = 0;
	
	@Fields(column = "ITEM_NAME")
	String itemName = "";
	
	@Fields(column = "MEASUREMENT_TYPE")
	String measurementType = "";
	
	@Fields(column = "HSN_CODE")
	String hsnCode = "";
	
	/**
	 * Amounts are doubles, so a value such as 0.1 is held as a binary approximation; no rounding
	 * happens here.
	 */
	@Fields(column = "MAKING_CHARGE")
	double makingCharge = 0.0;
	
	@Fields(column = "TECH_PAYABLE")
	double techPayable = 0.0;
	
	/**
	 * setMaxDisc stores any value, negative or larger than the other amounts included.
	 */
	@Fields(column = "MAX_DISCOUNT")
	double maxDisc = 0.0;
	
	/**
	 * The active flag is a string defaulting to "Y", as in the other models here.
	 */
	@Fields(column = "IS_ACTIVE")
	String isActive = "Y";
	
	
	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}
	
	@Column(name = "ITEM_NAME")
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	
	@Column(name = "MEASUREMENT_TYPE")
	public void setMeasurementType(String measurementType) {
		this.measurementType = measurementType;
	}
	
	@Column(name = "HSN_CODE")
	public void setHsnCode(String hsnCode) {
		this.hsnCode = hsnCode;
	}
	
	@Column(name = "MAKING_CHARGE")
	public void setMakingCharge(double makingCharge) {
		this.makingCharge = makingCharge;
	}
	
	@Column(name = "TECH_PAYABLE")
	public void setTechPayable(double techPayable) {
		this.techPayable = techPayable;
	}
	
	@Column(name = "MAX_DISCOUNT")
	public void setMaxDisc(double maxDisc) {
		this.maxDisc = maxDisc;
	}
	
	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}
	
	// GETTER METHODS
	
	public long getId() {
		return id;
	}
	
	public String getItemName() {
		return itemName;
	}
	
	public String getMeasurementType() {
		return measurementType;
	}
	
	public String getHsnCode() {
		return hsnCode;
	}
	
	public double getMakingCharge() {
		return makingCharge;
	}
	
	public double getTechPayable() {
		return techPayable;
	}
	
	public double getMaxDisc() {
		return maxDisc;
	}
	
	/**
	 * Returns the flag exactly as stored, so callers compare against the same text that was set.
	 */
	public String getIsActive() {
		return isActive;
	}
	
}
