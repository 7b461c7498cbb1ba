/*
 * Defines the FSN_MOU table: a BIGINT key, a measure name and a measure group of up to 50
 * characters each, and an active flag that defaults to 'Y'.
 */
package px.fashion.db.schema.tables;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

@Table(tableName = "FSN_MOU")
public interface T__FSN_MOU {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "VARCHAR(50)")
    String MEASURE_NAME = "MEASURE_NAME";

    @DataType(type = "VARCHAR(50)")
    String MEASURE_GROUP = "MEASURE_GROUP";

    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";
}
