/*
 * Declares INVENTORY_UNITS: a unit name, its DECIMAL_SCALE as an INTEGER, and an IS_ACTIVE flag
 * that defaults to 'Y'.
 */
package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "INVENTORY_UNITS")
public interface T__InventoryUnits {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "VARCHAR(20)")
    String UNIT_NAME = "UNIT_NAME";

    @DataType(type = "INTEGER")
    String DECIMAL_SCALE = "DECIMAL_SCALE";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
