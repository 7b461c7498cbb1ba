/*
 * Holds one stock row: the ids of the item, pricing row, batch and godown, with opening, inward,
 * outward and closing quantities and values. The first twelve fields carry @Fields and map to
 * INVENTORY_STOCKS. The rest have no @Fields; their only column binding is the @Column on their
 * setters. StockFactory reads the four quantities, with the unit, alternate unit, conversion and
 * decimal scale, and turns them into display text.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryStocks;

/**
 * A stock row of INVENTORY_STOCKS; the item and value columns come from VIEW_STOCK.
 */
@Table(tableName = "INVENTORY_STOCKS")
public class InvStock implements T__InventoryStocks {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "INV_ID")
    private long invId = 0;
    /**
     * PRICING_ID ties this row to a pricing row, and ViewInventory exposes the same column through
     * getPricingId.
     */
    @Fields(column = "PRICING_ID")
    private long pricingId = 0;
    @Fields(column = "BATCH_NO")
    private String batchNo = "";
    @Fields(column = "GODOWN_ID")
    private long godownId = 0;
    /**
     * Opening, inward, outward and closing quantities are set independently. Nothing in this class
     * derives closing from the others, so a caller that changes one must recompute the rest.
     */
    @Fields(column = "OPENING_STOCK")
    private double openingStock = 0;
    @Fields(column = "INWARD_STOCK")
    private double inwardStock = 0;
    /**
     * StockFactory formats only the quantities; the values stay raw doubles.
     */
    @Fields(column = "INWARD_VALUE")
    private double inwardValue = 0;
    @Fields(column = "OUTWARD_STOCK")
    private double outwardStock = 0;
    @Fields(column = "OUTWARD_VALUE")
    private double outwardValue = 0;
    @Fields(column = "CLOSING_STOCK")
    private double closingStock = 0;
    @Fields(column = "CLOSING_VALUE")
    private double closingValue = 0;
    private String godownName = "";
    /**
     * OPENING_VALUE is bound only through its setter, unlike INWARD_VALUE and CLOSING_VALUE.
     */
    private double openingValue = 0;
    private double productValue = 0;
    private String itemCode = "";
    private String itemName = "";
    private String unit = "";
    private String altUnit = "";
    /**
     * The conversion defaults to 0 here, not 1 as in InvMaster. StockFactory.format then shows the
     * quantity in the base unit alone: 30 with unit PCS at scale 0 gives "30 PCS".
     */
    private double unitConversion = 0;
    private int unitDecimalScale = 0;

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

    public long getPricingId() {
        return pricingId;
    }

    @Column(name = "PRICING_ID")
    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    /**
     * The setter is spelled setBatchNO while the getter is getBatchNo; callers and any lookup by
     * name must use this spelling.
     */
    @Column(name = "BATCH_NO")
    public void setBatchNO(String batchNo) {
        this.batchNo = batchNo;
    }

    public long getGodownId() {
        return godownId;
    }

    @Column(name = "GODOWN_ID")
    public void setGodownId(long godownId) {
        this.godownId = godownId;
    }

    public double getOpeningStock() {
        return openingStock;
    }

    @Column(name = "OPENING_STOCK")
    public void setOpeningStock(double openingStock) {
        this.openingStock = openingStock;
    }

    public double getInwardStock() {
        return inwardStock;
    }

    @Column(name = "INWARD_STOCK")
    public void setInwardStock(double inwardStock) {
        this.inwardStock = inwardStock;
    }

    public double getInwardValue() {
        return inwardValue;
    }

    @Column(name = "INWARD_VALUE")
    public void setInwardValue(double inwardValue) {
        this.inwardValue = inwardValue;
    }

    public double getOutwardStock() {
        return outwardStock;
    }

    @Column(name = "OUTWARD_STOCK")
    public void setOutwardStock(double outwardStock) {
        this.outwardStock = outwardStock;
    }

    public double getOutwardValue() {
        return outwardValue;
    }

    @Column(name = "OUTWARD_VALUE")
    public void setOutwardValue(double outwardValue) {
        this.outwardValue = outwardValue;
    }

    public double getClosingStock() {
        return closingStock;
    }

    @Column(name = "CLOSING_STOCK")
    public void setClosingStock(double closingStock) {
        this.closingStock = closingStock;
    }

    public double getClosingValue() {
        return closingValue;
    }

    @Column(name = "CLOSING_VALUE")
    public void setClosingValue(double closingValue) {
        this.closingValue = closingValue;
    }

    public String getGodownName() {
        return godownName;
    }

    @Column(name = "GODOWN_NAME")
    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    public double getOpeningValue() {
        return openingValue;
    }

    @Column(name = "OPENING_VALUE")
    public void setOpeningValue(double openingValue) {
        this.openingValue = openingValue;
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
     * StockFactory rounds every quantity of this row to this scale.
     */
    @Column(name = "UNIT_DECIMAL_SCALE")
    public void setUnitDecimalScale(int unitDecimalScale) {
        this.unitDecimalScale = unitDecimalScale;
    }
}
