/*
 * Names the FSN_ITEMS columns together with their SQL types.
 */
package px.fashion.db.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "FSN_ITEMS")
public interface T__FSN_Items {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "VARCHAR(100)")
    String ITEM_NAME = "ITEM_NAME";

    @DataType(type = "VARCHAR(30)")
    String MEASUREMENT_TYPE = "MEASUREMENT_TYPE";

    @DataType(type = "VARCHAR(20)")
    String HSN_CODE = "HSN_CODE";

    /**
     * DECIMAL(15, 2) keeps two digits after the point and up to thirteen before it, so the largest
     * value is 9999999999999.99; the next two columns use the same type.
     */
    @DataType(type = "DECIMAL(15, 2)")
    String MAKING_CHARGE = "MAKING_CHARGE";

    @DataType(type = "DECIMAL(15, 2)")
    String TECH_PAYABLE = "TECH_PAYABLE";

    @DataType(type = "DECIMAL(15, 2)")
    String MAX_DISCOUNT = "MAX_DISCOUNT";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
