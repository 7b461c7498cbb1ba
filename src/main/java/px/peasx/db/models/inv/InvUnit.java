/*
 * Holds one row of INVENTORY_UNITS (a unit name, its decimal scale and an active flag), with ID as
 * the @Identity column and each setter's @Column matching its field's @Fields.
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryUnits;

/**
 * A measure of units; DECIMAL_SCALE is the number of decimals its quantities take.
 */
@Table(tableName = "INVENTORY_UNITS")
public class InvUnit implements T__InventoryUnits {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "UNIT_NAME")
    private String unitName = "";
    /**
     * The scale starts at 0, so quantities in a new unit take whole numbers until a scale is set.
     */
    @Fields(column = "DECIMAL_SCALE")
    private int decimalScale = 0;
    /**
     * The active flag uses Y, like the other IS_ACTIVE columns.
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

    public String getUnitName() {
        return unitName;
    }

    @Column(name = "UNIT_NAME")
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getDecimalScale() {
        return decimalScale;
    }

    @Column(name = "DECIMAL_SCALE")
    public void setDecimalScale(int decimalScale) {
        this.decimalScale = decimalScale;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
