/*
 * Defines the FSN_CUSTOMER_MEASURES table as column-name constants with SQL types: an identity
 * key, two BIGINT id columns, a measure name, and two groups of body measurement columns.
 */
package px.fashion.db.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "FSN_CUSTOMER_MEASURES")
public interface T__FSN_CustomerMeasures {

    @Identity
    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    /**
     * BIGINT, the same type as the ID keys of FSN_CUSTOMERS and FSN_ITEMS.
     */
    @DataType(type = "BIGINT")
    String CUSTOMER_ID = "CUSTOMER_ID";

    @DataType(type = "BIGINT")
    String FSN_ITEM_ID = "FSN_ITEM_ID";

    @DataType(type = "VARCHAR(50)")
    String MEASURE_NAME = "MEASURE_NAME";

    /**
     * Measurements are stored as VARCHAR(30) text rather than numbers, so each value of up to 30
     * characters is kept as entered. The L_ group has eight columns, and the U_ group that starts
     * at U_LENGTH has nine.
     */
    @DataType(type = "VARCHAR(30)")
    String L_LENGTH = "L_LENGTH";

    @DataType(type = "VARCHAR(30)")
    String L_WAIST = "L_WAIST";

    @DataType(type = "VARCHAR(30)")
    String L_HIPS = "L_HIPS";

    @DataType(type = "VARCHAR(30)")
    String L_INSIDE = "L_INSIDE";

    @DataType(type = "VARCHAR(30)")
    String L_HIGH = "L_HIGH";

    @DataType(type = "VARCHAR(30)")
    String L_THIGH = "L_THIGH";

    @DataType(type = "VARCHAR(30)")
    String L_KNEE = "L_KNEE";

    @DataType(type = "VARCHAR(30)")
    String L_BOTTOM = "L_BOTTOM";

    @DataType(type = "VARCHAR(30)")
    String U_LENGTH = "U_LENGTH";

    @DataType(type = "VARCHAR(30)")
    String U_CHEST = "U_CHEST";

    @DataType(type = "VARCHAR(30)")
    String U_WAIST = "U_WAIST";

    @DataType(type = "VARCHAR(30)")
    String U_SHOULDER = "U_SHOULDER";

    @DataType(type = "VARCHAR(30)")
    String U_SLEEVES = "U_SLEEVES";

    @DataType(type = "VARCHAR(30)")
    String U_CUFFS = "U_CUFFS";

    @DataType(type = "VARCHAR(30)")
    String U_HIPS = "U_HIPS";

    @DataType(type = "VARCHAR(30)")
    String U_NECK = "U_NECK";

    @DataType(type = "VARCHAR(30)")
    String U_CROSS_BACK = "U_CROSS_BACK";
}
