/*
 * Drives a stock summary table that shows opening, inward, outward and closing quantities and
 * values for each item, loaded through Stock_ListLoader. setupTable and setupUI store the widgets
 * and must run before any load. LoadAll, LoadwithFilter and Search each replace the shared sList
 * and call populateTable to rebuild the rows. calculateTotal sums sList into four BigDecimal
 * totals that print reads later, so printed totals reflect the last calculateTotal call rather
 * than whatever rows are on screen. Shortcuts binds O to open the opening-stock editor for the
 * selected row, F5 to reload and Ctrl+P to print.
 */
package px.peasx.ui.inv.stock.utils;

import com.peasx.desktop.company.localdb.CompanyData;

import exporter.Table_To_Excel;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;

import printPreview.Print_JTable;

import px.peasx.db.db.inv.stock.Stock_ListLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.ui.extr.uistyle.TableCell_NegativeStockHighlighter;
import px.peasx.ui.extr.uistyle.TableCell_NegativeValueHighlighter;
import px.peasx.ui.inv.master.entr.Change_OpeningStock;

import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.win.WinKeys;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.fileChooser.DirectoryChooser;
import uistyle.table.style.TableStyle;

public class Utils__Stock_Summary {

    JInternalFrame frame;
    JTable table;
    JTextField tfSearch;
    JCheckBox ckBox;

