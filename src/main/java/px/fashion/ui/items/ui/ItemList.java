/*
 * Shows garments in a table whose hidden column 0 holds the id, reloading it in a SwingWorker at
 * construction, on each key released in the search field and whenever Rx_Items reports an added
 * garment. Ctrl+Enter reads the id from the selected row and opens Item_Master for it; NEW opens a
 * blank Item_Master.
 */
package px.fashion.ui.items.ui;

import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import px.fashion.db.db.items.FSNItemLoader;
import px.fashion.db.models.FSNItems;
import px.fashion.db.rx.Rx_Items;
import px.fashion.ui.utils.UIUtils__Form;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;
import uistyle.tf.TextField;

/**
 * Garments with a search on the name. F3 goes to the search, Ctrl+Space or Down to the table,
 * Ctrl+Enter opens the selected garment and NEW opens a blank garment form. Refreshes whenever a
 * garment is saved.
 */
public class ItemList extends JInternalFrame {

    public ItemList() {
        UIUtils__Form form = new UIUtils__Form(this, "GARMENTS", null);
        form.field("Search", tfSearch, 0, 0);
        form.add(btnNew, 2, 0, 1, 0, 0);
        table = form.table(1, "ID", "Item Name", "Measurement", "HSN/SAC", "Making Charge", "Max Disc.", "Tech Payable");
        ts = new TableStyle(table);
        ts.HideColumn(0);
        // Columns 4 to 6 are making charge, max discount and tech payable.
        for (int i = 4; i < 7; i++)
            ts.cellAlign(i, TableStyle.CELL_ALIGN_RIGHT);
        WinKeysAction wKey = new WinKeysAction(this);
        wKey.setFocusOnSearch(tfSearch);
        wKey.setFocusOnTable(table);
        new TableKeysAction(table).runOnKey(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK, () -> {
            // The id is stored as a string in the hidden column, so it is parsed back here.
            long id = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
            new WindowOpener(this).Open(new Item_Master(id));
        });
        tfSearch.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                load();
            }
        });
        btnNew.addActionListener(e -> new WindowOpener(this).Open(new Item_Master()));
        // Every reported garment triggers a full reload instead of adding a single row.
        Rx_Items.onItemAdd().subscribe(i -> load());
        load();
        setSize(900, 500);
    }

    /** All garments, or those whose name holds the search text. */
    private void load() {
        // The text is read on the event thread before the worker starts, trimmed and upper-cased;
        // typing " shirt" searches with %SHIRT%.
        String text = tfSearch.getText().trim().toUpperCase();
        new SwingWorker<ArrayList<FSNItems>, Void>() {
            @Override
            protected ArrayList<FSNItems> doInBackground() throws Exception {
                return text.isEmpty() ? new FSNItemLoader().loadAll() : new FSNItemLoader().search("%" + text + "%");
            }

            @Override
            protected void done() {
                // done runs on the event thread and clears before adding, so when loads overlap,
                // the last one to finish leaves its rows.
                ts.ClearRows();
                try {
                    for (FSNItems item : get())
                        ts.getModel().addRow(new Object[] { String.valueOf(item.getId()), item.getItemName(),
                                item.getMeasurementType(), item.getHsnCode(), Decimals.get2(item.getMakingCharge()),
                                Decimals.get2(item.getMaxDisc()), Decimals.get2(item.getTechPayable()) });
                } catch (Exception e) {
                    // A failed load only prints the message, leaving the table cleared.
                    System.err.println(e.getMessage());
                }
            }
        }.execute();
    }

    /**
     * Initialized before the constructor body runs, despite being declared after it.
     */
    JTextField tfSearch = new TextField().text();
    JButton btnNew = new JButton("NEW");
    JTable table;
    TableStyle ts;

}
