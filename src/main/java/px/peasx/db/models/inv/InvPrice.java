/*
 * Holds one row of INVENTORY_PRICING: cost, price and MRP, each with and without tax where the
 * column names say so, plus tax class and percentages, default discounts, currency and an
 * apply-from value. Fields are bound by @Fields, and each setter carries a @Column with the same
 * name, so renaming a column means changing both. ViewInventory extends this class and fills its
 * price, cost and tax through these same setters, so changing a mapping here also changes how
 * those rows fill.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryPricing;

/**
 * The price, cost and tax of an item, or of one batch of it.
 */
@Table(tableName = "INVENTORY_PRICING")
public class InvPrice implements T__InventoryPricing {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    /**
     * INV_ID is also the column of ViewInventory's setItemId, so in a ViewInventory both invId and
     * itemId are tied to that one column.
     */
    @Fields(column = "INV_ID")
    private long invId = 0;
    /**
     * The batch number starts empty rather than null, so string calls on a fresh instance do not
     * fail.
     */
    @Fields(column = "BATCH_NO")
    private String batchNo = "";
    /**
     * Expiry and APPLY_FROM are stored as raw longs with no conversion in this class, and 0 is
     * their default.
     */
    @Fields(column = "EXP_DATE")
    private long expDate = 0;
    /**
     * A new price row starts in tax class 1 with 0 percent tax and 0 percent cess.
     */
    @Fields(column = "TAX_CLASS")
    private long taxClass = 1;
    @Fields(column = "TAX_PERCENTAGE")
    private double taxPercentage = 0;
    @Fields(column = "CESS_PERCENTAGE")
    private double cessPercentage = 0;
    /**
     * Each price figure has a plain column and an _SU column, and each is stored as given. Nothing
     * here computes one from another, or the with-tax value from the without-tax value and the
     * percentages, so a caller that changes one must update its partners.
     */
    @Fields(column = "MRP")
    private double mrp = 0;
    @Fields(column = "MRP_SU")
    private double mrpSU = 0;
    @Fields(column = "COST_WITH_TAX")
    private double costWithTax = 0;
    @Fields(column = "COST_WITH_TAX_SU")
    private double costWithTaxSU = 0;
    @Fields(column = "COST_WITHOUT_TAX")
    private double costWithoutTax = 0;
    @Fields(column = "COST_WITHOUT_TAX_SU")
    private double costWithoutTaxSU = 0;
    @Fields(column = "PRICE_WITH_TAX")
    private double priceWithTax = 0;
    @Fields(column = "PRICE_WITH_TAX_SU")
    private double priceWithTaxSU = 0;
    @Fields(column = "PRICE_WITHOUT_TAX")
    private double priceWithoutTax = 0;
    @Fields(column = "PRICE_WITHOUT_TAX_SU")
    private double priceWithoutTaxSU = 0;
    /**
     * Purchase and sale discounts are separate defaults, each 0 until set.
     */
    @Fields(column = "DEFAULT_PURCHASE_DISCOUNT")
    private double defaultPurchaseDiscount = 0;
    @Fields(column = "DEFAULT_SALE_DISCOUNT")
    private double defaultSaleDiscount = 0;
    /**
     * Currency is free text and empty by default; the amounts carry no currency of their own
     * beyond it.
     */
    @Fields(column = "CURRENCY")
    private String currency = "";
    @Fields(column = "APPLY_FROM")
    private long applyFrom = 0;
    /**
     * IS_ACTIVE uses Y, not the YES/NO of the item flags.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public long getInvId() {
        return invId;
    }

    @Column(name = "INV_ID")
    public void setInvId(long invId) {
        this.invId = invId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public long getExpDate() {
        return expDate;
    }

    @Column(name = "EXP_DATE")
    public void setExpDate(long expDate) {
        this.expDate = expDate;
    }

    public long getTaxClass() {
        return taxClass;
    }

    @Column(name = "TAX_CLASS")
    public void setTaxClass(long taxClass) {
        this.taxClass = taxClass;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public double getCessPercentage() {
        return cessPercentage;
    }

    @Column(name = "CESS_PERCENTAGE")
    public void setCessPercentage(double cessPercentage) {
        this.cessPercentage = cessPercentage;
    }

    public double getMrp() {
        return mrp;
    }

    @Column(name = "MRP")
    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    public double getMrpSU() {
        return mrpSU;
    }

    @Column(name = "MRP_SU")
    public void setMrpSU(double mrpSU) {
        this.mrpSU = mrpSU;
    }

    public double getCostWithTax() {
        return costWithTax;
    }

    @Column(name = "COST_WITH_TAX")
    public void setCostWithTax(double costWithTax) {
        this.costWithTax = costWithTax;
    }

    public double getCostWithTaxSU() {
        return costWithTaxSU;
    }

    @Column(name = "COST_WITH_TAX_SU")
    public void setCostWithTaxSU(double costWithTaxSU) {
        this.costWithTaxSU = costWithTaxSU;
    }

    public double getCostWithoutTax() {
        return costWithoutTax;
    }

    @Column(name = "COST_WITHOUT_TAX")
    public void setCostWithoutTax(double costWithoutTax) {
        this.costWithoutTax = costWithoutTax;
    }

    public double getCostWithoutTaxSU() {
        return costWithoutTaxSU;
    }

    @Column(name = "COST_WITHOUT_TAX_SU")
    public void setCostWithoutTaxSU(double costWithoutTaxSU) {
        this.costWithoutTaxSU = costWithoutTaxSU;
    }

    public double getPriceWithTax() {
        return priceWithTax;
    }

    @Column(name = "PRICE_WITH_TAX")
    public void setPriceWithTax(double priceWithTax) {
        this.priceWithTax = priceWithTax;
    }

    public double getPriceWithTaxSU() {
        return priceWithTaxSU;
    }

    @Column(name = "PRICE_WITH_TAX_SU")
    public void setPriceWithTaxSU(double priceWithTaxSU) {
        this.priceWithTaxSU = priceWithTaxSU;
    }

    public double getPriceWithoutTax() {
        return priceWithoutTax;
    }

    @Column(name = "PRICE_WITHOUT_TAX")
    public void setPriceWithoutTax(double priceWithoutTax) {
        this.priceWithoutTax = priceWithoutTax;
    }

    public double getPriceWithoutTaxSU() {
        return priceWithoutTaxSU;
    }

    @Column(name = "PRICE_WITHOUT_TAX_SU")
    public void setPriceWithoutTaxSU(double priceWithoutTaxSU) {
        this.priceWithoutTaxSU = priceWithoutTaxSU;
    }

    public double getDefaultPurchaseDiscount() {
        return defaultPurchaseDiscount;
    }

    @Column(name = "DEFAULT_PURCHASE_DISCOUNT")
    public void setDefaultPurchaseDiscount(double defaultPurchaseDiscount) {
        this.defaultPurchaseDiscount = defaultPurchaseDiscount;
    }

    public double getDefaultSaleDiscount() {
        return defaultSaleDiscount;
    }

    @Column(name = "DEFAULT_SALE_DISCOUNT")
    public void setDefaultSaleDiscount(double defaultSaleDiscount) {
        this.defaultSaleDiscount = defaultSaleDiscount;
    }

    public String getCurrency() {
        return currency;
    }

    @Column(name = "CURRENCY")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getApplyFrom() {
        return applyFrom;
    }

    @Column(name = "APPLY_FROM")
    public void setApplyFrom(long applyFrom) {
        this.applyFrom = applyFrom;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
