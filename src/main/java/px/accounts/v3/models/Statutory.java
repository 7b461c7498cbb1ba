/*
 * Maps one tax class row with @Fields, ID as identity, and exposes a getter and an @Column setter
 * for each value. Statutory_List builds one from a new id, the typed type, name and percentages
 * and the picked ledger, inserts it, and lists only rows whose IS_ACTIVE is 'Y'.
 */
package px.accounts.v3.models;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.accounts.v3.db.schema.T__StatutoryMaster;

/**
 * A tax class: its rates and the ledger its tax is posted to.
 */
@Table(tableName = "STATUTORY_MASTER")
public class Statutory implements T__StatutoryMaster {

    @Identity
    @Fields(column = "ID")
    private long id = 0;
    @Fields(column = "TAX_TYPE")
    private String taxType = "";
    @Fields(column = "TAX_NAME")
    private String taxName = "";
    /**
     * Percentages are stored as typed, so 18 means eighteen percent; Statutory_List parses them
     * from text and shows them to two decimals.
     */
    @Fields(column = "TAX_PERCENTAGE")
    private double taxPercentage = 0;
    @Fields(column = "CESS_PERCENTAGE")
    private double cessPercentage = 0;
    /**
     * Stays 0 when no ledger is chosen, which is what Statutory_List sets when its ledger box is
     * empty.
     */
    @Fields(column = "LEDGER_ID")
    private long ledgerId = 0;
    /**
     * Defaults to "Y", so a tax inserted without calling setIsActive passes the IS_ACTIVE = 'Y'
     * filter of the tax list and shows at once.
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

    public String getTaxType() {
        return taxType;
    }

    @Column(name = "TAX_TYPE")
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxName() {
        return taxName;
    }

    @Column(name = "TAX_NAME")
    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public double getCessPercentage() {
        return cessPercentage;
    }

    @Column(name = "CESS_PERCENTAGE")
    public void setCessPercentage(double cessPercentage) {
        this.cessPercentage = cessPercentage;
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
