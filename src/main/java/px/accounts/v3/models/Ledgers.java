/*
 * Acts as a plain carrier with no table annotation: each setter has a @Column name matching a
 * column of the rows it is filled from, and the getters feed the list, statement and new-ledger
 * screens. More than one result column can reach a field, since DEBIT and TOTAL_DEBIT both write
 * debit and CREDIT and TOTAL_CREDIT both write credit. All strings start empty and all numbers at
 * 0, so a field that no setter reaches keeps that default.
 */
package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Column;

/**
 * A ledger as the ledger views show it: master, group, address and totals. LedgerSave splits it into LedgerMaster and LedgerAddress.
 */
public class Ledgers {

    private long id = 0;
    private String ledgerName = "";
    private String ledgerAlias = "";
    /**
     * Ledger_New stores the chosen group's parent id here and the group's own id in childGroupId.
     */
    private long parentGroupId = 0;
    private long childGroupId = 0;
    /**
     * Filled only when a row carries GROUP_NAME; Ledger_New leaves it empty on the ledger it
     * saves.
     */
    private String groupName = "";
    private String nature = "";
    private String ledgerType = "";
    private String inventoryValue = "";
    private String costCenter = "";
    private String gstApplicable = "";
    private double taxRate = 0;
    private double interestRate = 0;
    /**
     * The credit limit keeps its underscore name in field, getter and setter, apart from the
     * credit total further down.
     */
    private double credit_limit = 0;
    private String canEditFromLedgerMaster = "";
    private String showInLedgerMaster = "";
    private String showInSale = "";
    private double opening = 0;
    private double debit = 0;
    private double credit = 0;
    /**
     * Comes from the BALANCE column; Ledger_View_All shows debit minus credit instead of this
     * value.
     */
    private double balance = 0;
    private String address = "";
    private String state = "";
    private String stateCode = "";
    private String city = "";
    private String zip = "";
    private String phoneNo = "";
    private String email = "";
    private String gstn = "";
    private String panItNo = "";
    private String salesTaxNo = "";
    private String cstNo = "";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Ledger_New stores the name trimmed and upper-cased, so " cash a/c " becomes "CASH A/C".
     */
    public String getLedgerName() {
        return ledgerName;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public String getLedgerAlias() {
        return ledgerAlias;
    }

    @Column(name = "LEDGER_ALIAS")
    public void setLedgerAlias(String ledgerAlias) {
        this.ledgerAlias = ledgerAlias;
    }

    public long getParentGroupId() {
        return parentGroupId;
    }

    @Column(name = "PARENT_GROUP_ID")
    public void setParentGroupId(long parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public long getChildGroupId() {
        return childGroupId;
    }

    /**
     * The child group id is read from a result column named LEDGER_GROUP, not CHILD_GROUP_ID as in
     * LEDGER_MASTER, so a query feeding this class needs that name for the id to arrive.
     */
    @Column(name = "LEDGER_GROUP")
    public void setChildGroupId(long childGroupId) {
        this.childGroupId = childGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNature() {
        return nature;
    }

    @Column(name = "NATURE")
    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getLedgerType() {
        return ledgerType;
    }

    @Column(name = "LEDGER_TYPE")
    public void setLedgerType(String ledgerType) {
        this.ledgerType = ledgerType;
    }

    public String getInventoryValue() {
        return inventoryValue;
    }

    @Column(name = "INVENTORY_VALUE")
    public void setInventoryValue(String inventoryValue) {
        this.inventoryValue = inventoryValue;
    }

    public String getCostCenter() {
        return costCenter;
    }

    @Column(name = "COST_CENTER")
    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public String getGstApplicable() {
        return gstApplicable;
    }

    @Column(name = "GST_APPLICABLE")
    public void setGstApplicable(String gstApplicable) {
        this.gstApplicable = gstApplicable;
    }

    public double getTaxRate() {
        return taxRate;
    }

    @Column(name = "TAX_RATE")
    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public double getInterestRate() {
        return interestRate;
    }

    @Column(name = "INTEREST_RATE")
    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public double getCredit_limit() {
        return credit_limit;
    }

    @Column(name = "CREDIT_LIMIT")
    public void setCredit_limit(double credit_limit) {
        this.credit_limit = credit_limit;
    }

    public String getCanEditFromLedgerMaster() {
        return canEditFromLedgerMaster;
    }

    @Column(name = "CAN_EDIT_FROM_LEDGER_MASTER")
    public void setCanEditFromLedgerMaster(String canEditFromLedgerMaster) {
        this.canEditFromLedgerMaster = canEditFromLedgerMaster;
    }

    public String getShowInLedgerMaster() {
        return showInLedgerMaster;
    }

    @Column(name = "SHOW_IN_LEDGER_MASTER")
    public void setShowInLedgerMaster(String showInLedgerMaster) {
        this.showInLedgerMaster = showInLedgerMaster;
    }

    public String getShowInSale() {
        return showInSale;
    }

    @Column(name = "SHOW_IN_SALE")
    public void setShowInSale(String showInSale) {
        this.showInSale = showInSale;
    }

    public double getOpening() {
        return opening;
    }

    public double getDebit() {
        return debit;
    }

    /**
     * DEBIT here and TOTAL_DEBIT further down both write debit, so rows of either shape fill the
     * same field; CREDIT and TOTAL_CREDIT do the same for credit.
     */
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

    /**
     * Second setter for debit, for rows that name the column TOTAL_DEBIT as LEDGER_MASTER does.
     */
    @Column(name = "TOTAL_DEBIT")
    public void setTotalDebit(double debit) {
        this.debit = debit;
    }

    @Column(name = "TOTAL_CREDIT")
    public void setTotalCredit(double credit) {
        this.credit = credit;
    }

    public double getBalance() {
        return balance;
    }

    @Column(name = "BALANCE")
    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Address, city and phone feed the statement header and the debtors and creditors list;
     * Ledger_New fills them from its form as typed, without trimming.
     */
    public String getAddress() {
        return address;
    }

    @Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    @Column(name = "STATE")
    public void setState(String state) {
        this.state = state;
    }

    public String getStateCode() {
        return stateCode;
    }

    @Column(name = "STATE_CODE")
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCity() {
        return city;
    }

    @Column(name = "CITY")
    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    @Column(name = "ZIP")
    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Column(name = "PHONE_NO")
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmail() {
        return email;
    }

    @Column(name = "EMAIL")
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Ledger_New upper-cases the GSTIN before storing it here, and the debtors and creditors list
     * shows it in its GSTIN column.
     */
    public String getGstn() {
        return gstn;
    }

    @Column(name = "GSTN")
    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    public String getPanItNo() {
        return panItNo;
    }

    @Column(name = "PAN_IT_NO")
    public void setPanItNo(String panItNo) {
        this.panItNo = panItNo;
    }

    public String getSalesTaxNo() {
        return salesTaxNo;
    }

    @Column(name = "SALES_TAX_NO")
    public void setSalesTaxNo(String salesTaxNo) {
        this.salesTaxNo = salesTaxNo;
    }

    public String getCstNo() {
        return cstNo;
    }

    @Column(name = "CST_NO")
    public void setCstNo(String cstNo) {
        this.cstNo = cstNo;
    }
}
