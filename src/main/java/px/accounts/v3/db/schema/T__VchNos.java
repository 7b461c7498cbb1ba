/*
 * Declares AC_VOUCHER_NOS: a BIGINT key, a VCH_TYPE as wide as AC_VOUCHER's, and an INTEGER SL_NO.
 */
package px.accounts.v3.db.schema;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "AC_VOUCHER_NOS")
public interface T__VchNos {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "VARCHAR(50)")
    String VCH_TYPE = "VCH_TYPE";

    @DataType(type = "INTEGER")
    String SL_NO = "SL_NO";

}