    public Utils__Stock_Summary(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setupTable(JTable table) {

        this.table = table;

        TableStyle ts = new TableStyle(table);
        ts.changeHeader();

        // Columns 2 to 9 hold the quantity and value pairs, so all eight are right-aligned; column
        // 1 is the item name.
        ts.cellAlign(2, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(3, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(4, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(5, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(6, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(7, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(8, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(9, TableStyle.CELL_ALIGN_RIGHT);

    }

    public void setupUI(JTextField tf, JCheckBox ckBox) {

        this.tfSearch = tf;
        this.ckBox = ckBox;

        // Every key release triggers Search, which queries the loader again rather than filtering
        // the rows already shown.
        tfSearch.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                Search();
            }
        });
    }

    public void LoadAll() {
        // The checkbox state is passed to the loader as a flag; the filtered and search loads do
        // not take it.
        sList = new Stock_ListLoader().loadSummary(ckBox.isSelected());
        populateTable();

    }

    public void LoadwithFilter(long id, boolean isCategory) {
        sList = new Stock_ListLoader().loadSummary(id, isCategory);
        populateTable();
    }

    public void Search() {

        // With an empty box the method returns at once, so clearing the search leaves the previous
        // results on screen until F5 or another load runs.
        if (tfSearch.getText().isEmpty()) {
            return;
        }
        // The search text is upper-cased before it reaches the loader.
        sList = new Stock_ListLoader().loadSummary(tfSearch.getText().toUpperCase());
        populateTable();
    }

    public void calculateTotal(JLabel L_OpValue, JLabel L_InValue, JLabel L_OutValue, JLabel L_ClValue) {

        // The totals restart at zero on each call, so calling it twice does not double them.
        openingValue = new BigDecimal("0");
        inwardValue = new BigDecimal("0");
        outwardValue = new BigDecimal("0");
        closingValue = new BigDecimal("0");

        // new BigDecimal(double) keeps each double's exact binary value, and the two-decimal
        // format rounds the sum only for display.
        for (InvStock stk : sList) {
            openingValue = openingValue.add(new BigDecimal(stk.getOpeningValue()));
            inwardValue = inwardValue.add(new BigDecimal(stk.getInwardValue()));
            outwardValue = outwardValue.add(new BigDecimal(stk.getOutwardValue()));
            closingValue = closingValue.add(new BigDecimal(stk.getClosingValue()));
        }

        L_OpValue.setText(df.format(openingValue));
        L_InValue.setText(df.format(inwardValue));
        L_OutValue.setText(df.format(outwardValue));
        L_ClValue.setText(df.format(closingValue));

    }

    public void populateTable() {

        DefaultTableModel model = (DefaultTableModel) table.getModel();
        TableStyle tStyle = new TableStyle(table);
        tStyle.ClearRows();

        // An empty list leaves the table cleared and skips the renderer setup below.
        if (sList.isEmpty()) {
            return;
        }

        for (InvStock stk : sList) {
            model.addRow(new Object[]{
                stk.getInvId(),
                stk.getItemName(),
                StockFactory.getOpeningStock(stk),
                df.format(stk.getOpeningValue()),
                StockFactory.getInwardStock(stk),
                df.format(stk.getInwardValue()),
                StockFactory.getOutwardStock(stk),
                df.format(stk.getOutwardValue()),
                StockFactory.getClosingStock(stk),
                df.format(stk.getClosingValue())
            });
        }

        // The renderers are installed after the rows on every populate. Quantity columns 4, 6 and
        // 8 get the negative-stock highlighter, and value columns 5, 7 and 9 get the
        // negative-value highlighter.
        table.getColumnModel().getColumn(4).setCellRenderer(new TableCell_NegativeStockHighlighter(4));
        table.getColumnModel().getColumn(5).setCellRenderer(new TableCell_NegativeValueHighlighter(5));
        table.getColumnModel().getColumn(6).setCellRenderer(new TableCell_NegativeStockHighlighter(6));
        table.getColumnModel().getColumn(7).setCellRenderer(new TableCell_NegativeValueHighlighter(7));
        table.getColumnModel().getColumn(8).setCellRenderer(new TableCell_NegativeStockHighlighter(8));
        table.getColumnModel().getColumn(9).setCellRenderer(new TableCell_NegativeValueHighlighter(9));

        model.fireTableDataChanged();
    }

    public void Shortcuts() {

        WinKeysAction act = new WinKeysAction(frame);
        act.setFocusOnTable(table);
        act.setFocusOnSearch(tfSearch);

        TableKeysAction tKey = new TableKeysAction(table);

        // O opens Change_OpeningStock through WindowOpener, passing the id from column 0 of the
        // selected row.
        tKey.runOnKey(KeyEvent.VK_O, new OnTableKey() {
            @Override
            public void run() {
                new WindowOpener(frame).OpenDown(new Change_OpeningStock(getSelectedId()));
            }
        });

        tKey.runOnKey(KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK, new OnTableKey() {
            @Override
            public void run() {

            }
        });

        tKey.runOnKey(KeyEvent.VK_ENTER, new OnTableKey() {
            @Override
            public void run() {

            }
        });

        // F5 reloads with LoadAll, which drops any group, category or search filter and reads the
        // checkbox again.
        new WinKeys(frame).setKey(KeyEvent.VK_F5, "F5").setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                LoadAll();
            }
        });

        new WinKeys(frame).setKey(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK, "CTRL_P").setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                print();
            }
        });

    }

    private long getSelectedId() {
        // Column 0 holds the inventory id that populateTable put there, and the cell is parsed
        // from its string form.
        return Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
    }

    private void print() {

        Map<String, String> hm = new HashMap<String, String>();

        // The report parameters are the company details, the title and the totals last computed by
        // calculateTotal. The totals stay at zero if calculateTotal has never been called.
        hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
        hm.put("ADDRESS", CompanyData.getCompany().getAddress());
        hm.put("PAGE_TITLE", "STOCK SUMMARY");
        hm.put("OPENING_TOTAL", "" + df.format(openingValue.doubleValue()));
        hm.put("INWARD_TOTAL", "" + df.format(inwardValue.doubleValue()));
        hm.put("OUTWARD_TOTAL", "" + df.format(outwardValue.doubleValue()));
        hm.put("CLOSING_TOTAL", "" + df.format(closingValue.doubleValue()));

        // Each of the ten header names maps to a placeholder COLUMN_0 to COLUMN_9, matching the
        // ten values that populateTable adds to each row.
        for (int i = 0; i < 10; i++) {
            hm.put(table.getColumnName(i), "COLUMN_" + i);
        }

        String fileName = "info/print/001_item_stock_summary.jasper";
        Print_JTable PT = new Print_JTable("STOCK SUMMARY", fileName, hm, table);

        new WindowOpener(frame).Open(PT);
    }

    public void exportToXL() {
        DirectoryChooser dc = new DirectoryChooser(FileSystemView.getFileSystemView().getHomeDirectory());
        int retValue = dc.showSaveDialog(null);
        if (retValue == JFileChooser.APPROVE_OPTION) {

            String[] header = {"ITEM NAME", "OPENING QNTY", "OPENING VALUE", "INWARD QNTY", "INWARD VALUE", "OUTWARD QNTY", "OUTWARD VALUE", "CLOSING QNTY", "CLOSING VALUE"};
            // Column 0, the id, is skipped, and the nine headers line up with columns 1 to 9 in
            // order.
            int[] columns = {1, 2, 3, 4, 5, 6, 7, 8, 9};

            Table_To_Excel toEx = new Table_To_Excel()
                    .setColumnNames(header)
                    .setColumns(columns)
                    .setFileName(dc.getSelectedFile() + "/001_Stock_Summary")
                    .setTable(table);
            toEx.export();
        }
    }

    /**
     * Totals shared between calculateTotal, which sets them, and print, which reads them.
     */
    BigDecimal openingValue = new BigDecimal("0");
    BigDecimal inwardValue = new BigDecimal("0");
    BigDecimal outwardValue = new BigDecimal("0");
    BigDecimal closingValue = new BigDecimal("0");
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Every load path sets this list, and populateTable and calculateTotal read it, so neither may
     * run before the first load.
     */
    ArrayList<InvStock> sList;

}
