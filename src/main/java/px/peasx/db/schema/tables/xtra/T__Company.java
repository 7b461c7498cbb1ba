/*
 * Declares the COMPANY table's columns as string constants, each holding its own column name, with
 * a @DataType annotation that holds the SQL type text for that column. Keeping name and type on
 * one declaration means a column is renamed or retyped in a single place.
 */
package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "COMPANY")
public interface T__Company {

    /**
     * The type text also carries the primary key constraint; no other column here declares a
     * constraint.
     */
    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "BIGINT")
    String USER_ID = "USER_ID";

    /**
     * Every interface field is implicitly public static final, so the explicit modifiers here and
     * on PLAN_ID make these two constants no different from the rest.
     */
    @DataType(type = "INTEGER")
    static final String PIN_NO = "PIN_NO";

    @DataType(type = "BIGINT")
    static final String PLAN_ID = "PLAN_ID";

    @DataType(type = "VARCHAR(250)")
    String COMPANY_NAME = "COMPANY_NAME";

    @DataType(type = "VARCHAR(250)")
    String TAG_LINE = "TAG_LINE";

    @DataType(type = "VARCHAR(100)")
    String EMAIL = "EMAIL";

    @DataType(type = "VARCHAR(100)")
    String PHONE_NO = "PHONE_NO";

    @DataType(type = "VARCHAR(100)")
    String GSTN = "GSTN";

    @DataType(type = "VARCHAR(100)")
    String PAN_NO = "PAN_NO";

    @DataType(type = "VARCHAR(100)")
    String TIN_NO = "TIN_NO";

    @DataType(type = "VARCHAR(100)")
    String CST_NO = "CST_NO";

    @DataType(type = "VARCHAR(250)")
    String ADDRESS = "ADDRESS";

    @DataType(type = "VARCHAR(100)")
    String CITY = "CITY";

    @DataType(type = "VARCHAR(50)")
    String STATE = "STATE";

    @DataType(type = "VARCHAR(20)")
    String ZIP = "ZIP";

    @DataType(type = "VARCHAR(20)")
    String CURRENT_FYEAR = "CURRENT_FYEAR";

    // Online activation details starts
    @DataType(type = "VARCHAR(100)")
    String SYNC_URL = "SYNC_URL";

    @DataType(type = "VARCHAR(100)")
    String BACKUP_URL = "BACKUP_URL";

    @DataType(type = "VARCHAR(100)")
    String ONLINE_ACCESS_URL = "ONLINE_ACCESS_URL";

    @DataType(type = "VARCHAR(100)")
    String REGISTRANT_NAME = "REGISTRANT_NAME";

    @DataType(type = "VARCHAR(100)")
    String REGISTRANT_TYPE = "REGISTRANT_TYPE";

    /**
     * REGISTER_ON, VALID_TILL and LICENCED_DATE are BIGINT rather than a date type, so whatever
     * writes and reads them must agree on how a moment is encoded as a number.
     */
    @DataType(type = "BIGINT")
    String REGISTER_ON = "REGISTER_ON";

    @DataType(type = "BIGINT")
    String VALID_TILL = "VALID_TILL";

    @DataType(type = "VARCHAR(100)")
    String ACTIVATION_CODE = "ACTIVATION_CODE";

    @DataType(type = "BIGINT")
    String TOTAL_USAGE = "TOTAL_USAGE";

    @DataType(type = "INTEGER")
    String TOTAL_USERS = "TOTAL_USERS";

    @DataType(type = "VARCHAR(100)")
    String SERVER_NAME = "SERVER_NAME";

    @DataType(type = "VARCHAR(100)")
    String OS = "OS";

    @DataType(type = "BIGINT")
    String PARTNER_ID = "PARTNER_ID";

    @DataType(type = "BIGINT")
    String SOLD_BY = "SOLD_BY";

    @DataType(type = "BIGINT")
    String CONSULTANT_ID = "CONSULTANT_ID";

    /**
     * IS_LICENCED and IS_ACTIVE allow at most three characters; the views in this package test
     * other tables' IS_ACTIVE columns against 'Y'.
     */
    @DataType(type = "VARCHAR(3)")
    String IS_LICENCED = "IS_LICENCED";

    @DataType(type = "BIGINT")
    String LICENCED_DATE = "LICENCED_DATE";

    @DataType(type = "VARCHAR(3)")
    String IS_ACTIVE = "IS_ACTIVE";

} //INTERFACE END
