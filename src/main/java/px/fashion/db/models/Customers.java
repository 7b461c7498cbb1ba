/*
 * Holds one customer row of FSN_CUSTOMERS, linking contact details to a ledger id. Fields map to
 * columns through @Fields and setters through @Column with matching names, while getters are
 * plain. A new instance starts with 0 ids, empty text and IS_ACTIVE set to "Y".
 */
package px.fashion.db.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.fashion.db.schema.tables.T__FSN_Customer;

@Table(tableName = "FSN_CUSTOMERS")
public class Customers implements T__FSN_Customer {

	@Identity
	@Fields(column = "ID")
	private long id = 0;
	
	@Fields(column = "LEDGER_ID")
	private long ledgerId = 0;
	
	@Fields(column = "CUST_PHONE")
	private String custPhone = "";
	
	@Fields(column = "CUST_ALT_PHONE")
	private String custAltPhone = "";
	
	@Fields(column = "CUST_NAME")
	private String custName = "";
	
	@Fields(column = "CUST_ADDRESS")
	private String custAddress = "";
	
	/**
	 * IS_ACTIVE is a string flag defaulting to "Y"; any string given to setIsActive is stored
	 * without checking.
	 */
	@Fields(column = "IS_ACTIVE")
	private String isActive = "Y";

	public long getId() {
		return id;
	}

	public String getCustPhone() {
		return custPhone;
	}

	public String getCustName() {
		return custName;
	}

	public String getCustAddress() {
		return custAddress;
	}

	/**
	 * Reads the IS_ACTIVE value; its name differs from the setter setIsActive, so search for both
	 * when tracing this column.
	 */
	public String getCustIsActive() {
		return isActive;
	}

	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}

	@Column(name = "CUST_PHONE")
	public void setCustPhone(String custPhone) {
		this.custPhone = custPhone;
	}

	@Column(name = "CUST_NAME")
	public void setCustName(String custName) {
		this.custName = custName;
	}

	@Column(name = "CUST_ADDRESS")
	public void setCustAddress(String custAddress) {
		this.custAddress = custAddress;
	}

	@Column(name = "IS_ACTIVE")
	public void setIsActive(String custIsActive) {
		this.isActive = custIsActive;
	}

	public long getLedgerId() {
		return ledgerId;
	}

	@Column(name = "LEDGER_ID")
	public void setLedgerId(long ledgerId) {
		// Stored unchanged; until this is called the customer carries ledger id 0.
		this.ledgerId = ledgerId;
	}

	public String getCustAltPhone() {
		return custAltPhone;
	}

	@Column(name = "CUST_ALT_PHONE")
	public void setCustAltPhone(String custAltPhone) {
		// The alternate phone defaults to "" and nothing here requires it to be set or to differ
		// from custPhone.
		this.custAltPhone = custAltPhone;
	}
	
	
	
}
