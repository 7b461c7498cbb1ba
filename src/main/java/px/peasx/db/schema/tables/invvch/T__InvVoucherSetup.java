/*
 * Declares INV_VOUCHER_SETUP: the key, the group and voucher ids, six ledger ids and an active
 * flag. InvVoucherSetup maps its fields onto these same columns.
 */
package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * The default ledgers of a voucher type.
 */
@Table(tableName = "INV_VOUCHER_SETUP")
public interface T__InvVoucherSetup {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    /**
     * Because this is INTEGER, InvVoucherSetup and InvVoucherType keep the group as an int, while
     * each of their other ids is a long.
     */
    @DataType(type = "INTEGER")
    String GROUP_ID = "GROUP_ID";

    @DataType(type = "BIGINT")
    String VOUCHER_ID = "VOUCHER_ID";

    @DataType(type = "BIGINT")
    String PARTY_LEDGER_ID = "PARTY_LEDGER_ID";

    @DataType(type = "BIGINT")
    String AC_LEDGER_ID = "AC_LEDGER_ID";

    @DataType(type = "BIGINT")
    String TAX_LEDGER_ID = "TAX_LEDGER_ID";

    @DataType(type = "BIGINT")
    String EXTRA_CHARGE_LEDGER_ID = "EXTRA_CHARGE_LEDGER_ID";

    @DataType(type = "BIGINT")
    String ADJUSTMENT_LEDGER_ID = "ADJUSTMENT_LEDGER_ID";

    @DataType(type = "BIGINT")
    String ROUND_OFF_LEDGER_ID = "ROUND_OFF_LEDGER_ID";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
