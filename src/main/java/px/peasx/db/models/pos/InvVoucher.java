/*
 * Holds one line-item record for the INV_VOUCHER_ITEM table. It carries item and stock references,
 * billed, shipped and unbilled quantities with their text forms, prices, trade and cash discounts,
 * tax and cess, totals, audit stamps and flags. Each stored field carries an @Fields column name
 * and has a matching setter tagged @Column with the same name. A second group of fields, from
 * longDate on, has only @Column setters and holds voucher, ledger and item values. Every field
 * starts from its initializer, and no method computes one value from another, so the caller must
 * fill every related figure itself.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.invvch.T__InvVoucherItem;

/**
 * No constructor is declared, so Java supplies the no-argument one and every field takes the value
 * its initializer gives: 0 for numbers, empty text, and the few flag defaults noted below.
 */
@Table(tableName = "INV_VOUCHER_ITEM")
public class InvVoucher implements T__InvVoucherItem {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "MASTER_ID")
    private long masterId = 0;
    @Fields(column = "ITEM_ID")
    private long itemId = 0;
    /**
     * Its setter, like the one for STOCK_ID, sits at the very end of the class rather than beside
     * the other stored-column setters, so look there when changing either mapping.
     */
    @Fields(column = "PRICING_ID")
    private long pricingId = 0;
    @Fields(column = "STOCK_ID")
    private long stockId = 0;
    @Fields(column = "BATCH_NO")
    private String batchNo = "";
    @Fields(column = "GODOWN_ID")
    private long godownId = 0;
    @Fields(column = "DESCRIPTION")
    private String description = "";
    /**
     * Held as a plain String, not a date type, and starts empty; no format is checked here.
     */
    @Fields(column = "EXP_DATE")
    private String expDate = "";
    /**
     * The three quantities are doubles, so fractional amounts fit, and no relation between them is
     * kept. For example, setting billed to 10 and shipped to 8 leaves unbilled at 0 until
     * setQntyUnbilled is called with 2.
     */
    @Fields(column = "QNTY_BILLED")
    private double qntyBilled = 0;
    @Fields(column = "QNTY_SHIPPED")
    private double qntyShipped = 0;
    @Fields(column = "QNTY_UNBILLED")
    private double qntyUnbilled = 0;
    /**
     * Text form of the billed quantity, kept beside the numeric QNTY_BILLED; shipped and unbilled
     * are paired the same way. Nothing here keeps a pair in step, so a caller that changes one
     * must also set the other.
     */
    @Fields(column = "QNTY_STR_BILLED")
    private String qntyStrBilled = "";
    @Fields(column = "QNTY_STR_SHIPPED")
    private String qntyStrShipped = "";
    @Fields(column = "QNTY_STR_UNBILLED")
    private String qntyStrUnbilled = "";
    @Fields(column = "UNIT")
    private String unit = "";
    /**
     * Money values are held as double with no rounding anywhere in this class. A sum such as 0.1 +
     * 0.2 gives 0.30000000000000004, so any rounding for display or storage must happen in the
     * caller.
     */
    @Fields(column = "MRP")
    private double mrp = 0;
    @Fields(column = "PRICE")
    private double price = 0;
    @Fields(column = "PRICE_WT")
    private double priceWT = 0;
    /**
     * Rate and amount are stored side by side and neither is derived from the other here. The same
     * holds for tax, cess and cash discount below, so changing a percentage leaves its amount
     * untouched.
     */
    @Fields(column = "TREAD_DISC_PERCENTAGE")
    private double treadDiscPercent = 0;
    @Fields(column = "TREAD_DISC_AMOUNT")
    private double treadDiscAmount = 0;
    /**
     * Not worked out from price and the trade discount. With price 100 and a 10 percent trade
     * discount, this stays 0 until the caller sets it to 90.
     */
    @Fields(column = "DISCOUNTED_PRICE")
    private double discountedPrice = 0;
    /**
     * Each amount sits beside its quantity but is not multiplied out here. A billed quantity of 2
     * at price 50 leaves billedAmount at 0 unless the caller sets it to 100, and the same holds
     * for shipped and unbilled.
     */
    @Fields(column = "BILLED_AMOUNT")
    private double billedAmount = 0;
    @Fields(column = "SHIPPED_AMOUNT")
    private double shippedAmount = 0;
    @Fields(column = "UNBILLED_AMOUNT")
    private double unbilledAmount = 0;
    /**
     * Like the other totals, this is stored exactly as set and is not derived from MRP and
     * quantity.
     */
    @Fields(column = "MRP_TOTAL")
    private double mrpTotal = 0;
    /**
     * A whole number held in a long, unlike the double percentage that follows. Nothing here ties
     * a class value to a percentage, so the two can disagree if only one is set.
     */
    @Fields(column = "TAX_CLASS")
    private long taxClass = 0;
    @Fields(column = "TAX_PERCENTAGE")
    private double taxPercentage = 0;
    @Fields(column = "TAX_AMOUNT")
    private double taxAmount = 0;
    @Fields(column = "CESS_PERCENTAGE")
    private double cessPercentage = 0;
    @Fields(column = "CESS_AMOUNT")
    private double cessAmount = 0;
    /**
     * Stored as given, not summed from TAX_AMOUNT and CESS_AMOUNT. A caller changing either of
     * those must set this as well.
     */
    @Fields(column = "TOTAL_TAX")
    private double totalTax = 0;
    @Fields(column = "CASH_DISC_PERCENTAGE")
    private double cashDiscPercent = 0;
    @Fields(column = "CASH_DISC_AMOUNT")
    private double cashDiscAmount = 0;
    /**
     * Not summed from the trade and cash discount amounts. Trade 5 plus cash 3 leaves this at 0
     * until the caller sets 8.
     */
    @Fields(column = "TOTAL_DISC_AMOUNT")
    private double totalDiscAmount = 0;
    /**
     * Kept apart from TAX_AMOUNT and TOTAL_TAX, with no link to either; each of the three must be
     * set on its own.
     */
    @Fields(column = "ACTUAL_TAXABLE")
    private double actualTaxable = 0;
    @Fields(column = "ACTUAL_TAX_AMOUNT")
    private double actualTaxAmount = 0;
    /**
     * Stored as given; it is not recomputed when price, discount or tax fields change.
     */
    @Fields(column = "TOTAL_AMOUNT")
    private double totalAmount = 0;
    /**
     * Flag held as a string, starting at N, so a new row counts as not reconciled until set
     * otherwise.
     */
    @Fields(column = "IS_STOCK_RECONCILED")
    private String isStockReconciled = "N";
    /**
     * The four audit fields are longs starting at 0, and nothing in this class stamps them. The
     * caller must set the create pair on a new row and the modify pair on each change, or they
     * stay 0.
     */
    @Fields(column = "CREATE_ON")
    private long createOn = 0;
    @Fields(column = "CREATE_BY")
    private long createBy = 0;
    @Fields(column = "MODIFY_ON")
    private long modifyOn = 0;
    @Fields(column = "MODIFY_BY")
    private long modifyBy = 0;
    /**
     * Flag held as a string, starting at Y, so a new row is active unless set otherwise.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    // >> Record Detail Purpose Only
    private long longDate = 0;
    private long ledgerId = 0;
    private String ledgerName = "";
    /**
     * Starts as N/A, as does taxIO, until its setter supplies a value.
     */
    private String inventoryIO = "N/A";
    private String taxIO = "N/A";
    private String vchNo = "";
    private String vchType = "";
    /**
     * Starts at 1, unlike the other numeric fields, which start at 0.
     */
    private int vchGroup = 1;
    /**
     * Held beside itemGroupName and itemCategoryName, but setting an id does not fill the matching
     * name, nor the reverse.
     */
    private long itemGroupId = 0;
    private long itemCategoryId = 0;
    private String itemCode = "";
    private String itemName = "";
    private String itemUnit = "";
    private String itemAltUnit = "";
    /**
     * Starts at 0 until setItemUnitConversion is called. Code that divides by it must treat 0 as
     * unset.
     */
    private double itemUnitConversion = 0;
    /**
     * An int starting at 0, filled only by setItemUnitScale.
     */
    private int itemUnitScale = 0;
    private String itemHSNCode = "";
    private String itemGroupName = "";
    private String itemCategoryName = "";

    
    /**
     * Getters return the field as held, with no computation. String getters hand back the stored
     * reference, which is harmless because Java Strings cannot be changed.
     */
    public long getId() {
        return id;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getItemId() {
        return itemId;
    }

    /**
     * The getters for stockId and pricingId appear in the reverse of their field order; this has
     * no effect on what they return.
     */
    public long getStockId() {
        return stockId;
    }

    public long getPricingId() {
        return pricingId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public long getGodownId() {
        return godownId;
    }

    public String getDescription() {
        return description;
    }

    public String getExpDate() {
        return expDate;
    }

    /**
     * Returns only the numeric quantity. The text form comes from getQntyStrBilled, and the two
     * may differ if a caller updated just one.
     */
    public double getQntyBilled() {
        return qntyBilled;
    }

    public double getQntyShipped() {
        return qntyShipped;
    }

    public double getQntyUnbilled() {
        return qntyUnbilled;
    }

    public String getQntyStrBilled() {
        return qntyStrBilled;
    }

    public String getQntyStrShipped() {
        return qntyStrShipped;
    }

    public String getQntyStrUnbilled() {
        return qntyStrUnbilled;
    }

    public String getUnit() {
        return unit;
    }

    public double getMrp() {
        return mrp;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceWT() {
        return priceWT;
    }

    public double getTreadDiscPercent() {
        return treadDiscPercent;
    }

    public double getTreadDiscAmount() {
        return treadDiscAmount;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public double getBilledAmount() {
        return billedAmount;
    }

    public double getShippedAmount() {
        return shippedAmount;
    }

    public double getUnbilledAmount() {
        return unbilledAmount;
    }

    public double getMrpTotal() {
        return mrpTotal;
    }

    public long getTaxClass() {
        return taxClass;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getCessPercentage() {
        return cessPercentage;
    }

    public double getCessAmount() {
        return cessAmount;
    }

    public double getTotalTax() {
        return totalTax;
    }

    public double getCashDiscPercent() {
        return cashDiscPercent;
    }

    public double getCashDiscAmount() {
        return cashDiscAmount;
    }

    public double getTotalDiscAmount() {
        return totalDiscAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getActualTaxable() {
        return actualTaxable;
    }

    public double getActualTaxAmount() {
        return actualTaxAmount;
    }

    /**
     * Returns the flag text, which starts as N. Compare it with equals rather than ==, since a
     * value passed through the setter may be a different String instance from the literal.
     */
    public String getIsStockReconciled() {
        return isStockReconciled;
    }

    public long getCreateOn() {
        return createOn;
    }

    public long getCreateBy() {
        return createBy;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    public long getModifyBy() {
        return modifyBy;
    }

    /**
     * Same comparison rule as the reconciled flag. The default here is Y.
     */
    public String getIsActive() {
        return isActive;
    }

    /**
     * Setters store the argument as given, with no check of range or format. A null String
     * replaces the empty-string default, so getters can return null once a setter has been called
     * with it.
     */
    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Column(name = "GODOWN_ID")
    public void setGodownId(long godownId) {
        this.godownId = godownId;
    }

    @Column(name = "DESCRIPTION")
    public void setDescription(String description) {
        this.description = description;
    }

    @Column(name = "EXP_DATE")
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /**
     * Changes only the numeric billed quantity. qntyStrBilled, billedAmount and qntyUnbilled keep
     * their old values.
     */
    @Column(name = "QNTY_BILLED")
    public void setQntyBilled(double qntyBilled) {
        this.qntyBilled = qntyBilled;
    }

    @Column(name = "QNTY_SHIPPED")
    public void setQntyShipped(double qntyShipped) {
        this.qntyShipped = qntyShipped;
    }

    @Column(name = "QNTY_UNBILLED")
    public void setQntyUnbilled(double qntyUnbilled) {
        this.qntyUnbilled = qntyUnbilled;
    }

    @Column(name = "QNTY_STR_BILLED")
    public void setQntyStrBilled(String qntyStrBilled) {
        this.qntyStrBilled = qntyStrBilled;
    }

    @Column(name = "QNTY_STR_SHIPPED")
    public void setQntyStrShipped(String qntyStrShipped) {
        this.qntyStrShipped = qntyStrShipped;
    }

    @Column(name = "QNTY_STR_UNBILLED")
    public void setQntyStrUnbilled(String qntyStrUnbilled) {
        this.qntyStrUnbilled = qntyStrUnbilled;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Column(name = "MRP")  
    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    /**
     * Touches price alone. priceWT, discountedPrice and every amount keep what they held, so a
     * caller repricing a line must set those too.
     */
    @Column(name = "PRICE")
    public void setPrice(double price) {
        this.price = price;
    }

    @Column(name = "PRICE_WT")
    public void setPriceWT(double priceWT) {
        this.priceWT = priceWT;
    }

    @Column(name = "TREAD_DISC_PERCENTAGE")
    public void setTreadDiscPercent(double treadDiscPercent) {
        this.treadDiscPercent = treadDiscPercent;
    }

    @Column(name = "TREAD_DISC_AMOUNT")
    public void setTreadDiscAmount(double treadDiscAmount) {
        this.treadDiscAmount = treadDiscAmount;
    }

    @Column(name = "DISCOUNTED_PRICE")
    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    @Column(name = "BILLED_AMOUNT")
    public void setBilledAmount(double billedAmount) {
        this.billedAmount = billedAmount;
    }

    @Column(name = "SHIPPED_AMOUNT")
    public void setShippedAmount(double shippedAmount) {
        this.shippedAmount = shippedAmount;
    }

    @Column(name = "UNBILLED_AMOUNT")
    public void setUnbilledAmount(double unbilledAmount) {
        this.unbilledAmount = unbilledAmount;
    }

    @Column(name = "MRP_TOTAL")
    public void setMrpTotal(double mrpTotal) {
        this.mrpTotal = mrpTotal;
    }

    @Column(name = "TAX_CLASS")
    public void setTaxClass(long taxClass) {
        this.taxClass = taxClass;
    }

    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        // Changing the rate here does not touch TAX_AMOUNT, TOTAL_TAX or the actual tax figures.
        this.taxPercentage = taxPercentage;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Column(name = "CESS_PERCENTAGE")
    public void setCessPercentage(double cessPercentage) {
        this.cessPercentage = cessPercentage;
    }

    @Column(name = "CESS_AMOUNT")
    public void setCessAmount(double cessAmount) {
        this.cessAmount = cessAmount;
    }

    @Column(name = "TOTAL_TAX")
    public void setTotalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    @Column(name = "CASH_DISC_PERCENTAGE")
    public void setCashDiscPercent(double cashDiscPercent) {
        this.cashDiscPercent = cashDiscPercent;
    }

    @Column(name = "CASH_DISC_AMOUNT")
    public void setCashDiscAmount(double cashDiscAmount) {
        this.cashDiscAmount = cashDiscAmount;
    }

    @Column(name = "TOTAL_DISC_AMOUNT")
    public void setTotalDiscAmount(double totalDiscAmount) {
        this.totalDiscAmount = totalDiscAmount;
    }

    @Column(name = "ACTUAL_TAXABLE")
    public void setActualTaxable(double actualTaxable) {
        this.actualTaxable = actualTaxable;
    }

    @Column(name = "ACTUAL_TAX_AMOUNT")
    public void setActualTaxAmount(double actualTaxAmount) {
        this.actualTaxAmount = actualTaxAmount;
    }

    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Any text is accepted, not only Y or N, and the value replaces the N default as given.
     */
    @Column(name = "IS_STOCK_RECONCILED")
    public void setIsStockReconciled(String isStockReconciled) {
        this.isStockReconciled = isStockReconciled;
    }

    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    @Column(name = "MODIFY_BY")
    public void setModifyBy(long modifyBy) {
        this.modifyBy = modifyBy;
    }

    /**
     * Any text is accepted, and the value replaces the Y default as given.
     */
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * Returns 0 unless setLongDate has been called, since no stored column feeds this field.
     */
    public long getLongDate() {
        return longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getInventoryIO() {
        return inventoryIO;
    }

    public String getTaxIO() {
        return taxIO;
    }

    public String getVchNo() {
        return vchNo;
    }

    public String getVchType() {
        return vchType;
    }

    public int getVchGroup() {
        return vchGroup;
    }

    public long getItemGroupId() {
        return itemGroupId;
    }

    public long getItemCategoryId() {
        return itemCategoryId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getItemAltUnit() {
        return itemAltUnit;
    }

    public double getItemUnitConversion() {
        return itemUnitConversion;
    }

    public int getItemUnitScale() {
        return itemUnitScale;
    }

    public String getItemHSNCode() {
        return itemHSNCode;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    /**
     * The tag LONGDATE has no underscore, unlike the other names. It must match the column name
     * exactly as supplied.
     */
    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    @Column(name = "INVENTORY_IO")
    public void setInventoryIO(String inventoryIO) {
        this.inventoryIO = inventoryIO;
    }

    @Column(name = "TAX_IO")
    public void setTaxIO(String taxIO) {
        this.taxIO = taxIO;
    }

    @Column(name = "VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    /**
     * Passing 0 or any other int replaces the starting value of 1. No range is checked.
     */
    @Column(name = "VCH_GROUP")
    public void setVchGroup(int vchGroup) {
        this.vchGroup = vchGroup;
    }

    @Column(name = "ITEM_GROUP_ID")
    public void setItemGroupId(long itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    @Column(name = "ITEM_CATEGORY_ID")
    public void setItemCategoryId(long itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    @Column(name = "ITEM_CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "ITEM_UNIT")
    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    @Column(name = "ITEM_ALT_UNIT")
    public void setItemAltUnit(String itemAltUnit) {
        this.itemAltUnit = itemAltUnit;
    }

    /**
     * The tag is UNIT_CONVERSION while the field is itemUnitConversion. Renaming either one leaves
     * the other unchanged.
     */
    @Column(name = "UNIT_CONVERSION")
    public void setItemUnitConversion(double itemUnitConversion) {
        this.itemUnitConversion = itemUnitConversion;
    }

    /**
     * The tag is UNIT_DECIMAL_SCALE while the field is itemUnitScale. Renaming either one leaves
     * the other unchanged.
     */
    @Column(name = "UNIT_DECIMAL_SCALE")
    public void setItemUnitScale(int itemUnitScale) {
        this.itemUnitScale = itemUnitScale;
    }

    /**
     * Stores the text as given. No check of length or characters is made.
     */
    @Column(name = "ITEM_HSN_CODE")
    public void setItemHSNCode(String itemHSNCode) {
        this.itemHSNCode = itemHSNCode;
    }

    @Column(name = "ITEM_GROOUP_NAME")
    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    @Column(name = "ITEM_CATEGORY_NAME")
    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    @Column(name = "STOCK_ID")
    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    @Column(name = "PRICING_ID")
    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }    
}
