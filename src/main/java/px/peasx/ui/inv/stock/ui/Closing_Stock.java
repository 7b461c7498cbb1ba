package px.peasx.ui.inv.stock.ui;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import px.peasx.ui.inv.stock.utils.Utils__Closing_Stock;

import styles.TF;

/**
 * Closing stock per item and batch with its value; the zero-stock switch also lists items with
 * no stock. Opened for one group or category it lists the items of that group or category.
 */
public class Closing_Stock extends StockFrame {

    Utils__Closing_Stock utils = new Utils__Closing_Stock(this);
    JTextField tfSearch = new TF().TF2();
    JCheckBox ckZero = new JCheckBox("Show zero stock");
    JLabel L_TotalQnty = new JLabel();
    JLabel L_TotalItem;
    JLabel L_ClosingValue;

    public Closing_Stock() {
        super("CLOSING STOCK", "ID", "CODE", "NAME", "BATCH", "GROUP", "STOCK", "VALUE/UNIT", "VALUE");
        tfSearch.setColumns(20);
        top.add(new JLabel("Search [F3]"));
        top.add(tfSearch);
        top.add(ckZero);
        bottom.add(L_TotalQnty);
        L_TotalItem = label(bottom, "");
        L_ClosingValue = label(bottom, "Closing Value");
        button("Export", utils::exportToXL);
        utils.setupTable(table);
        utils.setupUI(tfSearch, L_TotalItem, L_ClosingValue, L_TotalQnty, ckZero);
        utils.Shortcuts();
        ckZero.addActionListener(e -> utils.LoadAll());
        utils.LoadAll();
    }

    public Closing_Stock(long id, boolean isCategory) {
        this();
        ckZero.setVisible(false);
        if (isCategory) {
            utils.LoadByCategory(id);
        } else {
            utils.LoadByGroup(id);
        }
    }
}
