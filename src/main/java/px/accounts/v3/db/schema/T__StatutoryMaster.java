/*
 * Declares the STATUTORY_MASTER columns: a tax with its type, name, percentage and cess
 * percentage, a BIGINT LEDGER_ID, and IS_ACTIVE defaulting to 'Y'.
 */
package px.accounts.v3.db.schema;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "STATUTORY_MASTER")
public interface T__StatutoryMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "VARCHAR(20)")
    String TAX_TYPE = "TAX_TYPE";

    @DataType(type = "VARCHAR(50)")
    String TAX_NAME = "TAX_NAME";

    /**
     * AC_VOUCHER repeats TAX_TYPE, TAX_NAME and TAX_PERCENTAGE with these types.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TAX_PERCENTAGE = "TAX_PERCENTAGE";

    @DataType(type = "DECIMAL(30, 6)")
    String CESS_PERCENTAGE = "CESS_PERCENTAGE";

    @DataType(type = "BIGINT")
    String LEDGER_ID = "LEDGER_ID";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
