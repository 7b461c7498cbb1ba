/*
 * Holds one row of INVENTORY_MASTER as mutable fields, each bound to its column by @Fields, with
 * ID marked as the @Identity column. Every field starts at a default, so a new instance is
 * complete before any setter runs: strings start empty rather than null, the flags start at their
 * defaults and the unit conversion starts at 1. Only setters are declared, and nothing in this
 * class reads the fields back.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryMaster;

/**
 * An item; new items start in the root group and category 1.
 */
@Table(tableName = "INVENTORY_MASTER")
public class InvMaster implements T__InventoryMaster {

    /**
     * ID is the key column; the field stays 0 until setId is called.
     */
    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "ITEM_CODE")
    private String itemCode = "";
    @Fields(column = "ITEM_NAME")
    private String itemName = "";
    @Fields(column = "PART_NO")
    private String partNo = "";
    @Fields(column = "GROUP_ID")
    private long groupId = 1;
    @Fields(column = "CATEGORY_ID")
    private long categoryId = 1;
    @Fields(column = "HSN_CODE")
    private String hsnCode = "";
    @Fields(column = "PACKING")
    private String packing = "";
    @Fields(column = "RACK_NO")
    private String rackNo = "";
    @Fields(column = "DESCRIPTION")
    private String description = "";
    @Fields(column = "SUPPLY_TYPE")
    private String supplyType = "";
    /**
     * These three flags use YES and NO, while IS_ACTIVE below uses Y, so a check written for one
     * vocabulary does not match the other. A new item keeps stock, has no batches and is taxed.
     */
    @Fields(column = "MAINTAIN_STOCK")
    private String maintainStock = "YES";
    @Fields(column = "MAINTAIN_BATCH")
    private String maintainBatch = "NO";
    @Fields(column = "ENABLE_TAX")
    private String enableTax = "YES";
    @Fields(column = "INV_STATUS")
    private String invStatus = "";
    @Fields(column = "UNIT")
    private String unit = "";
    @Fields(column = "ALT_UNIT")
    private String altUnit = "";
    /**
     * Under StockFactory.format a conversion of 1 never splits a quantity, because the split needs
     * a conversion above 1 and a named alternate unit. With these defaults a quantity shows in the
     * base unit alone.
     */
    @Fields(column = "UNIT_CONVERSION")
    private double unitConversion = 1;
    /**
     * Used as the scale in StockFactory.format, 0 rounds quantities half-even to whole numbers, so
     * 2.5 becomes 2.
     */
    @Fields(column = "UNIT_DECIMAL_SCALE")
    private int unitDecimalScale = 0;
    /**
     * The ROL minimum quantity, maximum quantity and minimum time are kept as given; nothing here
     * checks that the minimum stays at or below the maximum.
     */
    @Fields(column = "ROL_MIN_QNTY")
    private double rolMinQnty = 0;
    @Fields(column = "ROL_MAX_QNTY")
    private double rolMaxQnty = 0;
    @Fields(column = "ROL_MIN_TIME")
    private int rolMinTime = 0;
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    public void setId(long id) {
        this.id = id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public void setRackNo(String rackNo) {
        this.rackNo = rackNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setMaintainStock(String maintainStock) {
        this.maintainStock = maintainStock;
    }

    public void setMaintainBatch(String maintainBatch) {
        this.maintainBatch = maintainBatch;
    }

    public void setEnableTax(String enableTax) {
        this.enableTax = enableTax;
    }

    public void setInvStatus(String invStatus) {
        this.invStatus = invStatus;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setAltUnit(String altUnit) {
        this.altUnit = altUnit;
    }

    public void setUnitConversion(double unitConversion) {
        this.unitConversion = unitConversion;
    }

    public void setUnitDecimalScale(int unitDecimalScale) {
        this.unitDecimalScale = unitDecimalScale;
    }

    public void setRolMinQnty(double rolMinQnty) {
        this.rolMinQnty = rolMinQnty;
    }

    public void setRolMaxQnty(double rolMaxQnty) {
        this.rolMaxQnty = rolMaxQnty;
    }

    public void setRolMinTime(int rolMinTime) {
        this.rolMinTime = rolMinTime;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
