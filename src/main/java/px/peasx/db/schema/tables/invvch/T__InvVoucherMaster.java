/*
 * Declares the column layout of the INV_VOUCHER_MASTER table as string constants, each named the
 * same as the column it stands for. Each constant's @DataType annotation gives that column's SQL
 * type clause, and @Table gives the table name. Several constant names, such as TAX_AMOUNT,
 * TOTAL_AMOUNT, CASH_DISC_AMOUNT and IS_ACTIVE, also appear in the item-table interface with
 * identical string values, so static imports of both interfaces clash on those names. Changing any
 * value renames the column wherever the constant is used, so it must match tables already created.
 */
package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "INV_VOUCHER_MASTER")
public interface T__InvVoucherMaster {

    /**
     * The PRIMARY KEY constraint rides inside the type string, so that annotation must stay a
     * valid SQL column fragment.
     */
    @DataType(type = "BIGINT PRIMARY KEY")
    public static final String ID = "ID";

    /**
     * VCH_GROUP is INTEGER while VCH_TYPE below is text of up to 50 characters. Both are stored,
     * and nothing in this schema ties one to the other.
     */
    @DataType(type = "INTEGER")
    public static final String VCH_GROUP = "VCH_GROUP";

    @DataType(type = "VARCHAR(50)")
    public static final String VCH_TYPE = "VCH_TYPE";

    @DataType(type = "VARCHAR(20)")
    public static final String FYEAR = "FYEAR";

    /**
     * SL_NO is numeric, while PREFIX and VCH_NO are text of up to 30 and 40 characters. Nothing
     * here derives VCH_NO from the other two, so whatever writes them must keep them consistent.
     */
    @DataType(type = "INTEGER")
    public static final String SL_NO = "SL_NO";
    @DataType(type = "VARCHAR(30)")
    public static final String PREFIX = "PREFIX";
    @DataType(type = "VARCHAR(40)")
    public static final String VCH_NO = "VCH_NO";
    @DataType(type = "VARCHAR(40)")
    public static final String PRINT_NAME = "PRINT_NAME";

    @DataType(type = "VARCHAR(20)")
    public static final String INVENTORY_IO = "INVENTORY_IO";
    @DataType(type = "VARCHAR(20)")
    public static final String TAX_IO = "TAX_IO";

    /**
     * This column and IS_INCLUSIVE_OF_TAX, IS_DISC_IN_PERCENTAGE and IS_GST_REGISTERED are three
     * characters wide, unlike the one-character IS_ACTIVE. Code must not assume a single-letter
     * value for them.
     */
    @DataType(type = "VARCHAR(3)")
    public static final String IS_INTERSTATE = "IS_INTERSTATE";

    @DataType(type = "INTEGER")
    public static final String CREDIT_TERM = "CREDIT_TERM";

    /**
     * DUE_DATE and LONGDATE are BIGINT, while BILL_DATE, ORDER_DATE, EWAY_BILL_DATE and REF_DATE
     * are text. Text columns sort and compare character by character, so range queries on them
     * depend on the format the values were written in.
     */
    @DataType(type = "BIGINT")
    public static final String DUE_DATE = "DUE_DATE";

    @DataType(type = "VARCHAR(3)")
    public static final String IS_INCLUSIVE_OF_TAX = "IS_INCLUSIVE_OF_TAX";
    @DataType(type = "VARCHAR(3)")
    public static final String IS_DISC_IN_PERCENTAGE = "IS_DISC_IN_PERCENTAGE";
    @DataType(type = "VARCHAR(3)")
    public static final String IS_GST_REGISTERED = "IS_GST_REGISTERED";

    @DataType(type = "VARCHAR(100)")
    public static final String EWAY_BILL_NO = "EWAY_BILL_NO";

    @DataType(type = "VARCHAR(50)")
    public static final String EWAY_BILL_DATE = "EWAY_BILL_DATE";

    @DataType(type = "BIGINT")
    public static final String LONGDATE = "LONGDATE";

