/*
 * Declares the LEDGER_GROUP columns: a BIGINT key, a BIGINT PARENT_ID of the same type, name,
 * nature, and two three-character columns.
 */
package px.accounts.v3.db.schema;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "LEDGER_GROUP")
public interface T__LedgerGroup {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "BIGINT")
    String PARENT_ID = "PARENT_ID";

    @DataType(type = "VARCHAR(100)")
    String GROUP_NAME = "GROUP_NAME";

    @DataType(type = "VARCHAR(20)")
    String NATURE = "NATURE";

    @DataType(type = "VARCHAR(3)")
    String HAS_ADDRESS = "HAS_ADDRESS";

    @DataType(type = "VARCHAR(3)")
    String INTEREST = "INTEREST";

}
