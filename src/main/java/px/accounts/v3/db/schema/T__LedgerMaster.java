/*
 * Declares the LEDGER_MASTER columns and their SQL types: names, the two group ids, setting flags,
 * rates, and stored opening, total and balance figures.
 */
package px.accounts.v3.db.schema;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "LEDGER_MASTER")
public interface T__LedgerMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    /**
     * LEDGER_NAME and LEDGER_ALIAS both allow 150 characters.
     */
    @DataType(type = "VARCHAR(150)")
    String LEDGER_NAME = "LEDGER_NAME";

    @DataType(type = "VARCHAR(150)")
    String LEDGER_ALIAS = "LEDGER_ALIAS";

    /**
     * PARENT_GROUP_ID and CHILD_GROUP_ID are BIGINTs, the type of LEDGER_GROUP.ID.
     */
    @DataType(type = "BIGINT")
    String PARENT_GROUP_ID = "PARENT_GROUP_ID";

    @DataType(type = "BIGINT")
    String CHILD_GROUP_ID = "CHILD_GROUP_ID";

    @DataType(type = "VARCHAR(20)")
    String NATURE = "NATURE";

    @DataType(type = "VARCHAR(20)")
    String LEDGER_TYPE = "LEDGER_TYPE";

    /**
     * INVENTORY_VALUE, COST_CENTER, GST_APPLICABLE and the CAN_EDIT and SHOW_IN columns are
     * VARCHAR(3) text.
     */
    @DataType(type = "VARCHAR(3)")
    String INVENTORY_VALUE = "INVENTORY_VALUE";

    @DataType(type = "VARCHAR(3)")
    String COST_CENTER = "COST_CENTER";

    @DataType(type = "VARCHAR(3)")
    String GST_APPLICABLE = "GST_APPLICABLE";

    /**
     * The rates and the credit limit are DECIMAL(30, 6).
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TAX_RATE = "TAX_RATE";

    @DataType(type = "DECIMAL(30, 6)")
    String INTEREST_RATE = "INTEREST_RATE";

    @DataType(type = "DECIMAL(30, 6)")
    String CREDIT_LIMIT = "CREDIT_LIMIT";

    @DataType(type = "VARCHAR(3)")
    String CAN_EDIT_FROM_LEDGER_MASTER = "CAN_EDIT_FROM_LEDGER_MASTER";

    @DataType(type = "VARCHAR(3)")
    String SHOW_IN_LEDGER_MASTER = "SHOW_IN_LEDGER_MASTER";

    @DataType(type = "VARCHAR(3)")
    String SHOW_IN_SALE = "SHOW_IN_SALE";

    /**
     * OPENING, the two totals and BALANCE are stored DECIMAL(30, 6) columns, kept apart from the
     * postings in LEDGER_ACCOUNT.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String OPENING = "OPENING";

    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_DEBIT = "TOTAL_DEBIT";

    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_CREDIT = "TOTAL_CREDIT";

    @DataType(type = "DECIMAL(30, 6)")
    String BALANCE = "BALANCE";

    @DataType(type = "BIGINT")
    String CREATE_ON = "CREATE_ON";

    @DataType(type = "VARCHAR(50)")
    String CREATE_BY = "CREATE_BY";

    @DataType(type = "BIGINT")
    String MODIFY_ON = "MODIFY_ON";

    @DataType(type = "VARCHAR(50)")
    String MODIFY_BY = "MODIFY_BY";

    /**
     * IS_ACTIVE and IS_VISIBLE both default to 'Y'.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_VISIBLE = "IS_VISIBLE";

}
