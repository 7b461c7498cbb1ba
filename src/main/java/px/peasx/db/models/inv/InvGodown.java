/*
 * Maps a row of INVENTORY_GODOWN: an identity id, a name and an active flag. Each field is read
 * through its @Fields column and set through its @Column setter. New objects start with id 0, an
 * empty name and active "Y".
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryGodown;

@Table(tableName = "INVENTORY_GODOWN")
public class InvGodown implements T__InventoryGodown {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "GODOWN_NAME")
    private String godownName = "";
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public String getGodownName() {
        return godownName;
    }

    @Column(name = "GODOWN_NAME")
    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