    /**
     * Six ledger columns (LEDGER_ID and the *_LEDGER ones) sit beside six ACID_* columns, all
     * BIGINT with parallel names. The schema does not link the two sets, so each must be written
     * on its own.
     */
    @DataType(type = "BIGINT")
    public static final String LEDGER_ID = "LEDGER_ID";
    @DataType(type = "BIGINT")
    public static final String AC_LEDGER = "AC_LEDGER";

    @DataType(type = "BIGINT")
    public static final String TAX_LEDGER = "TAX_LEDGER";
    @DataType(type = "BIGINT")
    public static final String EXTRA_CHARGE_LEDGER = "EXTRA_CHARGE_LEDGER";
    @DataType(type = "BIGINT")
    public static final String ADJUSTMENT_LEDGER = "ADJUSTMENT_LEDGER";
    @DataType(type = "BIGINT")
    public static final String ROUND_OFF_LEDGER = "ROUND_OFF_LEDGER";
    @DataType(type = "BIGINT")
    public static final String ACID_PARTY = "ACID_PARTY";
    @DataType(type = "BIGINT")
    public static final String ACID_ACCOUNT = "ACID_ACCOUNT";
    @DataType(type = "BIGINT")
    public static final String ACID_TAX = "ACID_TAX";
    @DataType(type = "BIGINT")
    public static final String ACID_EXT_CHARGE = "ACID_EXT_CHARGE";
    @DataType(type = "BIGINT")
    public static final String ACID_ADJUSTMENT = "ACID_ADJUSTMENT";
    @DataType(type = "BIGINT")
    public static final String ACID_ROFF = "ACID_ROFF";

    /**
     * Parent, child and return links each use a BIGINT id plus type and number text of up to 50
     * characters. That text is wider than this row's own 40-character VCH_NO.
     */
    @DataType(type = "BIGINT")
    public static final String PARENT_ID = "PARENT_ID";
    @DataType(type = "VARCHAR(50)")
    public static final String PARENT_TYPE = "PARENT_TYPE";
    @DataType(type = "VARCHAR(50)")
    public static final String PARENT_VCH_NO = "PARENT_VCH_NO";

    @DataType(type = "BIGINT")
    public static final String CHILD_ID = "CHILD_ID";
    @DataType(type = "VARCHAR(50)")
    public static final String CHILD_TYPE = "CHILD_TYPE";
    @DataType(type = "VARCHAR(50)")
    public static final String CHILD_VCH_NO = "CHILD_VCH_NO";

    @DataType(type = "BIGINT")
    public static final String RETURN_VCH_ID = "RETURN_VCH_ID";
    @DataType(type = "VARCHAR(50)")
    public static final String RETURN_VCH_TYPE = "RETURN_VCH_TYPE";
    @DataType(type = "VARCHAR(50)")
    public static final String RETURN_VCH_NO = "RETURN_VCH_NO";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String RETURN_VCH_AMOUNT = "RETURN_VCH_AMOUNT";
    @DataType(type = "BIGINT")
    public static final String RETURN_ADJUSTED_BY = "RETURN_ADJUSTED_BY";
    @DataType(type = "BIGINT")
    public static final String RETURN_ADJUSTED_ON = "RETURN_ADJUSTED_ON";

    @DataType(type = "BIGINT")
    public static final String CASH_LEDGER_ID = "CASH_LEDGER_ID";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String CASH_PAID = "CASH_PAID";
    @DataType(type = "BIGINT")
    public static final String CARD_LEDGER_ID = "CARD_LEDGER_ID";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String CARD_PAID = "CARD_PAID";

    /**
     * TOTAL_PAID is a stored column, not computed from CASH_PAID and CARD_PAID. For example, cash
     * 300 and card 200 give 500 here only if the writer stores 500.
     */
    @DataType(type = "DECIMAL(30, 6)")
    public static final String TOTAL_PAID = "TOTAL_PAID";

    @DataType(type = "VARCHAR(50)")
    public static final String BILL_NO = "BILL_NO";
    @DataType(type = "VARCHAR(30)")
    public static final String BILL_DATE = "BILL_DATE";

