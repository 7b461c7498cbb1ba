/*
 * Stand-in for the maker's export library (exporter): writes the rows a JTable shows, in the
 * given model columns under the given names, to an .xls file.
 */
package exporter;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class Table_To_Excel {

    String[] columnNames;
    int[] columns;
    String fileName;
    JTable table;

    public Table_To_Excel setColumnNames(String[] columnNames) {
        this.columnNames = columnNames;
        return this;
    }

    public Table_To_Excel setColumns(int[] columns) {
        this.columns = columns;
        return this;
    }

    /** The path without extension; export adds ".xls". */
    public Table_To_Excel setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public Table_To_Excel setTable(JTable table) {
        this.table = table;
        return this;
    }

    public void export() {
        try (HSSFWorkbook wb = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(fileName + ".xls")) {
            Sheet sheet = wb.createSheet();
            Row row = sheet.createRow(0);
            for (int i = 0; i < columnNames.length; i++) {
                row.createCell(i).setCellValue(columnNames[i]);
            }
            for (int r = 0; r < table.getRowCount(); r++) {
                row = sheet.createRow(r + 1);
                int m = table.convertRowIndexToModel(r);
                for (int i = 0; i < columns.length; i++) {
                    Object v = table.getModel().getValueAt(m, columns[i]);
                    Cell cell = row.createCell(i);
                    if (v instanceof Number) {
                        cell.setCellValue(((Number) v).doubleValue());
                    } else {
                        cell.setCellValue(v == null ? "" : v.toString());
                    }
                }
            }
            wb.write(out);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Export failed: " + e.getMessage());
        }
    }

}
