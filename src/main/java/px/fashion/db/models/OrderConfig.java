/*
 * Holds one settings row of FSN_ORDER_CONFIG describing the order voucher: its type, print name
 * and prefix, ledger account ids for sales, debtors, tech expense, cash and bank receipts, and an
 * active flag. Unlike the other models here, a new instance starts with id 1 and every ledger id
 * set to 1, so an instance that is never filled already points at row 1 and ledger 1 rather than
 * at 0. Setters store values unchecked and carry @Column names matching the field @Fields names.
 */
package px.fashion.db.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.fashion.db.schema.tables.T__FSN_OrderConfig;

@Table(tableName = "FSN_ORDER_CONFIG")
public class OrderConfig implements T__FSN_OrderConfig{

	@Identity
	@Fields(column = "ID")
	long id = 1;
	
	@Fields(column = "VOUCHER_TYPE")
	String vchType = "ORDER";
	
	@Fields(column = "PRINT_NAME")
	String printName = "ORDER";
	
	/**
	 * The prefix defaults to the literal text "VCH_PREFIX", the same as its column name, until
	 * setVchPrefix replaces it.
	 */
	@Fields(column = "VCH_PREFIX")
	String vchPrefix = "VCH_PREFIX";
	
	@Fields(column = "SALES_LEDGER_AC")
	long salesLedgerAc = 1;
	
	@Fields(column = "DEBTOR_LEDGER_AC")
	long debtorLedgerAc = 1;
	
	@Fields(column = "TECH_EXPENSE_LEDGER")
	long techExpLedger = 1;
	
	/**
	 * The field cashReceiptLedger maps to column CASH_LEDGER_ID and bankReceiptLedger to
	 * BANK_LEDGER_ID, so here the Java names and column names differ.
	 */
	@Fields(column = "CASH_LEDGER_ID")
	long cashReceiptLedger = 1;
	
	@Fields(column = "BANK_LEDGER_ID")
	long bankReceiptLedger = 1;
	
	@Fields(column = "IS_ACTIVE")
	String isActive = "Y";
	
	
	@Column(name = "ID")
	public void setId(long id) {
		this.id = id;
	}
	
	@Column(name = "VOUCHER_TYPE")
	public void setVchType(String vchType) {
		this.vchType = vchType;
	}
	
	@Column(name = "PRINT_NAME")
	public void setPrintName(String printName) {
		this.printName = printName;
	}
	
	@Column(name = "VCH_PREFIX")
	public void setVchPrefix(String vchPrefix) {
		this.vchPrefix = vchPrefix;
	}
	
	@Column(name = "SALES_LEDGER_AC")
	public void setSalesLedgerAc(long salesLedgerAc) {
		this.salesLedgerAc = salesLedgerAc;
	}
	
	@Column(name = "DEBTOR_LEDGER_AC")
	public void setDebtorLedgerAc(long debtorLedgerAc) {
		this.debtorLedgerAc = debtorLedgerAc;
	}
	
	@Column(name = "TECH_EXPENSE_LEDGER")
	public void setTechExpLedger(long techExpLedger) {
		this.techExpLedger = techExpLedger;
	}
	
	@Column(name = "CASH_LEDGER_ID")
	public void setCashReceiptLedger(long cashReceiptLedger) {
		// Stores the id unchanged; 0 or a negative value is accepted.
		this.cashReceiptLedger = cashReceiptLedger;
	}
	
	@Column(name = "BANK_LEDGER_ID")
	public void setBankReceiptLedger(long bankReceiptLedger) {
		this.bankReceiptLedger = bankReceiptLedger;
	}
	
	@Column(name = "IS_ACTIVE")
	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}
	
	
	// GETTER METHODS
	
	public long getId() {
		// Returns 1 on a fresh instance because of the field default.
		return id;
	}
	
	public String getVchType() {
		return vchType;
	}
	
	public String getPrintName() {
		return printName;
	}
	
	public String getVchPrefix() {
		return vchPrefix;
	}
	
	public long getSalesLedgerAc() {
		return salesLedgerAc;
	}
	
	public long getDebtorLedgerAc() {
		return debtorLedgerAc;
	}
	
	public long getTechExpLedger() {
		return techExpLedger;
	}
	
	public long getCashReceiptLedger() {
		return cashReceiptLedger;
	}
	
	public long getBankReceiptLedger() {
		return bankReceiptLedger;
	}
	
	public String getIsActive() {
		return isActive;
	}
	
	
	
}
