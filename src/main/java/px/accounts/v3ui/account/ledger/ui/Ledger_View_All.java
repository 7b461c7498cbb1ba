/*
 * Offers two ways to refill one table, a search box that reloads on every key release and a group
 * box that reloads on selection, each passing a LedgerList query to load. The two filters are not
 * combined; the latest event decides what is shown.
 */
package px.accounts.v3ui.account.ledger.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import px.accounts.v3.db.ledger.LedgerGroupList;
import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.LedgerGroup;
import px.accounts.v3.models.Ledgers;
import px.accounts.v3ui.account.voucher.utils.AcList_Frame;

import styles.TF;

import uiAction.win.WinKeysAction;

/**
 * The ledgers with their debit and credit totals: all of them, those whose name holds the search
 * text, or those of one group. Enter opens the selected ledger's statement.
 */
public class Ledger_View_All extends AcList_Frame {

    ArrayList<LedgerGroup> groups = new LedgerGroupList().all();
    JTextField tfSearch = new TF().TF2();
    JComboBox<String> cbGroup = new JComboBox<>();
    JLabel lCount = foot("LEDGERS");

    public Ledger_View_All() {
        super("LIST OF LEDGERS", "ID", "LEDGER", "GROUP", "NATURE", "DEBIT", "CREDIT", "BALANCE");
        cbGroup.addItem("ALL GROUPS");
        groups.forEach(g -> cbGroup.addItem(g.getGroupName()));
        tfSearch.setColumns(16);
        top.add(new JLabel("  SEARCH"));
        top.add(tfSearch);
        top.add(new JLabel("GROUP"));
        top.add(cbGroup);
        alignRight(4, 5, 6);
        tfSearch.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                // The typed text is upper-cased before searching, so "cash" is sent as "CASH".
                load(new LedgerList().getSearch(tfSearch.getText().toUpperCase()));
            }
        });
        // Index 0 is "ALL GROUPS" and -1 means nothing is picked, both giving every ledger; other
        // indexes shift by one, so index 3 reads groups.get(2).
        cbGroup.addActionListener(e -> load(cbGroup.getSelectedIndex() < 1 ? new LedgerList().all()
                : new LedgerList().getByGroup(groups.get(cbGroup.getSelectedIndex() - 1).getId())));
        new WinKeysAction(this).setFocusOnSearch(tfSearch);
        openOnEnter(Ledger_Statement::new);
        load(new LedgerList().all());
    }

    void load(LedgerList list) {
        ts.ClearRows();
        ArrayList<Ledgers> ledgers = list.get();
        for (Ledgers l : ledgers) {
            ts.getModel().addRow(new Object[]{l.getId(), l.getLedgerName(), l.getGroupName(), l.getNature(),
                df.format(l.getDebit()), df.format(l.getCredit()), drCr(l.getDebit() - l.getCredit())});
        }
        lCount.setText(String.valueOf(ledgers.size()));
    }

}
