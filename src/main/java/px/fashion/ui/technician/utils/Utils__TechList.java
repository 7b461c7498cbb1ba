package px.fashion.ui.technician.utils;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import px.fashion.db.db.tech.TechnicianLoader;
import px.fashion.db.models.Technician;
import px.fashion.ui.technician.ui.TechnicianMaster;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils__TechList {
    
    TableStyle ts;
    
    public Utils__TechList(JInternalFrame frame) {
        this.frame = frame;
    }
    
    public void setTable(JTable table) {
        this.table = table;
        // ts is created here, so setTable must run before loadAll or loadSearch.
        ts = new TableStyle(table);
        ts.ClearRows();
        ts.HideColumn(0);
    }

    public void setUI(JTextField tfSearch) {
        this.tfSearch = tfSearch;
    }
    
    public void loadSearch() {
        iSearch =  new SwingWorker<ArrayList<Technician>, Void>() {
            @Override
            protected ArrayList<Technician> doInBackground() throws Exception {
                // The search term is uppercased and matched anywhere in the phone or the name.
                return new TechnicianLoader().search("%" + tfSearch.getText().toUpperCase() + "%");
            }
            @Override
            protected void done() {
                // done() runs on the Swing event thread, so the table model is only changed there;
                // it renders this worker's own result.
                setTableItems(this);
            }
        };
        latest = iSearch;
        iSearch.execute();
    }
    
    public void loadAll() {
        iLoader =  new SwingWorker<ArrayList<Technician>, Void>() {
            @Override
            protected ArrayList<Technician> doInBackground() throws Exception {
                return new TechnicianLoader().loadAll();
            }
            @Override
            protected void done() {
                setTableItems(this);
            }
        };
        latest = iLoader;
        iLoader.execute();
    }
    
    private void setTableItems(SwingWorker<ArrayList<Technician>, Void> worker) {
        // Only the last load or search started fills the table; one that ends later is not shown.
        if (worker != latest)
            return;
        // Clearing first makes each load replace the rows rather than append. If the loader
        // threw, the table is left empty and the error is printed.
        ts.ClearRows();
        try {
            cList = worker.get();
        } catch (Exception e) {
            cList = new ArrayList<>();
            System.err.println(e.getMessage());
        }
        for(Technician tech:cList) {
            // Cells follow the table's column order; the id goes in as text in hidden column 0 and
            // is parsed back to a long on Ctrl+Enter.
            Object row[] = {
                String.valueOf(tech.getId()),
                tech.getTechName(),
                tech.getAddress(),
                tech.getPhoneNo(),
            };
            ts.getModel().addRow(row);
        }
    }
    
    /**
     * Call after setTable and setUI; the bindings use table and tfSearch.
     */
    public void setActions() {
        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setFocusOnSearch(tfSearch);
        wKey.setFocusOnTable(table);
        TableKeysAction tKey = new TableKeysAction(table);
        // Ctrl+Enter opens the selected technician; column 0 holds the hidden id
        tKey.runOnKey(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK, ()->{
            long id = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
            new WindowOpener(frame).Open(new TechnicianMaster(id));
        });
    }
    
    ArrayList<Technician> cList = new ArrayList<>();
    SwingWorker<ArrayList<Technician>, Void> iLoader, iSearch, latest;
    JTable table;
    JInternalFrame frame;
    JTextField tfSearch;
    
}
