/*
 * Edits the stored order configuration: the constructor builds three text fields and five ledger
 * boxes, load fetches the configuration and every ledger off the event thread and fills them, and
 * save writes them back and closes the frame. The config field is shared: load replaces it in the
 * background, done reads it, and save changes and stores that same object. The boxes, names and
 * ledgerIds all use one order: sales, debtor, technician expense, cash receipt, bank receipt.
 */
package px.fashion.ui.order.config;

import com.peasx.desktop.utils.xtra.KeyValue;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Ledgers;
import px.fashion.db.db.order.OrderConfigDb;
import px.fashion.db.models.OrderConfig;
import px.fashion.ui.utils.UIUtils__Form;

import uiAction.focus.CBox;
import uiAction.focus.TField;

import uistyle.tf.TextField;

/**
 * The one order configuration row: voucher type, print name, prefix and the ledgers orders post
 * to, chosen from the ledger list.
 */
public class OrderConfigSetup extends JInternalFrame {

    public OrderConfigSetup() {
        form = new UIUtils__Form(this, "ORDER CONFIGURATION", "SAVE");
        form.field("Voucher Type", tf_VchType, 0, 0);
        form.field("Print Name", tf_PrintName, 0, 1);
        form.field("Voucher Prefix", tf_Prefix, 0, 2);
        String[] names = { "Sales Ledger", "Debtor Ledger", "Technician Expense", "Cash Receipt", "Bank Receipt" };
        // cb_Ledgers has five slots, matching the five names.
        for (int i = 0; i < cb_Ledgers.length; i++) {
            cb_Ledgers[i] = new JComboBox<>();
            form.field(names[i], cb_Ledgers[i], 0, 3 + i);
            new CBox(cb_Ledgers[i]).moveToNextOnEnter();
        }
        new TField(tf_VchType).moveToNextOnEnter();
        new TField(tf_PrintName).moveToNextOnEnter();
        new TField(tf_Prefix).moveToNextOnEnter();
        form.button.addActionListener(e -> save());
        setSize(650, 520);
        load();
    }

    private void load() {
        new SwingWorker<ArrayList<Ledgers>, Void>() {
            @Override
            protected ArrayList<Ledgers> doInBackground() throws Exception {
                // Assigned on the worker thread; done reads it only after the background step has
                // finished.
                config = new OrderConfigDb().getConfig();
                return new LedgerList().all().get();
            }

            @Override
            protected void done() {
                tf_VchType.setText(config.getVchType());
                tf_PrintName.setText(config.getPrintName());
                tf_Prefix.setText(config.getVchPrefix());
                long[] ids = ledgerIds();
                try {
                    ArrayList<Ledgers> ledgers = get();
                    // Every box gets the full ledger list, and the ledger whose id equals the
                    // stored id for that slot is selected; with no match the box stays on the
                    // first item added.
                    for (int i = 0; i < cb_Ledgers.length; i++) {
                        for (Ledgers l : ledgers) {
                            KeyValue kv = new KeyValue(l.getId(), l.getLedgerName());
                            cb_Ledgers[i].addItem(kv);
                            if (l.getId() == ids[i])
                                cb_Ledgers[i].setSelectedItem(kv);
                        }
                        // Decoration makes the box editable with completion, so its selected item
                        // can be typed text rather than a KeyValue, which save checks for.
                        AutoCompleteDecorator.decorate(cb_Ledgers[i]);
                    }
                } catch (Exception e) {
                    // A failed ledger load shows the error on the form; the text fields were
                    // already filled before the try.
                    form.message.setText(e.getMessage());
                }
            }
        }.execute();
    }

    private long[] ledgerIds() {
        // A fresh array on each call, in the slot order of cb_Ledgers, so changing it leaves
        // config untouched.
        return new long[] { config.getSalesLedgerAc(), config.getDebtorLedgerAc(), config.getTechExpLedger(),
            config.getCashReceiptLedger(), config.getBankReceiptLedger() };
    }

    /** A ledger left unchosen keeps its stored id. */
    private void save() {
        long[] ids = ledgerIds();
        // If the debtor box holds typed text, ids[1] keeps the stored debtor id, while the other
        // boxes give their chosen ledger's id.
        for (int i = 0; i < ids.length; i++)
            if (cb_Ledgers[i].getSelectedItem() instanceof KeyValue)
                ids[i] = ((KeyValue) cb_Ledgers[i].getSelectedItem()).getLong();
        // Text values are stored in upper case.
        config.setVchType(tf_VchType.getText().toUpperCase());
        config.setPrintName(tf_PrintName.getText().toUpperCase());
        config.setVchPrefix(tf_Prefix.getText().toUpperCase());
        config.setSalesLedgerAc(ids[0]);
        config.setDebtorLedgerAc(ids[1]);
        config.setTechExpLedger(ids[2]);
        config.setCashReceiptLedger(ids[3]);
        config.setBankReceiptLedger(ids[4]);
        new OrderConfigDb().save(config);
        doDefaultCloseAction();
    }

    UIUtils__Form form;
    JTextField tf_VchType = new TextField().text(), tf_PrintName = new TextField().text(),
            tf_Prefix = new TextField().text();
    /**
     * Java cannot create a generic array, so a raw one is assigned here.
     */
    @SuppressWarnings("unchecked")
    JComboBox<KeyValue>[] cb_Ledgers = new JComboBox[5];
    OrderConfig config = new OrderConfig();

}
