package px.peasx.db.schema.tables.xtra;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * One row per PreferenceNos id; most values are YES or NO.
 */
@Table(tableName = "APP_PREFERENCE")
public interface T__AppPreference {

    @DataType(type = "INTEGER PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "VARCHAR(100)")
    String CONFIG_NAME = "CONFIG_NAME";

    @DataType(type = "VARCHAR(100)")
    String CONFIG_VALUE = "CONFIG_VALUE";

}
