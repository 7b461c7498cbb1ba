/*
 * Lists one item's stock rows and lets the user retype the opening quantity of the selected row.
 * Selecting a row copies its raw opening value, in sub-units, into the field. Save or Enter
 * reloads that row from the database, shifts its closing stock by the change, writes it and
 * reloads the table. The rows list and the table rows share an index, so load replaces both
 * together.
 */
package px.peasx.ui.inv.master.entr;

import com.peasx.desktop.db2.query.DbObjects;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import px.peasx.db.db.inv.stock.Stock_ListLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.ui.inv.stock.ui.StockFrame;

import styles.TF;

/**
 * The stock rows (godown and batch) of one item. Saving a new opening stock for the chosen row
 * moves its closing stock by the same difference.
 */
public class Change_OpeningStock extends StockFrame {

    long invId;
    ArrayList<InvStock> rows;
    JTextField tfOpening = new TF().TF2();
    JButton btnSave;

    public Change_OpeningStock(long invId) {
        super("CHANGE OPENING STOCK", "ID", "GODOWN", "BATCH", "OPENING", "INWARD", "OUTWARD", "CLOSING");
        this.invId = invId;
        alignRight(table, 3, 4, 5, 6);
        tfOpening.setColumns(10);
        bottom.add(new JLabel("Opening stock (sub-units)"));
        bottom.add(tfOpening);
        btnSave = button("Save", this::save);
        tfOpening.addActionListener(e -> save());
        table.getSelectionModel().addListSelectionListener(e -> {
            if (table.getSelectedRow() >= 0) {
                // Takes the raw stored number, unlike the table column, which StockFactory
                // formats.
                tfOpening.setText("" + rows.get(table.getSelectedRow()).getOpeningStock());
            }
        });
        load();
        setSize(800, 400);
    }

    void load() {
        // rows is replaced before the model is cleared and refilled, so any selection event fired
        // meanwhile reads the new list.
        rows = new Stock_ListLoader().getByInvId(invId);
        model.setRowCount(0);
        for (InvStock s : rows) {
            model.addRow(new Object[]{s.getId(), s.getGodownName(), s.getBatchNo(), StockFactory.getOpeningStock(s),
                StockFactory.getInwardStock(s), StockFactory.getOutwardStock(s), StockFactory.getClosingStock(s)});
        }
        if (!rows.isEmpty()) {
            setTitle("CHANGE OPENING STOCK | " + rows.get(0).getItemName());
            // Selecting the first row also fires the listener, which fills the opening field.
            table.setRowSelectionInterval(0, 0);
        }
    }

    void save() {
        int row = table.getSelectedRow();
        if (row < 0) {
            return;
        }
        double opening;
        try {
            opening = Double.parseDouble(tfOpening.getText().trim());
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(this, "Enter the opening stock as a number");
            return;
        }
        // Reloaded by id so that the difference uses the stored opening and closing values, not
        // the cached row.
        InvStock stock = new DbObjects<>(InvStock.class).loadById(rows.get(row).getId());
        // Closing moves by the new opening minus the old one. For example, opening 10, closing 7
        // and a new opening of 15 give closing 12.
        stock.setClosingStock(stock.getClosingStock() + opening - stock.getOpeningStock());
        stock.setOpeningStock(opening);
        new DbUpdater().update(stock);
        load();
        // load puts the selection back on row 0, so the edited row is selected again here.
        table.setRowSelectionInterval(row, row);
    }
}
