/*
 * Fills a table of party ledgers with address and contact columns from LedgerList, choosing
 * debtors, creditors or both from the SHOW box and reloading whenever that choice changes.
 */
package px.accounts.v3ui.account.ledger.ui;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Ledgers;
import px.accounts.v3ui.account.voucher.utils.AcList_Frame;

/**
 * The sundry debtors and creditors, or either group alone, with their addresses. Enter opens the
 * selected ledger's statement.
 */
public class Ledger_Debtors_n_Creditors extends AcList_Frame {

    JComboBox<String> cbShow = new JComboBox<>(new String[]{"DEBTORS AND CREDITORS", "DEBTORS", "CREDITORS"});
    JLabel lCount = foot("LEDGERS");

    public Ledger_Debtors_n_Creditors() {
        super("DEBTORS AND CREDITORS", "ID", "LEDGER", "GROUP", "ADDRESS", "CITY", "PHONE", "GSTIN");
        top.add(new JLabel("  SHOW"));
        top.add(cbShow);
        cbShow.addActionListener(e -> load());
        openOnEnter(Ledger_Statement::new);
        // The first load runs with index 0, the combined list.
        load();
    }

    void load() {
        LedgerList list = new LedgerList();
        int show = cbShow.getSelectedIndex();
        // The box index picks the query: 1 gives debtors, 2 creditors, and anything else, such as
        // 0, both; choosing "CREDITORS" runs getCreditors.
        ArrayList<Ledgers> ledgers = (show == 1 ? list.getDebtors() : show == 2 ? list.getCreditors() : list.getDebtorNCreditor()).get();
        // Rows are cleared before refilling so each reload replaces the table instead of appending
        // to it.
        ts.ClearRows();
        for (Ledgers l : ledgers) {
            ts.getModel().addRow(new Object[]{l.getId(), l.getLedgerName(), l.getGroupName(), l.getAddress(),
                l.getCity(), l.getPhoneNo(), l.getGstn()});
        }
        lCount.setText(String.valueOf(ledgers.size()));
    }

}
