package px.accounts.v3.db.account;

import com.peasx.desktop.db2.query.AutoIncrement;

/**
 * The opening posting of a new ledger. VIEW_LEDGER_LIST starts from the postings, so a ledger
 * appears in the ledger lists and searches only once it has one.
 */
public class AcOpener {

    long ledgerId;

    public AcOpener(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public int create() {
        return new AcUpdater()
                .setId(AutoIncrement.get().getId())
                .setVoucher("OPENING", "")
                .setLedger(ledgerId)
                .setDate(System.currentTimeMillis())
                .setParticulars("OPENING BALANCE")
                .setDebit(0)
                .save();
    }

}
