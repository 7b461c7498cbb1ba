/*
 * Builds a filter list of groups followed by categories, with "ALL ITEMS" in front. Table setup,
 * loading, shortcuts, export and totals are handed to Utils__Stock_Summary. A change of filter or
 * of the zero box reloads, and any model event except an insert recalculates the four totals.
 */
package px.peasx.ui.inv.stock.ui;

import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;

import px.peasx.db.db.inv.category.CategoryLoader;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.ui.inv.stock.utils.Utils__Stock_Summary;

import styles.TF;

/**
 * Opening, inward, outward and closing quantity and value per item, for all items or one group
 * or category. F5 reloads, Ctrl+P prints, O on a row changes its opening stock.
 */
public class Stock_Summary extends StockFrame {

    Utils__Stock_Summary utils = new Utils__Stock_Summary(this);
    JTextField tfSearch = new TF().TF2();
    JCheckBox ckZero = new JCheckBox("Show zero stock");
    JComboBox<String> cbFilter = new JComboBox<>(new String[]{"ALL ITEMS"});
    ArrayList<InvCategory> filters = new CategoryLoader().getGroups().getList();
    JLabel L_Op;
    JLabel L_In;
    JLabel L_Out;
    JLabel L_Cl;

    public Stock_Summary() {
        super("STOCK SUMMARY", "ID", "ITEM", "OP QNTY", "OP VAL", "IN QNTY", "IN VAL", "OUT QNTY", "OUT VAL", "CL QNTY", "CL VAL");
        filters.addAll(new CategoryLoader().getCategories().getList());
        // Combo index i maps to filters.get(i - 1), because "ALL ITEMS" holds index 0. Entries
        // must therefore be added in the same order as the list.
        for (InvCategory c : filters) {
            // An entry whose group id is over 1 shows its group too, as "GROUP / CATEGORY". load
            // uses the same test to pick the filter mode.
            cbFilter.addItem(c.getGroupId() > 1 ? c.getGroupName() + " / " + c.getCategoryName() : c.getCategoryName());
        }
        tfSearch.setColumns(20);
        top.add(new JLabel("Search [F3]"));
        top.add(tfSearch);
        top.add(cbFilter);
        top.add(ckZero);
        L_Op = label(bottom, "Opening");
        L_In = label(bottom, "Inward");
        L_Out = label(bottom, "Outward");
        L_Cl = label(bottom, "Closing");
        button("Export", utils::exportToXL);
        utils.setupTable(table);
        utils.setupUI(tfSearch, ckZero);
        utils.Shortcuts();
        model.addTableModelListener(e -> {
            // Insert events are skipped, so adding each row does not recompute the totals.
            if (e.getType() != TableModelEvent.INSERT) {
                utils.calculateTotal(L_Op, L_In, L_Out, L_Cl);
            }
        });
        cbFilter.addActionListener(e -> load());
        ckZero.addActionListener(e -> load());
        // The first fill is unfiltered, which matches the combo box's initial index 0.
        utils.LoadAll();
    }

    void load() {
        int i = cbFilter.getSelectedIndex();
        if (i == 0) {
            utils.LoadAll();
        } else {
            // The flag is true for entries whose group id is over 1, the same test used to label
            // them in the combo box.
            utils.LoadwithFilter(filters.get(i - 1).getId(), filters.get(i - 1).getGroupId() > 1);
        }
    }
}
