/*
 * Entry point: on the event dispatch thread it installs the platform look and feel with a few
 * UIManager overrides, and only then shows the CheckConfig startup frame.
 */
package px.tailorb.start;

import java.awt.EventQueue;
import java.awt.Font;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.ColorUIResource;

public class AppStart {

    private void setLF() {
        try {
            // All four settings share one try block, so if the system look and feel fails to load,
            // the three UIManager.put overrides are skipped too; the error is only logged and
            // startup continues with the default look and feel.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            UIManager.put(        "OptionPane.background", new ColorUIResource(240, 240, 240));
            UIManager.put(        "OptionPane.messageFont", new Font("Tahoma", Font.PLAIN, 16));
            UIManager.put(        "Panel.background", new ColorUIResource(240, 240, 240));
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(AppStart.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void ShowGui() {
        CheckConfig cp = new CheckConfig();
        cp.setVisible(true);
    }

    public static void main(String[] args) {

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                AppStart app = new AppStart();
                // Look and feel must be set before ShowGui builds any component, or the startup
                // frame would be created with the previous look.
                app.setLF();
                app.ShowGui();
            }
        });
    }

}
