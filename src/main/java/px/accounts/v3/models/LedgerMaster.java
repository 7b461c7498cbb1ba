/*
 * Maps each ledger-master column to a private field through @Fields, with ID as the identity. The
 * class declares only setters, so its own methods offer no way to read a value back. Its group
 * ids, nature and flags line up with the like-named values of Ledgers, while its totals sit under
 * TOTAL_DEBIT and TOTAL_CREDIT. Strings default to empty and numbers to 0.
 */
package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.db.schema.T__LedgerMaster;

/**
 * A LEDGER_MASTER row as LedgerSave writes it; IS_ACTIVE takes its default.
 */
@Table(tableName = "LEDGER_MASTER")
public class LedgerMaster implements T__LedgerMaster {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "LEDGER_NAME")
    private String ledgerName = "";
    @Fields(column = "LEDGER_ALIAS")
    private String ledgerAlias = "";
    /**
     * Parent id of the ledger's group; Ledger_New sets the matching Ledgers value from
     * LedgerGroup.getParentId.
     */
    @Fields(column = "PARENT_GROUP_ID")
    private long parentGroupId = 0;
    /**
     * Id of the group the ledger sits in directly, taken by Ledger_New from LedgerGroup.getId; for
     * a group with id 12 whose parent is 7, parentGroupId holds 7 and childGroupId holds 12.
     */
    @Fields(column = "CHILD_GROUP_ID")
    private long childGroupId = 0;
    @Fields(column = "NATURE")
    private String nature = "";
    @Fields(column = "LEDGER_TYPE")
    private String ledgerType = "";
    /**
     * Yes/no style flags are held as strings; Ledger_New writes "NO" for inventory value and cost
     * center and "YES" for show-in-sale on the Ledgers it saves.
     */
    @Fields(column = "INVENTORY_VALUE")
    private String inventoryValue = "";
    @Fields(column = "COST_CENTER")
    private String costCenter = "";
    @Fields(column = "TAX_RATE")
    private double taxRate = 0;
    @Fields(column = "INTEREST_RATE")
    private double interestRate = 0;
    @Fields(column = "CREDIT_LIMIT")
    private double creditLimit = 0;
    @Fields(column = "CAN_EDIT_FROM_LEDGER_MASTER")
    private String canEditFromLedgerMaster = "";
    @Fields(column = "SHOW_IN_LEDGER_MASTER")
    private String showInLedgerMaster = "";
    @Fields(column = "SHOW_IN_SALE")
    private String showInSale = "";
    @Fields(column = "GST_APPLICABLE")
    private String gstApplicable = "";
    @Fields(column = "OPENING")
    private double opening = 0;
    /**
     * Named debit and credit here but mapped to the TOTAL_DEBIT and TOTAL_CREDIT columns.
     */
    @Fields(column = "TOTAL_DEBIT")
    private double debit = 0;
    @Fields(column = "TOTAL_CREDIT")
    private double credit = 0;
    /**
     * Balance is a column of its own; nothing in this class derives it from the totals.
     */
    @Fields(column = "BALANCE")
    private double balance = 0;
    /**
     * Create and modify times are held as long numbers, not as date objects.
     */
    @Fields(column = "CREATE_ON")
    private long createOn = 0;
    @Fields(column = "MODIFY_ON")
    private long modifyOn = 0;

    public void setId(long id) {
        this.id = id;
    }

    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public void setLedgerAlias(String ledgerAlias) {
        this.ledgerAlias = ledgerAlias;
    }

    public void setParentGroupId(long parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public void setChildGroupId(long childGroupId) {
        this.childGroupId = childGroupId;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setLedgerType(String ledgerType) {
        this.ledgerType = ledgerType;
    }

    public void setInventoryValue(String inventoryValue) {
        this.inventoryValue = inventoryValue;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setCanEditFromLedgerMaster(String canEditFromLedgerMaster) {
        this.canEditFromLedgerMaster = canEditFromLedgerMaster;
    }

    public void setShowInLedgerMaster(String showInLedgerMaster) {
        this.showInLedgerMaster = showInLedgerMaster;
    }

    public void setShowInSale(String showInSale) {
        this.showInSale = showInSale;
    }

    public void setGstApplicable(String gstApplicable) {
        this.gstApplicable = gstApplicable;
    }

    public void setOpening(double opening) {
        this.opening = opening;
    }

    public void setDebit(double debit) {
        this.debit = debit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }
}
