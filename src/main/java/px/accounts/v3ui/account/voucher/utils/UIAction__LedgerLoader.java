/*
 * Drives a ledger picker shared by two text fields and one table. Typing in either field runs a
 * database search chosen by that field's search type and fills the table with id and name rows.
 * The lists ledger1 and ledger2 keep each side's last results, and ledgers points at whichever one
 * the table currently shows. Focus changes report the active side to UIChange, and Enter in the
 * table passes the matching Ledgers back through onLedger1Selected or onLedger2Selected. Call
 * setSearchFields and setLedgers before setTFActions, and create the loader with its table before
 * setTableAction, since the listeners use those fields.
 */
package px.accounts.v3ui.account.voucher.utils;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import px.accounts.v3.db.ledger.LedgerList__AcVoucher;
import px.accounts.v3.models.Ledgers;

import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;

import uistyle.table.style.TableStyle;

public class UIAction__LedgerLoader {

    EntryObserver.VoucherModel vchMdl;
    EntryObserver.UIChange uiChange;

    /**
     * Not a separate list: it is made to point at ledger1 or ledger2, and loadTable draws only
     * from it.
     */
    ArrayList<Ledgers> ledgers = new ArrayList<>();
    ArrayList<Ledgers> ledger1 = new ArrayList<>();
    ArrayList<Ledgers> ledger2 = new ArrayList<>();

    JTextField tf_ledger1;
    JTextField tf_ledger2;
    TableStyle ts;
    JTable table;
    /**
     * Search types for setLedgers; searchLedger1 and searchLedger2 send any other value to the
     * any-ledger search.
     */
    public static final int SEARCH_TYPE_ANY = 0;
    public static final int SEARCH_TYPE_CASH_BANK_EXCL = 1;
    public static final int SEARCH_TYPE_CASH_BANK = 2;
    /**
     * Left at 0 by default, so both sides use SEARCH_TYPE_ANY until setLedgers is called.
     */
    int ledgerListType1;
    int ledgerListType2 = 0;

    public UIAction__LedgerLoader(EntryObserver.UIChange uiChange, JTable table) {
        this.uiChange = uiChange;
        this.table = table;
        initTable();
    }

    private void initTable() {
        ts = new TableStyle(table);
        // The table must use a DefaultTableModel or this cast throws. Column 0 is hidden because
        // it only carries the ledger id that Enter reads back.
        tModel = (DefaultTableModel) table.getModel();
        ts.changeHeader();
        ts.HideColumn(0);
        ts.ClearRows();
    }

    public void setSearchFields(JTextField tf_ledger1, JTextField tf_ledger2) {
        this.tf_ledger1 = tf_ledger1;
        this.tf_ledger2 = tf_ledger2;
    }

    public void setLedgers(int ledger1, int ledger2) {
        this.ledgerListType1 = ledger1;
        this.ledgerListType2 = ledger2;
    }

    DefaultTableModel tModel;

