/*
 * Defines the FSN_ORDER_ITEMS table as column-name constants with SQL types. Rows hold a
 * MASTER_ID, item and technician ids, quantities, charge and tax amounts, free text, status flags,
 * and two groups of measurement columns.
 */
package px.fashion.db.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "FSN_ORDER_ITEMS")
public interface T__FSN_OrderItems {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "BIGINT")
    String MASTER_ID = "MASTER_ID";

    @DataType(type = "VARCHAR(50)")
    String ORDER_TYPE = "ORDER_TYPE";

    @DataType(type = "BIGINT")
    String ITEM_ID = "ITEM_ID";

    @DataType(type = "VARCHAR(100)")
    String ITEM_NAME = "ITEM_NAME";

    @DataType(type = "VARCHAR(20)")
    String MEASUREMENT_TYPE = "MEASUREMENT_TYPE";

    /**
     * Sized at 30000 characters, far wider than any other text column in this table.
     */
    @DataType(type = "VARCHAR(30000)")
    String MEASUREMENTS = "MEASUREMENTS";

    /**
     * Quantities are INTEGER whole numbers, so fractional amounts cannot be stored.
     */
    @DataType(type = "INTEGER")
    String ORDERED_QNTY = "ORDERED_QNTY";

    @DataType(type = "INTEGER")
    String DELIVERED_QNTY = "DELIVERED_QNTY ";

    @DataType(type = "INTEGER")
    String TRIAL_QNTY = "TRIAL_QNTY";

    /**
     * Every column from here down to TECHNICIAN_PAYABLE is DECIMAL(30, 2), which keeps two digits
     * after the point and up to 28 before it. That range is wider than the DECIMAL(15, 2) charge
     * columns in FSN_ITEMS.
     */
    @DataType(type = "DECIMAL(30, 2)")
    String MAKING_CHARGE = "MAKING_CHARGE";

    @DataType(type = "DECIMAL(30, 2)")
    String TOTAL_MK_CHARGE = "TOTAL_MK_CHARGE";

    @DataType(type = "DECIMAL(30, 2)")
    String DISC_P = "DISC_P";

    @DataType(type = "DECIMAL(30, 2)")
    String DISC_AMOUNT = "DISC_AMOUNT";

    @DataType(type = "DECIMAL(30, 2)")
    String TAXABLE_AMOUNT = "TAXABLE_AMOUNT";

    @DataType(type = "DECIMAL(30, 2)")
    String TAX_P = "TAX_P";

    @DataType(type = "DECIMAL(30, 2)")
    String TAX_A = "TAX_A";

    @DataType(type = "DECIMAL(30, 2)")
    String AMOUNT_WITH_TAX = "AMOUNT_WITH_TAX";

    @DataType(type = "DECIMAL(30, 2)")
    String MATERIAL_COST = "MATERIAL_COST";

    @DataType(type = "DECIMAL(30, 2)")
    String TOTAL_AMOUNT = "TOTAL_AMOUNT";

    @DataType(type = "DECIMAL(30, 2)")
    String TECHNICIAN_PAYABLE = "TECHNICIAN_PAYABLE";

    /**
     * This column and the three after it hold ids as BIGINT.
     */
    @DataType(type = "BIGINT")
    String TECHNICIAN_ID = "TECHNICIAN_ID";

    @DataType(type = "BIGINT")
    String EXPENSE_LEDGER_ID = "EXPENSE_LEDGER_ID";

    @DataType(type = "BIGINT")
    String ACID_EXPENSE = "ACID_EXPENSE";

    @DataType(type = "BIGINT")
    String ACID_TECHNICIAN = "ACID_TECHNICIAN";

    /**
     * NOTE and NOTE2 each allow up to 300 characters.
     */
    @DataType(type = "VARCHAR(300)")
    String NOTE = "NOTE";

    @DataType(type = "VARCHAR(300)")
    String NOTE2 = "NOTE2";

    @DataType(type = "VARCHAR(30)")
    String STATUS = "STATUS";

    /**
     * Defaults to 'N', while IS_ACTIVE below defaults to 'Y'. The column is VARCHAR(30) even
     * though its default is a single character.
     */
    @DataType(type = "VARCHAR(30) DEFAULT 'N'")
    String IS_DELIVERED = "IS_DELIVERED";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

    /**
     * The ML_ columns repeat seven of the eight L_ measure names in FSN_CUSTOMER_MEASURES, every
     * one except KNEE. The MU_ columns that start at MU_LENGTH repeat all nine U_ names, each as
     * VARCHAR(30).
     */
    @DataType(type = "VARCHAR(30)")
    String ML_LENGTH = "ML_LENGTH";

    @DataType(type = "VARCHAR(30)")
    String ML_WAIST = "ML_WAIST";

    @DataType(type = "VARCHAR(30)")
    String ML_HIPS = "ML_HIPS";

    @DataType(type = "VARCHAR(30)")
    String ML_INSIDE = "ML_INSIDE";

    @DataType(type = "VARCHAR(30)")
    String ML_HIGH = "ML_HIGH";

    @DataType(type = "VARCHAR(30)")
    String ML_THIGH = "ML_THIGH";

    @DataType(type = "VARCHAR(30)")
    String ML_BOTTOM = "ML_BOTTOM";

    @DataType(type = "VARCHAR(30)")
    String MU_LENGTH = "MU_LENGTH";

    @DataType(type = "VARCHAR(30)")
    String MU_CHEST = "MU_CHEST";

    @DataType(type = "VARCHAR(30)")
    String MU_WAIST = "MU_WAIST";

    @DataType(type = "VARCHAR(30)")
    String MU_SHOULDER = "MU_SHOULDER";

    @DataType(type = "VARCHAR(30)")
    String MU_SLEEVES = "MU_SLEEVES";

    @DataType(type = "VARCHAR(30)")
    String MU_CUFFS = "MU_CUFFS";

    @DataType(type = "VARCHAR(30)")
    String MU_HIPS = "MU_HIPS";

    @DataType(type = "VARCHAR(30)")
    String MU_NECK = "MU_NECK";

    @DataType(type = "VARCHAR(30)")
    String MU_CROSS_BACK = "MU_CROSS_BACK";
}
