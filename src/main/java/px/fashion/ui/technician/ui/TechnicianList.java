package px.fashion.ui.technician.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import px.fashion.db.rx.Rx_Tech;
import px.fashion.ui.technician.utils.Utils__TechList;
import px.fashion.ui.utils.UIUtils__Form;

import uiAction.win.WindowOpener;

import uistyle.tf.TextField;

/**
 * Technicians with a search on name or phone. F3 goes to the search, Ctrl+Space or Down to the
 * table, Ctrl+Enter opens the selected technician and NEW opens a blank form.
 */
public class TechnicianList extends JInternalFrame {

    public TechnicianList() {
        UIUtils__Form form = new UIUtils__Form(this, "TECHNICIANS", null);
        form.field("Search", tfSearch, 0, 0);
        form.add(btnNew, 2, 0, 1, 0, 0);
        table = form.table(1, "ID", "Tech Name", "Address", "Phone");
        utils = new Utils__TechList(this);
        utils.setTable(table);
        utils.setUI(tfSearch);
        utils.setActions();
        tfSearch.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                utils.loadSearch();
            }
        });
        btnNew.addActionListener(e -> new WindowOpener(this).Open(new TechnicianMaster()));
        Rx_Tech.onTechAdd().subscribe(t -> utils.loadAll());
        utils.loadAll();
        setSize(800, 500);
    }

    JTextField tfSearch = new TextField().text();
    JButton btnNew = new JButton("NEW");
    JTable table;
    Utils__TechList utils;

}
