/*
 * Builds a search field and a ledger table inside a bordered box of fixed size, centred on a
 * transparent panel. Each key release in the field, and each time the panel is shown, reloads the
 * list through LedgerLoader for the group given at construction. The table rows follow the list
 * field index for index, and pick relies on that to hand the chosen Ledgers to the callback.
 */
package px.peasx.ui.common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.Ledgers;

import styles.TF;

import uiAction.table.TableKeys;
import uiAction.tfield.TFieldKeys;

/**
 * Picks the party of a by-party report. Shown as the glass pane of the report frame, it lists the
 * ledgers that have vouchers of one group, narrowed as the search text changes. Enter takes the
 * first ledger (Down, then Enter, another), hides the panel and hands the ledger to the frame;
 * Esc hides it.
 */
public class VchTypeLedger_Search extends JPanel {

    /**
     * Called once per pick, after the panel has been hidden.
     */
    public interface OnLedgerPick {

        void picked(Ledgers ledger);
    }

    /**
     * Fixed at construction; every load queries this group only.
     */
    int vchGroup;
    OnLedgerPick onPick;
    JTextField TF_Search = new TF().TF2();
    JTable table = new JTable(new DefaultTableModel(new String[] { "LEDGER A/C", "ADDRESS", "PHONE NO" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });
    /**
     * Row i of the table shows list.get(i). load replaces both together, and pick reads from this
     * list, not from the table.
     */
    ArrayList<Ledgers> list = new ArrayList<>();

    public VchTypeLedger_Search(int vchGroup, OnLedgerPick onPick) {
        this.vchGroup = vchGroup;
        this.onPick = onPick;
        // Transparent, with a GridBagLayout that centres the single box, so the frame behind shows
        // around it.
        setOpaque(false);
        setLayout(new GridBagLayout());
        JPanel box = new JPanel(new BorderLayout(0, 8));
        box.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(0, 102, 102), 2),
                BorderFactory.createEmptyBorder(10, 10, 10, 10)));
        box.setPreferredSize(new Dimension(600, 320));
        box.add(TF_Search, BorderLayout.NORTH);
        box.add(new JScrollPane(table), BorderLayout.CENTER);
        add(box);

        // Reloads on every key release, including keys such as arrows that change no text; each
        // reload is a fresh load.
        TF_Search.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                load();
            }
        });
        // Enter in the field takes row 0; when the list is empty, pick does nothing.
        TF_Search.addActionListener(e -> pick(0));
        new TFieldKeys(TF_Search).setDOWN(() -> {
            // Guarded because setRowSelectionInterval(0, 0) throws on an empty table.
            if (table.getRowCount() > 0) {
                table.grabFocus();
                table.setRowSelectionInterval(0, 0);
            }
        });
        new TableKeys(table).setKey(KeyEvent.VK_ENTER, "ENTER").setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // getSelectedRow is -1 when no row is selected, and pick rejects it.
                pick(table.getSelectedRow());
            }
        });
        // Bound for any focused child, so Esc works from the field and the table alike. It only
        // hides the panel and never calls onPick.
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "ESC");
        getActionMap().put("ESC", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
    }

    public JTextField getTF_Search() {
        return TF_Search;
    }

    @Override
    public void setVisible(boolean visible) {
        // Hiding skips the reload. Showing reloads with the text still in the field, so text left
        // from the last search still filters the list.
        super.setVisible(visible);
        if (visible) {
            load();
            TF_Search.requestFocusInWindow();
        }
    }

    public void load() {
        // Trimmed and upper-cased first, so "  abc " is searched as "ABC". Blank text lists every
        // ledger of the group.
        String text = TF_Search.getText().trim().toUpperCase();
        // A new LedgerLoader is made on each call and runs on the calling thread; when keys
        // trigger it, that is the event thread.
        list = text.isEmpty() ? new LedgerLoader().getLedgers(vchGroup).getList()
                : new LedgerLoader().getSearchResult(vchGroup, text).getList();
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        // Cleared before refilling, so the table never keeps rows beyond the new list.
        model.setRowCount(0);
        for (Ledgers l : list) {
            model.addRow(new Object[] { l.getLedgerName(), l.getAddress(), l.getPhoneNo() });
        }
    }

    void pick(int row) {
        // The bounds check covers -1 and any row past the list. Hiding does not reload, so
        // list.get(row) still reads the row that was chosen.
        if (row > -1 && row < list.size()) {
            setVisible(false);
            onPick.picked(list.get(row));
        }
    }

}
