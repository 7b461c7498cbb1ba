/*
 * Fills a closing-stock table from ClosingStockLoader and shows the item count and total closing
 * value in labels. The owner frame hands over its widgets through setupTable and setupUI, and both
 * must run before any Load method, because loading reads the model, the zero-stock checkbox and
 * the labels. Each Load method replaces the shared list, then PopulateTable rebuilds the rows and
 * sums closingValue, and then LoadTotalValues reads that sum, so the two must run in that order.
 * Shortcuts wires focus keys and live row filtering, and exportToXL writes the visible columns to
 * a spreadsheet.
 */
package px.peasx.ui.inv.stock.utils;

import exporter.Table_To_Excel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.inv.stock.ClosingStockLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.table.TableKeysAction;
import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;

import uistyle.fileChooser.DirectoryChooser;
import uistyle.table.style.TableStyle;

public class Utils__Closing_Stock {

    JInternalFrame frame;
    JTable table;
    DefaultTableModel model;
    JTextField tfSearch;
    JLabel L_TotalItem;
    JLabel L_ClosingValue;
    JLabel L_TotalQnty;

    public Utils__Closing_Stock(JInternalFrame frame) {
        this.frame = frame;
    }

    JCheckBox zeroStock;

    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Rows from the last load. Each Load method replaces the whole list, and PopulateTable and
     * LoadTotalValues both read it.
     */
    ArrayList<ViewInventory> list;
    /**
     * Running totals that PopulateTable resets to zero and then sums on every call.
     */
    BigDecimal closingValue;
    BigDecimal closingStk;

    TableStyle ts;

    /**
     * Model column indexes. TCOL_VAL holds the value per unit and TCOL_VALUE holds the row's
     * closing value, matching the export headers.
     */
    static final int TCOL_ID = 0;
    static final int TCOL_CODE = 1;
    static final int TCOL_NAME = 2;
    static final int TCOL_BATCH = 3;
    static final int TCOL_GROUP = 4;
    static final int TCOL_STOCK = 5;
    static final int TCOL_VAL = 6;
    static final int TCOL_VALUE = 7;

    public void setupTable(JTable table) {

        this.table = table;
        model = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.HideColumn(TCOL_ID);

        // The batch column is hidden only when the preference is exactly "NO"; any other value
        // keeps it visible.
        if (Preference.getValue(PreferenceNos.INV_MAINTAIN_BATCH).equals("NO")) {
            ts.HideColumn(TCOL_BATCH);
        }

        ts.cellAlign(TCOL_STOCK, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(TCOL_VAL, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(TCOL_VALUE, TableStyle.CELL_ALIGN_RIGHT);

    }

    public void setupUI(JTextField tfSearch, JLabel L_TotalItem, JLabel L_ClosingValue, JLabel L_TotalQnty, JCheckBox zeroStock) {

        this.tfSearch = tfSearch;
        this.L_TotalItem = L_TotalItem;
        this.L_ClosingValue = L_ClosingValue;
        this.L_TotalQnty = L_TotalQnty;
        this.zeroStock = zeroStock;

        L_TotalItem.setText("0 Items");
        L_ClosingValue.setText("0.00");
        L_TotalQnty.setText("");

    }

    public void LoadAll() {

        // Only the full load passes the zero-stock checkbox to the loader; the group and category
        // loads take no such flag.
        list = new ClosingStockLoader().summary(zeroStock.isSelected()).getList();
        PopulateTable();
        LoadTotalValues();
    }

    public void LoadByGroup(long groupId) {
        list = new ClosingStockLoader().summaryByGroup(groupId).getList();
        PopulateTable();
        LoadTotalValues();
    }

    public void LoadByCategory(long categoryId) {
        list = new ClosingStockLoader().summaryByCategory(categoryId).getList();
        PopulateTable();
        LoadTotalValues();
    }

    public void LoadTotalValues() {

        // closingValue comes from the PopulateTable call just before this one, and DecimalFormat
        // rounds it to two decimal places for display.
        L_ClosingValue.setText(df.format(closingValue));
        L_TotalItem.setText("" + list.size() + " Items");

        List<Double> unitValueList = new ArrayList<>();
        List<String> unitList = new ArrayList<>();
        List<String> subUnitList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            unitList.add(list.get(i).getUnit().toUpperCase());
            subUnitList.add(list.get(i).getAltUnit().toUpperCase());
            unitValueList.add(list.get(i).getUnitConversion());
        }
        // Copying each list into a set drops duplicates, which leaves the distinct conversion
        // factors and upper-cased unit names across all rows.
        Set<Double> a = new HashSet<Double>(unitValueList);
        Set<String> b = new HashSet<String>(unitList);
        Set<String> c = new HashSet<String>(subUnitList);

        unitValueList = new ArrayList<>(a);
        unitList = new ArrayList<>(b);
        subUnitList = new ArrayList<>(c);

        // Units are compared in upper case, so "kg" and "KG" count as one.
        if (unitValueList.size() <= 1 && unitList.size() <= 1) {
            L_TotalQnty.setText("");
            return;
        }
    }

    public void Shortcuts() {

        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setFocusOnSearch(tfSearch);
        wKey.setFocusOnTable(table);

        new TableKeysAction(table);

        // Rows are filtered in place as the user types, without calling the loader again.
        TableRowFilter f = new TableRowFilter(table);
        f.filterOnKeyPress(tfSearch);

    }

    public void PopulateTable() {

        TableStyle tStyle = new TableStyle(table);
        tStyle.ClearRows();

        closingValue = BigDecimal.ZERO;
        closingStk = BigDecimal.ZERO;

        if (list.size() > 0) {
            for (ViewInventory item : list) {

                // The stock value is recomputed for each row as unit value times stock, e.g. 12.5
                // × 4 = 50.0. It is stored back on the item, so the table cell and the running
                // total use the same figure.
                item.setCurrentStockValue(item.getProductValue() * item.getCurrentStock());

                model.addRow(new Object[]{
                    item.getItemId(),
                    item.getItemCode(),
                    item.getItemName(),
                    item.getBatchNo(),
                    item.getGroupName(),
                    StockFactory.getCurrentStock(item),
                    df.format(item.getProductValue()),
                    df.format(item.getCurrentStockValue())
                });

                // new BigDecimal(double) keeps the double's exact binary value, so the sum can
                // carry tiny fractions that only the two-decimal format hides.
                closingValue = closingValue.add(new BigDecimal(item.getCurrentStockValue()));
                closingStk = closingStk.add(new BigDecimal(item.getCurrentStock()));
            }
        }
    }

    public void exportToXL() {
        DirectoryChooser dc = new DirectoryChooser(FileSystemView.getFileSystemView().getHomeDirectory());
        int retValue = dc.showSaveDialog(null);
        if (retValue == JFileChooser.APPROVE_OPTION) {

            String[] header = {"ITEM CODE", "ITEM NAME", "BATCH NO", "GROUP", "CLOSING STOCK", "VALUE/UNIT", "CLOSING VALUE"};
            // Model column 0 (the hidden id) is left out, and the seven headers line up with
            // columns 1 to 7 in order.
            int[] columns = {1, 2, 3, 4, 5, 6, 7};

            Table_To_Excel toEx = new Table_To_Excel()
                    .setColumnNames(header)
                    .setColumns(columns)
                    .setFileName(dc.getSelectedFile() + "/001_Closing_Stock")
                    .setTable(table);
            toEx.export();
        }
    }

}
