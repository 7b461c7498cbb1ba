/*
 * Names the columns of the FSN_CUSTOMERS table as String constants, each annotated with the SQL
 * type used to create it.
 */
package px.fashion.db.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "FSN_CUSTOMERS")
public interface T__FSN_Customer {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "BIGINT")
    String LEDGER_ID = "LEDGER_ID";

    @DataType(type = "VARCHAR(50)")
    String CUST_PHONE = "CUST_PHONE";

    @DataType(type = "VARCHAR(50)")
    String CUST_ALT_PHONE = "CUST_ALT_PHONE";

    @DataType(type = "VARCHAR(100)")
    String CUST_NAME = "CUST_NAME";

    @DataType(type = "VARCHAR(100)")
    String CUST_ADDRESS = "CUST_ADDRESS";

    /**
     * A one-character flag that defaults to 'Y' when an insert leaves it out.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
