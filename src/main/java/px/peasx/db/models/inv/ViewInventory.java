/*
 * Reads one joined row that carries stock, item, unit, tax, group and category columns on top of
 * the pricing columns it inherits from InvPrice. No field here has @Fields and the class declares
 * no @Table; every column is bound only through a setter's @Column. StockFactory.getCurrentStock
 * formats currentStock with this row's unit, alternate unit, conversion and scale.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;

/**
 * A stock row of VIEW_INVENTORY (or an item of VIEW_INVENTORY_MIN_LIST) with its item, price and
 * tax. The price, cost and tax columns are those of its pricing row, read through InvPrice; ID is
 * the stock row's, PRICING_ID the pricing row's.
 */
public class ViewInventory extends InvPrice {

    /**
     * itemId is bound to INV_ID, the same column as the inherited setInvId, so both setters name
     * that one column.
     */
    private long itemId = 0;
    private long pricingId = 0;
    private long godownId = 0;
    private String godownName = "";
    /**
     * Current stock and its value are bound to CLOSING_STOCK and CLOSING_STOCK_VALUE. InvStock
     * uses CLOSING_VALUE for the value, so a source feeding both classes must supply each name.
     */
    private double currentStock = 0;
    private double currentStockValue = 0;
    /**
     * PRODUCT_VALUE is the same column name InvStock uses; the value is kept as read, not derived
     * here.
     */
    private double productValue = 0;
    private String itemCode = "";
    private String itemName = "";
    /**
     * Group and category default to 0 here, while InvMaster starts them at 1, so a row read
     * without those columns shows 0.
     */
    private long groupId = 0;
    private long categoryId = 0;
    private String hsnCode = "";
    private String unit = "";
    private String altUnit = "";
    /**
     * A default of 0 makes StockFactory.format behave as it does for 1, with no split into
     * alternate units. A row missing UNIT_CONVERSION therefore shows current stock in the base
     * unit only.
     */
    private double unitConversion = 0;
    private int unitDecimalScale = 0;
    /**
     * Tax type and name are text columns kept beside the inherited tax percentages.
     */
    private String taxType = "";
    private String taxName = "";
    private String groupName = "";
    private String categoryName = "";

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

    /**
     * Scale 0 rounds the displayed current stock half-even to whole numbers, so 7.5 shows as 8.
     */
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