    public void setTFActions() {

        tf_ledger1.addFocusListener(new FocusAdapter() {
            // Refocusing a field redraws that side's previous results without a new query, so the
            // table matches the side that has focus.
            public void focusGained(FocusEvent e) {
                uiChange.setFocusedLedger(1);
                ledgers = ledger1;
                loadTable();
            }
        });

        tf_ledger2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                uiChange.setFocusedLedger(2);
                ledgers = ledger2;
                loadTable();
            }
        });

        tf_ledger1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {

                // Down arrow moves into the table and selects the first row only when there are
                // rows. On an empty table it falls through and searches again like any other key.
                if (e.getKeyCode() == KeyEvent.VK_DOWN && table.getRowCount() > 0) {
                    table.requestFocus();
                    table.setRowSelectionAllowed(true);
                    table.setRowSelectionInterval(0, 0);
                } else {
                    // Every other key release, including other arrows and modifier keys, runs a
                    // fresh upper-cased search and redraws the table.
                    searchLedger1(tf_ledger1.getText().toUpperCase());
                    loadTable();
                }

            }
        });

        tf_ledger2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {

                if (e.getKeyCode() == KeyEvent.VK_DOWN && table.getRowCount() > 0) {
                    table.requestFocus();
                    table.setRowSelectionAllowed(true);
                    table.setRowSelectionInterval(0, 0);
                } else {
                    searchLedger2(tf_ledger2.getText().toUpperCase());
                    loadTable();
                }

            }
        });

    }

    public void setTableAction() {

        TableKeysAction tkey = new TableKeysAction(table);

        tkey.runOnKey(KeyEvent.VK_BACK_SPACE, new OnTableKey() {
            @Override
            public void run() {

                // Backspace in the table returns focus to the field of the active side; a focused
                // ledger number other than 1 or 2 does nothing.
                if (uiChange.getFocusedLedger() == 1) {
                    tf_ledger1.grabFocus();
                }
                if (uiChange.getFocusedLedger() == 2) {
                    tf_ledger2.grabFocus();
                }

            }
        });

        tkey.runOnKey(KeyEvent.VK_ENTER, new OnTableKey() {
            @Override
            public void run() {

                // Reads the hidden id from column 0 of the selected row, then resolves it against
                // the active side's list.
                long id = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());

                if (uiChange.getFocusedLedger() == 1) {
                    uiChange.onLedger1Selected(getSelectedLedger(id, 1));
                }
                if (uiChange.getFocusedLedger() == 2) {
                    uiChange.onLedger2Selected(getSelectedLedger(id, 2));
                }

            }
        });

    }

    private Ledgers getSelectedLedger(long id, int type) {

        // Returned as-is when no id matches, so callers get an empty Ledgers rather than null.
        Ledgers ledger = new Ledgers();

        if (type == 1) {
            for (Ledgers l : ledger1) {
                if (id == l.getId()) {
                    ledger = l;
                    break;
                }
            }
        } else {
            for (Ledgers l : ledger2) {
                if (id == l.getId()) {
                    ledger = l;
                    break;
                }
            }
        }

        return ledger;
    }

    private void loadTable() {

        // Clears rows first so each call replaces the table content. Rows are id then name,
        // matching the hidden id column.
        ts.ClearRows();

        for (Ledgers ledger : ledgers) {
            tModel.addRow(new Object[]{
                ledger.getId(),
                ledger.getLedgerName(),});
        }

    }

    private void searchLedger1(String str) {

        // A new search object is made per call. The result of get() replaces ledger1 and becomes
        // the displayed list; for example, with SEARCH_TYPE_CASH_BANK and typed text "ca",
        // searchCashNBank is called with "CA".
        LedgerList__AcVoucher src = new LedgerList__AcVoucher();

        switch (ledgerListType1) {

            case SEARCH_TYPE_ANY:
                ledger1 = src.searchAny(str).get();
                ledgers = ledger1;
                break;

            case SEARCH_TYPE_CASH_BANK_EXCL:
                ledger1 = src.searchCashNBankExcluded(str).get();
                ledgers = ledger1;
                break;

            case SEARCH_TYPE_CASH_BANK:
                ledger1 = src.searchCashNBank(str).get();
                ledgers = ledger1;
                break;

            default:
                ledger1 = src.searchAny(str).get();
                ledgers = ledger1;
                break;

        }

    }

    private void searchLedger2(String str) {

        // Mirrors searchLedger1 for the second field, switching on ledgerListType2 and storing
        // into ledger2.
        LedgerList__AcVoucher src = new LedgerList__AcVoucher();

        switch (ledgerListType2) {

            case SEARCH_TYPE_ANY:
                ledger2 = src.searchAny(str).get();
                ledgers = ledger2;
                break;

            case SEARCH_TYPE_CASH_BANK_EXCL:
                ledger2 = src.searchCashNBankExcluded(str).get();
                ledgers = ledger2;
                break;

            case SEARCH_TYPE_CASH_BANK:
                ledger2 = src.searchCashNBank(str).get();
                ledgers = ledger2;
                break;

            default:
                ledger2 = src.searchAny(str).get();
                ledgers = ledger2;
                break;

        }

    }

}
