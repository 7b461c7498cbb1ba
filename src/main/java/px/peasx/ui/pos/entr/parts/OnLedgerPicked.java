/*
 * Callback that hands one Ledgers row to its implementer through process.
 */
package px.peasx.ui.pos.entr.parts;

import px.accounts.v3.models.Ledgers;

public interface OnLedgerPicked {

    void process(Ledgers ledger);

}
