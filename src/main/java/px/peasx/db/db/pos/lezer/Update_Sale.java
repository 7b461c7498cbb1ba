package px.peasx.db.db.pos.lezer;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.accounts.v3.db.account.AcUpdater;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts a sale invoice to its ledgers: the party is debited the grand total; the sales account,
 * tax and extra charge are credited; the adjustment is debited; the round off goes to the side
 * that balances. Each posting keeps its id on the master (ACID_*), so saving the invoice again
 * overwrites the same postings. A posting is written once its amount is not 0, and kept after.
 * The postings take the master's IS_ACTIVE, so posting a cancelled master cancels them.
 */
public class Update_Sale {

    InvVoucherMaster master;
    /** The party side: 1 debits the party (sale), -1 credits it (purchase, sale return). */
    int partySide = 1;
    boolean newIds = false;

    public Update_Sale(InvVoucherMaster master) {
        this.master = master;
    }

    public void UpdateLedger() {
        // one posting at a time per master, so a second posting sees the ids the first one kept
        synchronized (master) {
            postAll();
        }
    }

    private void postAll() {
        InvVoucherMaster m = master;
        BigDecimal beforeRoundOff = BigDecimal.valueOf(m.getTaxableValue()).add(BigDecimal.valueOf(m.getTaxAmount()))
                .add(BigDecimal.valueOf(m.getExtraCharge())).subtract(BigDecimal.valueOf(m.getAdjustment()));
        double roundOff = BigDecimal.valueOf(m.getGrandTotal()).subtract(beforeRoundOff).setScale(2, RoundingMode.HALF_EVEN).doubleValue();

        m.setAcidParty(post(m.getAcidParty(), m.getLedgerId(), m.getGrandTotal()));
        m.setAcidAccount(post(m.getAcidAccount(), m.getAcLedger(), -m.getTaxableValue()));
        m.setAcidTax(post(m.getAcidTax(), m.getTaxLedger(), -m.getTaxAmount()));
        m.setAcidExtCharge(post(m.getAcidExtCharge(), m.getExtraChargeLedger(), -m.getExtraCharge()));
        m.setAcidAdjustment(post(m.getAcidAdjustment(), m.getAdjustmentLedger(), m.getAdjustment()));
        m.setAcidRoff(post(m.getAcidRoff(), m.getRoundOffLedger(), -roundOff));
        if (newIds) {
            new DbUpdater().update(m);
        }
    }

    /** Debits a positive amount (credits a negative one) on the party's side; returns the posting id. */
    private long post(long acId, long ledgerId, double amount) {
        if (acId == 0 && amount == 0) {
            return 0;
        }
        if (acId == 0) {
            acId = AutoIncrement.get().getId();
            newIds = true;
        }
        double signed = amount * partySide;
        AcUpdater posting = new AcUpdater()
                .setId(acId)
                .setVoucher(master.getVchType(), master.getVchNo())
                .setLedger(ledgerId)
                .setDate(master.getLongDate())
                .setParticulars(master.getVchType() + " " + master.getVchNo())
                .setIsActive(master.getIsActive());
        (signed >= 0 ? posting.setDebit(signed) : posting.setCredit(-signed)).save();
        return acId;
    }

}
