/*
 * Declares the FSN_ORDER_PAYMENTS table the same way: @Table gives the name, and each constant is
 * a column name typed by its @DataType. A payment row links to an order by ORDER_ID and ORDER_NO
 * and splits its amount into cash and bank parts with separate ledger and account references.
 */
package px.fashion.db.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "FSN_ORDER_PAYMENTS")
public interface T__FSN_OrderPayments {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "BIGINT")
    String ORDER_ID = "ORDER_ID";

    @DataType(type = "VARCHAR(50)")
    String ORDER_NO = "ORDER_NO";

    @DataType(type = "BIGINT")
    String PAYMENT_DATE = "PAYMENT_DATE";

    @DataType(type = "BIGINT")
    String DEBTOR_LEDGER_ID = "DEBTOR_LEDGER_ID";

    @DataType(type = "BIGINT")
    String CASH_LEDGER_ID = "CASH_LEDGER_ID";

    @DataType(type = "BIGINT")
    String BANK_LEDGER_ID = "BANK_LEDGER_ID";

    @DataType(type = "BIGINT")
    String ACID_DEBTOR = "ACID_DEBTOR";

    @DataType(type = "BIGINT")
    String ACID_CASH = "ACID_CASH";

    @DataType(type = "BIGINT")
    String ACID_BANK = "ACID_BANK";

    /**
     * CASH_AMOUNT, BANK_AMOUNT and TOTAL_AMOUNT are separate columns; the schema itself does not
     * tie the total to the sum of the other two.
     */
    @DataType(type = "DECIMAL(30, 2)")
    String CASH_AMOUNT = "CASH_AMOUNT";

    @DataType(type = "DECIMAL(30, 2)")
    String BANK_AMOUNT = "BANK_AMOUNT";

    @DataType(type = "DECIMAL(30, 2)")
    String TOTAL_AMOUNT = "TOTAL_AMOUNT";

    @DataType(type = "VARCHAR(50)")
    String PAYMENT_MODE = "PAYMENT_MODE";

    @DataType(type = "VARCHAR(50)")
    String INST_NO = "INST_NO";

    /**
     * INST_DATE is text, unlike PAYMENT_DATE, which is a BIGINT.
     */
    @DataType(type = "VARCHAR(50)")
    String INST_DATE = "INST_DATE";

    @DataType(type = "VARCHAR(50)")
    String SOURCE_BANK = "SOURCE_BANK";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
