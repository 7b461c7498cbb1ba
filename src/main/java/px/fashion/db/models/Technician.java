/*
 * Maps one row of the FSN_TECHNICIAN table to a plain Java object. Each field is tied to a column
 * by @Fields, and each setter carries a @Column annotation naming the same column, so reads and
 * writes through the db2 schema library use identical column names. Getters and setters only copy
 * values and do no checks.
 */
package px.fashion.db.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.fashion.db.schema.tables.T__FSN_Technichian;

@Table(tableName = "FSN_TECHNICIAN")
public class Technician implements T__FSN_Technichian {
    @Identity
    @Fields(column = "ID")
    private long id = 0;

    /**
     * Defaults to 1, unlike id, so a new object carries ledger id 1 until setLedgerId is called.
     */
    @Fields(column = "LEDGER_ID")
    private long ledgerId = 1;

    @Fields(column = "TECH_NAME")
    private String techName = "";

    @Fields(column = "PHONE_NO")
    private String phoneNo = "";

    @Fields(column = "LOCALITY")
    private String locality = "";

    @Fields(column = "ADDRESS")
    private String address = "";

    /**
     * Kept as a String rather than a boolean, and starts as a non-null String like the other text
     * fields.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "";

    public long getId() {
        return id;
    }

    public String getTechName() {
        return techName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "TECH_NAME")
    public void setTechName(String techName) {
        this.techName = techName;
    }

    @Column(name = "PHONE_NO")
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getLocality() {
        return locality;
    }

    @Column(name = "LOCALITY")
    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getAddress() {
        return address;
    }

    @Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
