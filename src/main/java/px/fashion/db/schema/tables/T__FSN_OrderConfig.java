/*
 * Lists the FSN_ORDER_CONFIG columns with their SQL types: voucher naming text, five BIGINT ledger
 * id columns and an active flag.
 */
package px.fashion.db.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "FSN_ORDER_CONFIG")
public interface T__FSN_OrderConfig {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "VARCHAR(100)")
    String VOUCHER_TYPE = "VOUCHER_TYPE";

    @DataType(type = "VARCHAR(100)")
    String PRINT_NAME = "PRINT_NAME";

    /**
     * VARCHAR(10), so a prefix longer than ten characters will not fit.
     */
    @DataType(type = "VARCHAR(10)")
    String VCH_PREFIX = "VCH_PREFIX";

    /**
     * This column and the four after it hold ledger ids as BIGINT values.
     */
    @DataType(type = "BIGINT")
    String SALES_LEDGER_AC = "SALES_LEDGER_AC";

    @DataType(type = "BIGINT")
    String DEBTOR_LEDGER_AC = "DEBTOR_LEDGER_AC";

    @DataType(type = "BIGINT")
    String TECH_EXPENSE_LEDGER = "TECH_EXPENSE_LEDGER";

    @DataType(type = "BIGINT")
    String CASH_LEDGER_ID = "CASH_LEDGER_ID";

    @DataType(type = "BIGINT")
    String BANK_LEDGER_ID = "BANK_LEDGER_ID";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
