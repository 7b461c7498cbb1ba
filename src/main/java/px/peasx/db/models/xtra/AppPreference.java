/*
 * Maps one APP_PREFERENCE row: an int key with a name and a value, both held as text. Each field
 * names its column through @Fields, and its setter names the same column through @Column, so a
 * rename must change both.
 */
package px.peasx.db.models.xtra;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.xtra.T__AppPreference;

@Table(tableName = "APP_PREFERENCE")
public class AppPreference implements T__AppPreference {

    /**
     * An int, matching the INTEGER PRIMARY KEY; it stays 0 until it is set.
     */
    @Identity
    @Fields(column = "ID")
    private int id = 0;
    @Fields(column = "CONFIG_NAME")
    private String configName = "";
    /**
     * The value is kept as text whatever it means, so callers convert it themselves; the column
     * caps it at 100 characters.
     */
    @Fields(column = "CONFIG_VALUE")
    private String configValue = "";

    public int getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(int id) {
        this.id = id;
    }

    public String getConfigName() {
        return configName;
    }

    @Column(name = "CONFIG_NAME")
    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    @Column(name = "CONFIG_VALUE")
    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
