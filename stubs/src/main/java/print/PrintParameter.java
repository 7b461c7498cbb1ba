/*
 * Stand-in for the maker's print library (print): fills a Jasper report over a connection to the
 * company database and previews or prints it. A missing or older .jasper is compiled from the
 * .jrxml beside it.
 */
package print;

import com.peasx.desktop.db2.conn.Kanexon;

import java.awt.EventQueue;
import java.io.File;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

public class PrintParameter {

    /** Shows the report in a viewer window; closing it leaves the program running. */
    public void printPreview(String path, Map<String, ?> params) {
        JasperPrint print = fill(path, params);
        if (print != null) {
            EventQueue.invokeLater(() -> JasperViewer.viewReport(print, false));
        }
    }

    public void printPriview(String path, Map<String, ?> params) {
        printPreview(path, params);
    }

    /** Prints to the default printer without a dialog. */
    public void printSilent(String path, Map<String, ?> params) {
        JasperPrint print = fill(path, params);
        try {
            if (print != null) {
                JasperPrintManager.printReport(print, false);
            }
        } catch (JRException e) {
            JOptionPane.showMessageDialog(null, "Print failed: " + e.getMessage());
        }
    }

    private JasperPrint fill(String path, Map<String, ?> params) {
        try (Connection conn = new Kanexon().db()) {
            return JasperFillManager.fillReport(load(path), new HashMap<String, Object>(params), conn);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Print failed: " + e.getMessage());
            return null;
        }
    }

    public static JasperReport load(String path) throws JRException {
        File jasper = new File(path);
        File jrxml = new File(path.replaceAll("\\.jasper$", ".jrxml"));
        if (jrxml.lastModified() > jasper.lastModified()) {
            JasperCompileManager.compileReportToFile(jrxml.getPath(), jasper.getPath());
        }
        return (JasperReport) JRLoader.loadObjectFromFile(jasper.getPath());
    }

}
