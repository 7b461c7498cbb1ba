/*
 * Pairs a voucher type with a serial number, mapped by @Fields with ID as identity; the type can
 * be set but has no getter, while the serial has both.
 */
package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.db.schema.T__VchNos;

/**
 * The last voucher number used for a voucher type.
 */
@Table(tableName = "AC_VOUCHER_NOS")
public class VchNos implements T__VchNos {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "VCH_TYPE")
    private String vchType = "";
    /**
     * SL_NO is an int, so it holds numbers up to Integer.MAX_VALUE; it starts at 0.
     */
    @Fields(column = "SL_NO")
    private int slNo = 0;

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public int getSlNo() {
        return slNo;
    }

    @Column(name = "SL_NO")
    public void setSlNo(int slNo) {
        this.slNo = slNo;
    }
}
