/*
 * Declares the FSN_ORDER_MASTER table as an annotated interface: @Table names the table, each
 * String constant holds a column name equal to its own identifier, and @DataType gives that
 * column's SQL type. An order row carries its numbering, three dates, ledger, customer and
 * technician references, money totals and two Y/N flags.
 */
package px.fashion.db.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "FSN_ORDER_MASTER")
public interface T__FSN_OrderMaster {

    /**
     * ID is the only primary key; every other BIGINT column here is a plain number with no
     * declared foreign key constraint.
     */
    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "VARCHAR(20)")
    String FYEAR = "FYEAR";

    @DataType(type = "INTEGER")
    String SL_NUM = "SL_NUM";

    @DataType(type = "VARCHAR(50)")
    String ORDER_NO = "ORDER_NO";

    /**
     * The three dates are stored as BIGINT numbers, not SQL DATE values, so readers and writers
     * must agree on the same numeric encoding.
     */
    @DataType(type = "BIGINT")
    String ORDER_DATE = "ORDER_DATE";

    @DataType(type = "BIGINT")
    String TRIAL_DATE = "TRIAL_DATE";

    @DataType(type = "BIGINT")
    String DELIVERY_DATE = "DELIVERY_DATE";

    @DataType(type = "BIGINT")
    String LEDGER_ID = "LEDGER_ID";
    
    @DataType(type = "BIGINT")
    String LEDGER_CR_ID = "LEDGER_CR_ID";

    @DataType(type = "BIGINT")
    String LEDGER_DR_ID = "LEDGER_DR_ID";

    @DataType(type = "BIGINT")
    String ACID_SALES_AC = "ACID_SALES_AC";

    @DataType(type = "BIGINT")
    String ACID_DEBTOR = "ACID_DEBTOR";

    @DataType(type = "BIGINT")
    String CUSTOMER_ID = "CUSTOMER_ID";

    @DataType(type = "BIGINT")
    String TECHNICIAN_ID = "TECHNICIAN_ID";

    @DataType(type = "VARCHAR(300)")
    String PARTICULARS = "PARTICULARS";

    /**
     * Every amount column is DECIMAL(30, 2), keeping exactly two digits after the point, so a
     * value such as 12.345 cannot be held unchanged.
     */
    @DataType(type = "DECIMAL(30, 2)")
    String TOTAL_MAKING_CHARGE = "TOTAL_MAKING_CHARGE";

    @DataType(type = "DECIMAL(30, 2)")
    String DISCOUNT_AMOUNT = "DISCOUNT_AMOUNT";

    @DataType(type = "DECIMAL(30, 2)")
    String TAXABLE_VALUE = "TAXABLE_VALUE";

    @DataType(type = "DECIMAL(30, 2)")
    String TOTAL_TAX = "TOTAL_TAX";

    @DataType(type = "DECIMAL(30, 2)")
    String MK_CHARGE_WITH_TAX = "MK_CHARGE_WITH_TAX";

    @DataType(type = "DECIMAL(30, 2)")
    String TOTAL_MATERIAL_COST = "TOTAL_MATERIAL_COST";
    
    @DataType(type = "DECIMAL(30, 2)")
    String TOTAL_TECH_PAYABLE = "TOTAL_TECH_PAYABLE";

    @DataType(type = "DECIMAL(30, 2)")
    String GRAND_TOTAL = "GRAND_TOTAL";
    
    @DataType(type = "DECIMAL(30, 2)")
    String ADVANCE = "ADVANCE";

    @DataType(type = "DECIMAL(30, 2)")
    String PAID = "PAID";

    @DataType(type = "DECIMAL(30, 2)")
    String BALANCE = "BALANCE";
    
    /**
     * Flag columns hold one character; a new row gets 'N' for IS_DELIVERED and 'Y' for IS_ACTIVE
     * when the insert leaves them out.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'N'")
    String IS_DELIVERED = "IS_DELIVERED";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
