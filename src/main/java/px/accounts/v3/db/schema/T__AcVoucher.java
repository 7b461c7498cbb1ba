/*
 * Declares the columns of AC_VOUCHER as string constants, each equal to its column name, with
 * @DataType giving its SQL type. AcVoucher implements this interface, so the names are in scope
 * there, and its field annotations use the same column strings.
 */
package px.accounts.v3.db.schema;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * The ledger names and groups are added by VIEW_AC_VOUCHER; a column of that name here would break the view.
 */
@Table(tableName = "AC_VOUCHER")
public interface T__AcVoucher {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    /**
     * A BIGINT date, while INST_DATE, REF_DATE and REF_DUE_DATE below are VARCHAR(30) text.
     */
    @DataType(type = "BIGINT")
    String LONGDATE = "LONGDATE";

    @DataType(type = "VARCHAR(50)")
    String VCH_TYPE = "VCH_TYPE";

    @DataType(type = "VARCHAR(50)")
    String VCH_NO = "VCH_NO";

    @DataType(type = "VARCHAR(20)")
    String PREFIX = "PREFIX";

    @DataType(type = "VARCHAR(20)")
    String FYEAR = "FYEAR";

    /**
     * INTEGER, held in an int field of AcVoucher.
     */
    @DataType(type = "INTEGER")
    String NUM = "NUM";

    @DataType(type = "BIGINT")
    String DR_LEDGER_ID = "DR_LEDGER_ID";

    @DataType(type = "BIGINT")
    String CR_LEDGER_ID = "CR_LEDGER_ID";

    @DataType(type = "VARCHAR(500)")
    String PARTICULARS = "PARTICULARS";

    @DataType(type = "VARCHAR(500)")
    String NOTES = "NOTES";

    /**
     * Money columns here are DECIMAL(30, 6), keeping six decimal places; AcVoucher holds them as
     * doubles.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String AMOUNT = "AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    String TAX_AMOUNT = "TAX_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    String TOTAL_AMOUNT = "TOTAL_AMOUNT";

    @DataType(type = "VARCHAR(30)")
    String MODE = "MODE";

    @DataType(type = "VARCHAR(50)")
    String INST_NO = "INST_NO";

    @DataType(type = "VARCHAR(30)")
    String INST_DATE = "INST_DATE";

    @DataType(type = "VARCHAR(100)")
    String BANK_NAME = "BANK_NAME";

    @DataType(type = "VARCHAR(30)")
    String REF_TYPE = "REF_TYPE";

    @DataType(type = "VARCHAR(50)")
    String REF_NO = "REF_NO";

    @DataType(type = "VARCHAR(30)")
    String REF_DATE = "REF_DATE";

    @DataType(type = "DECIMAL(30, 6)")
    String REF_AMOUNT = "REF_AMOUNT";

    @DataType(type = "VARCHAR(30)")
    String REF_DUE_DATE = "REF_DUE_DATE";

    @DataType(type = "BIGINT")
    String STATUTORY_ID = "STATUTORY_ID";

    @DataType(type = "BIGINT")
    String STATUTORY_LEDGER_ID = "STATUTORY_LEDGER_ID";

    /**
     * TAX_TYPE, TAX_NAME and TAX_PERCENTAGE have the same names and types as in STATUTORY_MASTER.
     */
    @DataType(type = "VARCHAR(50)")
    String TAX_NAME = "TAX_NAME";

    @DataType(type = "VARCHAR(20)")
    String TAX_TYPE = "TAX_TYPE";

    @DataType(type = "DECIMAL(30, 6)")
    String TAX_PERCENTAGE = "TAX_PERCENTAGE";

    /**
     * The three AC_ID_ columns are BIGINT like LEDGER_ACCOUNT.ID.
     */
    @DataType(type = "BIGINT")
    String AC_ID_DR = "AC_ID_DR";

    @DataType(type = "BIGINT")
    String AC_ID_CR = "AC_ID_CR";

    @DataType(type = "BIGINT")
    String AC_ID_TAX = "AC_ID_TAX";

    @DataType(type = "BIGINT")
    String CREATE_ON = "CREATE_ON";

    @DataType(type = "VARCHAR(50)")
    String CREATE_BY = "CREATE_BY";

    @DataType(type = "BIGINT")
    String MODIFY_ON = "MODIFY_ON";

    @DataType(type = "VARCHAR(50)")
    String MODIFY_BY = "MODIFY_BY";

    /**
     * Defaults to 'Y' in the database; AcVoucher has no field for it.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
