/*
 * Maps one INV_VOUCHER_SETUP row, built only from an InvVoucherType. The constructor copies the
 * type's id, group, voucher and six ledger ids into the mapped fields.
 */
package px.peasx.db.models.pos;

import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import px.peasx.db.schema.tables.invvch.T__InvVoucherSetup;

/**
 * The INV_VOUCHER_SETUP row of a voucher type, written from the type as it stands.
 */
@Table(tableName = "INV_VOUCHER_SETUP")
public class InvVoucherSetup implements T__InvVoucherSetup {

    @Identity
    @Fields(column = "ID")
    private long id;
    @Fields(column = "GROUP_ID")
    private int groupId;
    @Fields(column = "VOUCHER_ID")
    private long voucherId;
    @Fields(column = "PARTY_LEDGER_ID")
    private long partyLedgerId;
    @Fields(column = "AC_LEDGER_ID")
    private long acLedgerId;
    @Fields(column = "TAX_LEDGER_ID")
    private long taxLedgerId;
    @Fields(column = "EXTRA_CHARGE_LEDGER_ID")
    private long extChargeLedgerId;
    @Fields(column = "ADJUSTMENT_LEDGER_ID")
    private long adjustmentLedgerId;
    @Fields(column = "ROUND_OFF_LEDGER_ID")
    private long roundOffLedgerId;
    /**
     * The type has no such field, so this is not copied, and every row built here is written as
     * active.
     */
    @Fields(column = "IS_ACTIVE")
    private String isActive = "Y";

    public InvVoucherSetup(InvVoucherType type) {
        // The setup row takes the type's own ID, so building twice from one type gives two objects
        // with the same key.
        id = type.getId();
        groupId = type.getGroupId();
        voucherId = type.getVoucherId();
        partyLedgerId = type.getPartyLedgerId();
        acLedgerId = type.getAcLedgerId();
        taxLedgerId = type.getTaxLedgerId();
        extChargeLedgerId = type.getExtChargeLedgerId();
        adjustmentLedgerId = type.getAdjustmentLedgerId();
        roundOffLedgerId = type.getRoundOffLedgerId();
    }

}
