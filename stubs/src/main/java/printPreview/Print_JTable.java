/*
 * Stand-in for the maker's print library (printPreview): an internal frame previewing a Jasper
 * report filled from the rows a JTable shows. Field COLUMN_n of the report is model column n.
 */
package printPreview;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.swing.JRViewer;

import print.PrintParameter;

public class Print_JTable extends JInternalFrame {

    public Print_JTable(String title, String jasperPath, Map<String, String> params, final JTable table) {
        super(title, true, true, true, true);
        JRDataSource rows = new JRDataSource() {
            int row = -1;

            @Override
            public boolean next() {
                return ++row < table.getRowCount();
            }

            @Override
            public Object getFieldValue(JRField field) {
                int col = Integer.parseInt(field.getName().substring("COLUMN_".length()));
                Object v = table.getModel().getValueAt(table.convertRowIndexToModel(row), col);
                return v == null ? "" : v.toString();
            }
        };
        setPreferredSize(new Dimension(1000, 700));
        try {
            JRViewer viewer = new JRViewer(JasperFillManager.fillReport(PrintParameter.load(jasperPath),
                    new HashMap<String, Object>(params), rows));
            add(viewer);
            EventQueue.invokeLater(viewer::setFitWidthZoomRatio);
        } catch (Exception e) {
            e.printStackTrace();
            add(new JLabel("Print failed: " + e.getMessage()));
        }
        pack();
    }

}
