/*
 * Declares the INVENTORY_MASTER columns for one item: its codes and names, group and category,
 * packing and rack, the stock, batch and tax switches, its units with their conversion and decimal
 * scale, and its reorder levels. Each constant is the column name, and its @DataType gives the SQL
 * type.
 */
package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * UNIT_CONVERSION divides the stock values in the views, so it is never 0.
 */
@Table(tableName = "INVENTORY_MASTER")
public interface T__InventoryMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "VARCHAR(50)")
    String ITEM_CODE = "ITEM_CODE";

    @DataType(type = "VARCHAR(200)")
    String ITEM_NAME = "ITEM_NAME";

    @DataType(type = "VARCHAR(50)")
    String PART_NO = "PART_NO";

    /**
     * GROUP_ID and CATEGORY_ID are BIGINT, the same type as ID and P_ID of INVENTORY_CATEGORY.
     */
    @DataType(type = "BIGINT")
    String GROUP_ID = "GROUP_ID";

    @DataType(type = "BIGINT")
    String CATEGORY_ID = "CATEGORY_ID";

    @DataType(type = "VARCHAR(20)")
    String HSN_CODE = "HSN_CODE";

    @DataType(type = "VARCHAR(50)")
    String PACKING = "PACKING";

    @DataType(type = "VARCHAR(50)")
    String RACK_NO = "RACK_NO";

    @DataType(type = "VARCHAR(250)")
    String DESCRIPTION = "DESCRIPTION";

    @DataType(type = "VARCHAR(20)")
    String SUPPLY_TYPE = "SUPPLY_TYPE";

    /**
     * The three switch columns are VARCHAR(3): three characters fit "YES", and anything longer
     * does not fit.
     */
    @DataType(type = "VARCHAR(3)")
    String MAINTAIN_STOCK = "MAINTAIN_STOCK";

    @DataType(type = "VARCHAR(3)")
    String MAINTAIN_BATCH = "MAINTAIN_BATCH";

    @DataType(type = "VARCHAR(3)")
    String ENABLE_TAX = "ENABLE_TAX";

    @DataType(type = "VARCHAR(20)")
    String INV_STATUS = "INV_STATUS";

    /**
     * UNIT and ALT_UNIT have the same width as UNIT_NAME in INVENTORY_UNITS, VARCHAR(20), so any
     * stored unit name fits.
     */
    @DataType(type = "VARCHAR(20)")
    String UNIT = "UNIT";

    @DataType(type = "VARCHAR(20)")
    String ALT_UNIT = "ALT_UNIT";

    /**
     * For example, a box of 12 pieces has UNIT_CONVERSION 12, so one unit counts as 12 sub-units.
     */
    @DataType(type = "DOUBLE")
    String UNIT_CONVERSION = "UNIT_CONVERSION";

    /**
     * An INTEGER like DECIMAL_SCALE in INVENTORY_UNITS.
     */
    @DataType(type = "INTEGER")
    String UNIT_DECIMAL_SCALE = "UNIT_DECIMAL_SCALE";

    @DataType(type = "DOUBLE")
    String ROL_MIN_QNTY = "ROL_MIN_QNTY";

    @DataType(type = "DOUBLE")
    String ROL_MAX_QNTY = "ROL_MAX_QNTY";

    @DataType(type = "INTEGER")
    String ROL_MIN_TIME = "ROL_MIN_TIME";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
