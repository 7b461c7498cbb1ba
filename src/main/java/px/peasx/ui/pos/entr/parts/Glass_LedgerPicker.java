/*
 * Feeds Glass_Picker with ledgers from LedgerList__POS.search, one four-column row each, and hands
 * the chosen ledger to the registered OnLedgerPicked.
 */
package px.peasx.ui.pos.entr.parts;

import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import px.accounts.v3.db.ledger.LedgerList__POS;
import px.accounts.v3.models.Ledgers;

/**
 * Party search as the user types, by name or phone number.
 */
public class Glass_LedgerPicker extends Glass_Picker<Ledgers> {

    OnLedgerPicked action;

    public Glass_LedgerPicker(JTextField tf, JInternalFrame frame) {
        super(tf, "LEDGER NAME", "PHONE", "ADDRESS", "GROUP");
    }

    public void AddAction(OnLedgerPicked action) {
        this.action = action;
    }

    @Override
    ArrayList<Ledgers> load(String text) {
        return new LedgerList__POS().search(text);
    }

    @Override
    Object[] row(Ledgers l) {
        return new Object[]{l.getLedgerName(), l.getPhoneNo(), l.getAddress(), l.getGroupName()};
    }

    @Override
    void picked(Ledgers l, boolean forEntry) {
        // forEntry is not looked at, so Enter, Ctrl+Enter and a click all call process.
        action.process(l);
    }

}
