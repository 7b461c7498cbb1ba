/*
 * Shows customers in a four-column table built by UIUtils__Form and hands the table and search
 * field to Utils__CustomerList, which runs the loading and searching. A full load starts at
 * construction, and every key released in the search field prepares a fresh worker and runs the
 * search.
 */
package px.fashion.ui.customer.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import px.fashion.ui.customer.utils.Utils__CustomerList;
import px.fashion.ui.utils.UIUtils__Form;

import uiAction.win.WinKeysAction;

import uistyle.tf.TextField;

/**
 * Customers with a search on name or phone. F3 goes to the search, Ctrl+Space or Down to the
 * table.
 */
public class CustomerList extends JInternalFrame {

    public CustomerList() {
        UIUtils__Form form = new UIUtils__Form(this, "CUSTOMERS", null);
        form.field("Search", tfSearch, 0, 0);
        table = form.table(1, "ID", "Name", "Address", "Phone");
        utils = new Utils__CustomerList(this);
        utils.setTable(table);
        utils.setUI(tfSearch);
        WinKeysAction wKey = new WinKeysAction(this);
        wKey.setFocusOnSearch(tfSearch);
        wKey.setFocusOnTable(table);
        tfSearch.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                utils.initWorker();
                utils.getCustSearch().execute();
            }
        });
        utils.initWorker();
        utils.getCustLoader().execute();
        setSize(800, 500);
    }

    /**
     * Field initializers run before the constructor body, so tfSearch exists when the constructor
     * places it, although it is declared below.
     */
    JTextField tfSearch = new TextField().text();
    JTable table;
    Utils__CustomerList utils;

}
