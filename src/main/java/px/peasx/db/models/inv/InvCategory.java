/*
 * Maps a row of INVENTORY_CATEGORY: fields are read through their @Fields columns and set through
 * setters named by @Column. groupId is stored in P_ID, but its setter names GROUP_ID, the column
 * name the view uses. New objects start with id 0, group 0 and active "Y".
 */
package px.peasx.db.models.inv;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.inv.T__InventoryCategory;

/**
 * A group (P_ID 1) or a category (P_ID its group); VIEW_INV_CATEGORY shows P_ID as GROUP_ID.
 */
@Table(tableName = "INVENTORY_CATEGORY")
public class InvCategory implements T__InventoryCategory {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "P_ID")
    private long groupId = 0;
    private String groupName = "";
    @Fields(column = "CATEGORY_NAME")
    private String categoryName = "";
    /**
     * New categories start active.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public long getGroupId() {
        return groupId;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
