/*
 * Declares the LEDGER_ACCOUNT columns, one row per posting, which AcUpdater writes through a
 * LedgerAccount.
 */
package px.accounts.v3.db.schema;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "LEDGER_ACCOUNT")
public interface T__LedgerAccount {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    /**
     * LedgerAccount maps no field to SL_NO, nor to the CREATE_ and MODIFY_ columns.
     */
    @DataType(type = "INTEGER")
    String SL_NO = "SL_NO";

    @DataType(type = "BIGINT")
    String LONGDATE = "LONGDATE";

    @DataType(type = "VARCHAR(500)")
    String PARTICULARS = "PARTICULARS";

    @DataType(type = "VARCHAR(500)")
    String NOTE = "NOTE";

    @DataType(type = "VARCHAR(50)")
    String VOUCHER_TYPE = "VOUCHER_TYPE";

    @DataType(type = "VARCHAR(50)")
    String VOUCHER_NO = "VOUCHER_NO";

    @DataType(type = "BIGINT")
    String LEDGER_ID = "LEDGER_ID";

    /**
     * CREDIT and DEBIT are separate DECIMAL(30, 6) columns; AcUpdater sets one per call.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String CREDIT = "CREDIT";

    @DataType(type = "DECIMAL(30, 6)")
    String DEBIT = "DEBIT";

    /**
     * Two characters: AcUpdater stores "Dr" or "Cr" here.
     */
    @DataType(type = "VARCHAR(2)")
    String CRDR = "CRDR";

    @DataType(type = "BIGINT")
    String CREATE_ON = "CREATE_ON";

    @DataType(type = "VARCHAR(50)")
    String CREATE_BY = "CREATE_BY";

    @DataType(type = "BIGINT")
    String MODIFY_ON = "MODIFY_ON";

    @DataType(type = "VARCHAR(50)")
    String MODIFY_BY = "MODIFY_BY";

    /**
     * 'Y' by default; AcUpdater.setIsActive can store "N".
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
