/*
 * Declares VOUCHER_MASTER. It holds a voucher type's parent and parent type, its names and
 * description, and its numbering: AUTO_NUM, START_NUM, ADD_FY and VCH_PREFIX. It also holds the
 * IS_DEFAULT, AFFECT_LEDGER and AFFECT_STOCK flags.
 */
package px.peasx.db.schema.tables.invvch;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * PARENT_ID is the voucher group of VoucherSetup.
 */
@Table(tableName = "VOUCHER_MASTER")
public interface T__VoucherMaster {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    /**
     * An INTEGER, the same type as GROUP_ID in INV_VOUCHER_SETUP.
     */
    @DataType(type = "INTEGER")
    String PARENT_ID = "PARENT_ID";

    @DataType(type = "VARCHAR(50)")
    String PARENT_TYPE = "PARENT_TYPE";

    @DataType(type = "VARCHAR(50)")
    String VOUCHER_NAME = "VOUCHER_NAME";

    @DataType(type = "VARCHAR(50)")
    String PRINT_NAME = "PRINT_NAME";

    @DataType(type = "VARCHAR(250)")
    String DESCRIPTION = "DESCRIPTION";

    /**
     * The VARCHAR(3) flags hold at most three characters, so "YES" fits.
     */
    @DataType(type = "VARCHAR(3)")
    String AUTO_NUM = "AUTO_NUM";

    @DataType(type = "INTEGER")
    String START_NUM = "START_NUM";

    @DataType(type = "VARCHAR(3)")
    String ADD_FY = "ADD_FY";

    @DataType(type = "VARCHAR(20)")
    String VCH_PREFIX = "VCH_PREFIX";

    @DataType(type = "VARCHAR(3)")
    String IS_DEFAULT = "IS_DEFAULT";

    @DataType(type = "VARCHAR(3)")
    String AFFECT_LEDGER = "AFFECT_LEDGER";

    @DataType(type = "VARCHAR(3)")
    String AFFECT_STOCK = "AFFECT_STOCK";

}