    @DataType(type = "VARCHAR(100)")
    public static final String ORDER_NO = "ORDER_NO";
    @DataType(type = "VARCHAR(20)")
    public static final String ORDER_DATE = "ORDER_DATE";

    @DataType(type = "VARCHAR(100)")
    public static final String NAME = "NAME";
    @DataType(type = "VARCHAR(250)")
    public static final String ADDRESS = "ADDRESS";
    @DataType(type = "VARCHAR(50)")
    public static final String PHONE_NO = "PHONE_NO";

    @DataType(type = "VARCHAR(50)")
    public static final String DELIVERY_MODE = "DELIVERY_MODE";

    @DataType(type = "VARCHAR(250)")
    public static final String DELIVERY_ADDRESS = "DELIVERY_ADDRESS";

    @DataType(type = "VARCHAR(250)")
    public static final String DELIVERY_NOTE = "DELIVERY_NOTE";
    @DataType(type = "VARCHAR(250)")
    public static final String OTHER_NOTE = "OTHER_NOTE";

    @DataType(type = "VARCHAR(250)")
    public static final String EXTRA_CHARGE_HEAD = "EXTRA_CHARGE_HEAD";

    /**
     * Counts are INTEGER, and TOTAL_QNTY is too, even though item quantities are DOUBLE. It
     * therefore holds whole numbers only: item quantities 1.5 and 2 total 3.5, which this column
     * cannot store exactly.
     */
    @DataType(type = "INTEGER")
    public static final String ITEM_COUNT = "ITEM_COUNT";
    @DataType(type = "INTEGER")
    public static final String PKT_COUNT = "PKT_COUNT";
    @DataType(type = "INTEGER")
    public static final String TOTAL_QNTY = "TOTAL_QNTY";

    /**
     * These header sums and totals are plain DECIMAL(30, 6) columns, not views over the item rows.
     * They change only when they are written, so editing items does not update them by itself.
     */
    @DataType(type = "DECIMAL(30, 6)")
    public static final String SUM_BILLED_AMOUNT = "SUM_BILLED_AMOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String SUM_SHIPPED_AMOUNT = "SUM_SHIPPED_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String SUM_TREAD_DISCOUNT = "SUM_TREAD_DISCOUNT";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String SUM_MRP = "SUM_MRP";

    /**
     * These names, along with TOTAL_DISC_AMOUNT, TAX_AMOUNT and TOTAL_AMOUNT, are also columns of
     * INV_VOUCHER_ITEM under the same strings. SQL that joins both tables must qualify them with
     * the table name.
     */
    @DataType(type = "DECIMAL(30, 6)")
    public static final String CASH_DISC_PERCENTAGE = "CASH_DISC_PERCENTAGE";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String CASH_DISC_AMOUNT = "CASH_DISC_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String TOTAL_DISC_AMOUNT = "TOTAL_DISC_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String TAXABLE_VALUE = "TAXABLE_VALUE";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String TAX_AMOUNT = "TAX_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String EXTRA_CHARGE = "EXTRA_CHARGE";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String ADJUSTMENT = "ADJUSTMENT";
    @DataType(type = "DECIMAL(30, 6)")
    public static final String ROUND_OFF = "ROUND_OFF";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String GRAND_TOTAL = "GRAND_TOTAL";

    @DataType(type = "DECIMAL(30, 6)")
    public static final String PAYABLE_AMOUNT = "PAYABLE_AMOUNT";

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

    /**
     * REF_ID is BIGINT and the other reference columns are text, with REF_BY the widest at 200
     * characters.
     */
    @DataType(type = "BIGINT")
    public static final String REF_ID = "REF_ID";
    @DataType(type = "VARCHAR(200)")
    public static final String REF_BY = "REF_BY";
    @DataType(type = "VARCHAR(50)")
    public static final String REF_NO = "REF_NO";
    @DataType(type = "VARCHAR(50)")
    public static final String REF_DATE = "REF_DATE";

}
