/*
 * Declares the ADDRESS_BOOK columns and their SQL types: address, contact and tax registration
 * text, membership details and points, keyed by a BIGINT ID.
 */
package px.accounts.v3.db.schema;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "ADDRESS_BOOK")
public interface T__AddressBook {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    /**
     * BIGINT, the same type as LEDGER_MASTER.ID.
     */
    @DataType(type = "BIGINT")
    String LEDGER_ID = "LEDGER_ID";

    @DataType(type = "VARCHAR(250)")
    String ADDRESS = "ADDRESS";

    @DataType(type = "VARCHAR(50)")
    String STATE = "STATE";

    /**
     * VARCHAR(10), so codes are stored as text and keep any leading zeros.
     */
    @DataType(type = "VARCHAR(10)")
    String STATE_CODE = "STATE_CODE";

    @DataType(type = "VARCHAR(50)")
    String CITY = "CITY";

    @DataType(type = "VARCHAR(20)")
    String ZIP = "ZIP";

    @DataType(type = "VARCHAR(50)")
    String PHONE_NO = "PHONE_NO";

    @DataType(type = "VARCHAR(100)")
    String EMAIL = "EMAIL";

    /**
     * GSTN and PAN_IT_NO allow up to 20 characters; SALES_TAX_NO and CST_NO allow 30.
     */
    @DataType(type = "VARCHAR(20)")
    String GSTN = "GSTN";

    @DataType(type = "VARCHAR(20)")
    String PAN_IT_NO = "PAN_IT_NO";

    @DataType(type = "VARCHAR(30)")
    String SALES_TAX_NO = "SALES_TAX_NO";

    @DataType(type = "VARCHAR(30)")
    String CST_NO = "CST_NO";

    @DataType(type = "VARCHAR(50)")
    String LICENCE_NO = "LICENCE_NO";

    @DataType(type = "VARCHAR(20)")
    String CUSTOMER_TYPE = "CUSTOMER_TYPE";

    @DataType(type = "VARCHAR(50)")
    String MEMBER_NO = "MEMBER_NO";

    @DataType(type = "VARCHAR(20)")
    String MEMBER_TYPE = "MEMBER_TYPE";

    /**
     * B_DAY, A_DAY and the two membership dates are VARCHAR(20) text, not BIGINT like LONGDATE.
     */
    @DataType(type = "VARCHAR(20)")
    String B_DAY = "B_DAY";

    @DataType(type = "VARCHAR(20)")
    String A_DAY = "A_DAY";

    @DataType(type = "VARCHAR(20)")
    String MEMBERSHIP_ISSUED = "MEMBERSHIP_ISSUED";

    @DataType(type = "VARCHAR(20)")
    String MEMBERSHIP_EXPIRY = "MEMBERSHIP_EXPIRY";

    /**
     * The membership amount and both points columns are DECIMAL(30, 6).
     */
    @DataType(type = "DECIMAL(30, 6)")
    String MEMBERSHIP_AMOUNT = "MEMBERSHIP_AMOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    String POINTS = "POINTS";

    @DataType(type = "DECIMAL(30, 6)")
    String POINTS_DIVDER = "POINTS_DIVDER";

    @DataType(type = "VARCHAR(100)")
    String REFER_BY = "REFER_BY";

    /**
     * LONGDATE is a BIGINT; CONVERTED_DATE beside it is VARCHAR(20) text.
     */
    @DataType(type = "BIGINT")
    String LONGDATE = "LONGDATE";

    @DataType(type = "VARCHAR(20)")
    String CONVERTED_DATE = "CONVERTED_DATE";

}
