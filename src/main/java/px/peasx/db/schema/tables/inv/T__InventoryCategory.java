package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * Groups have P_ID 1, the root; categories have their group as P_ID.
 */
@Table(tableName = "INVENTORY_CATEGORY")
public interface T__InventoryCategory {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "BIGINT")
    String P_ID = "P_ID";

    @DataType(type = "VARCHAR(100)")
    String CATEGORY_NAME = "CATEGORY_NAME";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
