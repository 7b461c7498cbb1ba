/*
 * Declares the column layout of the INV_VOUCHER_ITEM table as string constants. Each constant's
 * value is the column name, and its @DataType annotation holds the SQL type clause for that
 * column. The @Table annotation on the interface holds the table name. Interface fields are public
 * static final even without those modifiers. Changing a constant's value changes the column name
 * everywhere the constant is referenced, so it must stay in step with tables that already exist.
 */
package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "INV_VOUCHER_ITEM")
public interface T__InvVoucherItem {

    /**
     * The annotation string carries both the type and the PRIMARY KEY constraint, so it must
     * remain one valid SQL column fragment.
     */
    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    /**
     * BIGINT, the same type as INV_VOUCHER_MASTER.ID, so the two can be compared or joined without
     * conversion.
     */
    @DataType(type = "BIGINT")
    public static final String MASTER_ID = "MASTER_ID";
    @DataType(type = "BIGINT")
    public static final String ITEM_ID = "ITEM_ID";
    @DataType(type = "BIGINT")
    public static final String PRICING_ID = "PRICING_ID";
    @DataType(type = "BIGINT")
    public static final String STOCK_ID = "STOCK_ID";
    /**
     * Two expiry columns exist: this one is numeric BIGINT, while EXP_DATE below is text of up to
     * 30 characters. Readers and writers must agree on which one they use.
     */
    @DataType(type = "BIGINT")
    public static final String ITEM_EXP_DATE = "ITEM_EXP_DATE";
    @DataType(type = "VARCHAR(30)")
    public static final String BATCH_NO = "BATCH_NO";
    @DataType(type = "BIGINT")
    public static final String GODOWN_ID = "GODOWN_ID";

    @DataType(type = "VARCHAR(250)")
    public static final String DESCRIPTION = "DESCRIPTION";
    @DataType(type = "VARCHAR(30)")
    public static final String EXP_DATE = "EXP_DATE";

    /**
     * Quantities are DOUBLE, a binary floating type, so a fraction such as 0.1 is not held
     * exactly. The VARCHAR(20) columns below are separate text columns for the same three
     * quantities.
     */
    @DataType(type = "DOUBLE")
    public static final String QNTY_BILLED = "QNTY_BILLED";
    @DataType(type = "DOUBLE")
    public static final String QNTY_SHIPPED = "QNTY_SHIPPED";
    @DataType(type = "DOUBLE")
    public static final String QNTY_UNBILLED = "QNTY_UNBILLED";

    @DataType(type = "VARCHAR(20)")
    public static final String QNTY_STR_UNBILLED = "QNTY_STR_UNBILLED";
    @DataType(type = "VARCHAR(20)")
    public static final String QNTY_STR_BILLED = "QNTY_STR_BILLED";
    @DataType(type = "VARCHAR(20)")
    public static final String QNTY_STR_SHIPPED = "QNTY_STR_SHIPPED";

    @DataType(type = "VARCHAR(20)")
    public static final String UNIT = "UNIT";
    /**
     * Money and rate columns use DECIMAL(30, 6): 30 digits in all, 6 of them after the point,
     * which leaves 24 before it. So 12.3456789 cannot be kept beyond 6 decimal places.
     */
    @DataType(type = "DECIMAL(30, 6)")
    public static final String MRP = "MRP";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String PRICE = "PRICE";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String PRICE_WT = "PRICE_WT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String TREAD_DISC_PERCENTAGE = "TREAD_DISC_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String TREAD_DISC_AMOUNT = "TREAD_DISC_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String DISCOUNTED_PRICE = "DISCOUNTED_PRICE";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String BILLED_AMOUNT = "BILLED_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String SHIPPED_AMOUNT = "SHIPPED_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String UNBILLED_AMOUNT = "UNBILLED_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String MRP_TOTAL = "MRP_TOTAL";

    @DataType(type = "BIGINT")
    public static final String TAX_CLASS = "TAX_CLASS";
    @DataType(type = "VARCHAR(30)")
    public static final String TAX_TYPE = "TAX_TYPE";
    @DataType(type = "VARCHAR(50)")
    public static final String TAX_NAME = "TAX_NAME";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String TAX_PERCENTAGE = "TAX_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String TAX_AMOUNT = "TAX_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String CESS_PERCENTAGE = "CESS_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String CESS_AMOUNT = "CESS_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String TOTAL_TAX = "TOTAL_TAX";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String CASH_DISC_PERCENTAGE = "CASH_DISC_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String CASH_DISC_AMOUNT = "CASH_DISC_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String TOTAL_DISC_AMOUNT = "TOTAL_DISC_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String ACTUAL_TAXABLE = "ACTUAL_TAXABLE";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String ACTUAL_TAX_AMOUNT = "ACTUAL_TAX_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";

    /**
     * No default is given, so a row inserted without this column holds NULL here, unlike
     * IS_ACTIVE.
     */
    @DataType(type = "VARCHAR(1)")
    public static final String IS_STOCK_RECONCILED = "IS_STOCK_RECONCILED";

    /**
     * Audit columns are plain BIGINT numbers, not SQL date or timestamp types.
     */
    @DataType(type = "BIGINT")
    public static final String CREATE_ON = "CREATE_ON";
    @DataType(type = "BIGINT")
    public static final String CREATE_BY = "CREATE_BY";
    @DataType(type = "BIGINT")
    public static final String MODIFY_ON = "MODIFY_ON";
    @DataType(type = "BIGINT")
    public static final String MODIFY_BY = "MODIFY_BY";

    /**
     * DEFAULT 'Y' fills this one-character column whenever an insert leaves it out.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    public static final String IS_ACTIVE = "IS_ACTIVE";

}
