package px.fashion.ui.customer.utils;

import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import px.fashion.db.db.customer.CustomerLoader;
import px.fashion.db.models.Customers;

import uistyle.table.style.TableStyle;

/**
 * Loads customers off the event thread and fills a table. Call setTable, setUI and initWorker
 * before running either worker.
 */
public class Utils__CustomerList {

    public Utils__CustomerList(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setTable(JTable table) {
        this.table = table;
        ts = new TableStyle(table);
        ts.ClearRows();
        // Column 0 holds the customer id, which stays in the model but is hidden from view.
        ts.HideColumn(0);
    }

    TableStyle ts;

    public void setUI(JTextField tfSearch) {
        this.tfSearch = tfSearch;
    }

    public void initWorker() {

        // A SwingWorker runs only once, so initWorker must build fresh workers before each new
        // load or search.
        custLoader = new SwingWorker<ArrayList<Customers>, Void>() {

            @Override
            protected ArrayList<Customers> doInBackground() throws Exception {

                return new CustomerLoader().loadAll();
            }

            @Override
            protected void done() {
                setTableItems(this);
            }
        };

        custSearch = new SwingWorker<ArrayList<Customers>, Void>() {

            @Override
            protected ArrayList<Customers> doInBackground() throws Exception {

                // The search text is upper-cased and matched anywhere in the phone or the name.
                return new CustomerLoader().search("%" + tfSearch.getText().toUpperCase() + "%");
            }

            @Override
            protected void done() {

                setTableItems(this);

            }
        };

    }

    private void setTableItems(SwingWorker<ArrayList<Customers>, Void> worker) {

        // Runs on the event thread from done(). Only the workers of the last initWorker fill the
        // table, each with its own result, so an older load or search that ends later is not
        // shown; if the loader threw, the table is left empty and the error is printed.
        if (worker != custLoader && worker != custSearch) {
            return;
        }
        ts.ClearRows();
        try {
            cList = worker.get();
        } catch (Exception e) {
            cList = new ArrayList<>();
            System.err.println(e.getMessage());
        }

        for (Customers cust : cList) {

            Object rowData[] = {
                String.valueOf(cust.getId()),
                cust.getCustName(),
                cust.getCustAddress(),
                cust.getCustPhone()
            };

            ts.getModel().addRow(rowData);
        }

    }

    public SwingWorker<ArrayList<Customers>, Void> getCustLoader() {
        return custLoader;
    }

    public SwingWorker<ArrayList<Customers>, Void> getCustSearch() {
        return custSearch;
    }

    ArrayList<Customers> cList = new ArrayList<>();
    SwingWorker<ArrayList<Customers>, Void> custLoader, custSearch;
    JTable table;
    JInternalFrame frame;
    JTextField tfSearch;
}
