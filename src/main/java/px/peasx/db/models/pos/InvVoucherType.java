/*
 * Holds one voucher type, with each setter tied by @Column to a result column of the same name.
 * InvVoucherSetup reads the id, group, voucher and the six ledger ids through the getters to build
 * its setup row. The name, print name, prefix and default flag stay here and are not copied there.
 * An instance that was never filled reports 0 for every id and an empty string for every text.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.db2.schema.Column;

/**
 * A voucher type of VIEW_INV_VOUCHER_SETUP with its default ledgers; IS_DEFAULT "YES" marks the default of its group.
 */
public class InvVoucherType {

    /**
     * A ledger id left at 0 passes into InvVoucherSetup unchanged, as 0.
     */
    private long id = 0;
    private int groupId = 0;
    private long voucherId = 0;
    private long partyLedgerId = 0;
    private long acLedgerId = 0;
    private long taxLedgerId = 0;
    private long extChargeLedgerId = 0;
    private long adjustmentLedgerId = 0;
    private long roundOffLedgerId = 0;
    private String voucherName = "";
    private String printName = "";
    private String vchPrefix = "";
    private String isDefault = "";

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * An int rather than a long, matching the INTEGER GROUP_ID of INV_VOUCHER_SETUP and the
     * INTEGER PARENT_ID of VOUCHER_MASTER.
     */
    @Column(name = "GROUP_ID")
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public long getVoucherId() {
        return voucherId;
    }

    @Column(name = "VOUCHER_ID")
    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }

    public long getPartyLedgerId() {
        return partyLedgerId;
    }

    @Column(name = "PARTY_LEDGER_ID")
    public void setPartyLedgerId(long partyLedgerId) {
        this.partyLedgerId = partyLedgerId;
    }

    public long getAcLedgerId() {
        return acLedgerId;
    }

    @Column(name = "AC_LEDGER_ID")
    public void setAcLedgerId(long acLedgerId) {
        this.acLedgerId = acLedgerId;
    }

    public long getTaxLedgerId() {
        return taxLedgerId;
    }

    @Column(name = "TAX_LEDGER_ID")
    public void setTaxLedgerId(long taxLedgerId) {
        this.taxLedgerId = taxLedgerId;
    }

    public long getExtChargeLedgerId() {
        return extChargeLedgerId;
    }

    @Column(name = "EXTRA_CHARGE_LEDGER_ID")
    public void setExtChargeLedgerId(long extChargeLedgerId) {
        this.extChargeLedgerId = extChargeLedgerId;
    }

    public long getAdjustmentLedgerId() {
        return adjustmentLedgerId;
    }

    @Column(name = "ADJUSTMENT_LEDGER_ID")
    public void setAdjustmentLedgerId(long adjustmentLedgerId) {
        this.adjustmentLedgerId = adjustmentLedgerId;
    }

    public long getRoundOffLedgerId() {
        return roundOffLedgerId;
    }

    @Column(name = "ROUND_OFF_LEDGER_ID")
    public void setRoundOffLedgerId(long roundOffLedgerId) {
        this.roundOffLedgerId = roundOffLedgerId;
    }

    /**
     * The name, print name and prefix are display and numbering data; InvVoucherSetup takes none
     * of them.
     */
    public String getVoucherName() {
        return voucherName;
    }

    @Column(name = "VOUCHER_NAME")
    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getPrintName() {
        return printName;
    }

    @Column(name = "PRINT_NAME")
    public void setPrintName(String printName) {
        this.printName = printName;
    }

    public String getVchPrefix() {
        return vchPrefix;
    }

    @Column(name = "VCH_PREFIX")
    public void setVchPrefix(String vchPrefix) {
        this.vchPrefix = vchPrefix;
    }

    /**
     * Compare against the stored text "YES"; the empty default is never equal to it, so an
     * unfilled type is not a default.
     */
    public String getIsDefault() {
        return isDefault;
    }

    @Column(name = "IS_DEFAULT")
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
