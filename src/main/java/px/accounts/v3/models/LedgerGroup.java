/*
 * Carries a group's id, parent id, name and nature, with getters for reading and @Column-annotated
 * setters beside the @Fields column names. Ledger_New and Ledger_View_All fill their group boxes
 * in list order and map a selected index straight back into that list, so that order is what links
 * a name on screen to its id.
 */
package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.db.schema.T__LedgerGroup;

/**
 * A ledger group, read from VIEW_LEDGER_GROUP: a new ledger takes its id, parent and nature.
 */
@Table(tableName = "LEDGER_GROUP")
public class LedgerGroup implements T__LedgerGroup {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    /**
     * Stays 0 unless set; Ledger_New copies it into a new ledger's parent group id.
     */
    @Fields(column = "PARENT_ID")
    private long parentId = 0;
    @Fields(column = "GROUP_NAME")
    private String groupName = "";
    @Fields(column = "NATURE")
    private String nature = "";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    @Column(name = "PARENT_ID")
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getGroupName() {
        return groupName;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNature() {
        return nature;
    }

    @Column(name = "NATURE")
    public void setNature(String nature) {
        this.nature = nature;
    }
}
