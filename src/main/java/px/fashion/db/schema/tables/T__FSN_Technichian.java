/*
 * Declares the FSN_TECHNICIAN table: each constant names a column and its @DataType gives the SQL
 * type, covering an id, a ledger reference, name, phone, locality, address and an active flag that
 * defaults to 'Y'.
 */
package px.fashion.db.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "FSN_TECHNICIAN")
public interface T__FSN_Technichian {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "BIGINT")
    String LEDGER_ID = "LEDGER_ID";

    @DataType(type = "VARCHAR(100)")
    String TECH_NAME = "TECH_NAME";

    @DataType(type = "VARCHAR(100)")
    String PHONE_NO = "PHONE_NO";

    
    @DataType(type = "VARCHAR(200)")
    String LOCALITY = "LOCALITY";

    @DataType(type = "VARCHAR(200)")
    String ADDRESS = "ADDRESS";
    
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
