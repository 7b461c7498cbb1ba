package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;

/**
 * A stock row of VIEW_INVENTORY (or an item of VIEW_INVENTORY_MIN_LIST) with its item, price and tax.
 */
public class ViewInventory {

    private long id = 0;
    private long itemId = 0;
    private long pricingId = 0;
    private long godownId = 0;
    private String godownName = "";
    private double currentStock = 0;
    private String batchNo = "";
    private long expDate = 0;
    private long taxClass = 0;
    private double taxPercentage = 0;
    private double cessPercentage = 0;
    private double mrp = 0;
    private double mrpSU = 0;
    private double costWithTax = 0;
    private double costWithTaxSU = 0;
    private double costWithoutTax = 0;
    private double costWithoutTaxSU = 0;
    private double priceWithTax = 0;
    private double priceWithTaxSU = 0;
    private double priceWithoutTax = 0;
    private double priceWithoutTaxSU = 0;
    private double currentStockValue = 0;
    private double productValue = 0;
    private double defaultPurchaseDiscount = 0;
    private double defaultSaleDiscount = 0;
    private String itemCode = "";
    private String itemName = "";
    private long groupId = 0;
    private long categoryId = 0;
    private String hsnCode = "";
    private String unit = "";
    private String altUnit = "";
    private double unitConversion = 0;
    private int unitDecimalScale = 0;
    private String taxType = "";
    private String taxName = "";
    private String groupName = "";
    private String categoryName = "";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public long getItemId() {
        return itemId;
    }

    @Column(name = "INV_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public long getPricingId() {
        return pricingId;
    }

    @Column(name = "PRICING_ID")
    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }

    public long getGodownId() {
        return godownId;
    }

    @Column(name = "GODOWN_ID")
    public void setGodownId(long godownId) {
        this.godownId = godownId;
    }

    public String getGodownName() {
        return godownName;
    }

    @Column(name = "GODOWN_NAME")
    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    public double getCurrentStock() {
        return currentStock;
    }

    @Column(name = "CLOSING_STOCK")
    public void setCurrentStock(double currentStock) {
        this.currentStock = currentStock;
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

    public double getCurrentStockValue() {
        return currentStockValue;
    }

    @Column(name = "CLOSING_STOCK_VALUE")
    public void setCurrentStockValue(double currentStockValue) {
        this.currentStockValue = currentStockValue;
    }

    public double getProductValue() {
        return productValue;
    }

    @Column(name = "PRODUCT_VALUE")
    public void setProductValue(double productValue) {
        this.productValue = productValue;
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

    public String getItemCode() {
        return itemCode;
    }

    @Column(name = "ITEM_CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public long getGroupId() {
        return groupId;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    @Column(name = "HSN_CODE")
    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getUnit() {
        return unit;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAltUnit() {
        return altUnit;
    }

    @Column(name = "ALT_UNIT")
    public void setAltUnit(String altUnit) {
        this.altUnit = altUnit;
    }

    public double getUnitConversion() {
        return unitConversion;
    }

    @Column(name = "UNIT_CONVERSION")
    public void setUnitConversion(double unitConversion) {
        this.unitConversion = unitConversion;
    }

    public int getUnitDecimalScale() {
        return unitDecimalScale;
    }

    @Column(name = "UNIT_DECIMAL_SCALE")
    public void setUnitDecimalScale(int unitDecimalScale) {
        this.unitDecimalScale = unitDecimalScale;
    }

    public String getTaxType() {
        return taxType;
    }

    @Column(name = "TAX_TYPE")
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxName() {
        return taxName;
    }

    @Column(name = "TAX_NAME")
    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getGroupName() {
        return groupName;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
