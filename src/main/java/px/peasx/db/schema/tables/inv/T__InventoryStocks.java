/*
 * Declares INVENTORY_STOCKS. For each row it holds the opening, inward, outward and closing stock,
 * a money value for the last three, and who created and last changed the row, and when.
 */
package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * One row per item, batch and godown; the quantities are kept in sub-units.
 */
@Table(tableName = "INVENTORY_STOCKS")
public interface T__InventoryStocks {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "BIGINT")
    String INV_ID = "INV_ID";

    @DataType(type = "BIGINT")
    String PRICING_ID = "PRICING_ID";

    @DataType(type = "VARCHAR(50)")
    String BATCH_NO = "BATCH_NO";

    @DataType(type = "BIGINT")
    String GODOWN_ID = "GODOWN_ID";

    /**
     * Quantities are DOUBLE while values are DECIMAL(30, 6). For example, 24 sub-units with a
     * UNIT_CONVERSION of 12 show as 2 units.
     */
    @DataType(type = "DOUBLE")
    String OPENING_STOCK = "OPENING_STOCK";

    @DataType(type = "DOUBLE")
    String INWARD_STOCK = "INWARD_STOCK";

    /**
     * A value gets the six-place decimal precision of INVENTORY_PRICING, not the binary DOUBLE of
     * its quantity.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String INWARD_VALUE = "INWARD_VALUE";

    @DataType(type = "DOUBLE")
    String OUTWARD_STOCK = "OUTWARD_STOCK";

    @DataType(type = "DECIMAL(30, 6)")
    String OUTWARD_VALUE = "OUTWARD_VALUE";

    @DataType(type = "DOUBLE")
    String CLOSING_STOCK = "CLOSING_STOCK";

    @DataType(type = "DECIMAL(30, 6)")
    String CLOSING_VALUE = "CLOSING_VALUE";

    /**
     * The times are BIGINT and the users are VARCHAR(50).
     */
    @DataType(type = "BIGINT")
    String CREATE_ON = "CREATE_ON";

    @DataType(type = "VARCHAR(50)")
    String CREATE_BY = "CREATE_BY";

    @DataType(type = "BIGINT")
    String MODIFY_ON = "MODIFY_ON";

    @DataType(type = "VARCHAR(50)")
    String MODIFY_BY = "MODIFY_BY";

}
