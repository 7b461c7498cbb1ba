/*
 * Builds a top-level Swing menu labelled "Estimate" that keeps the desktop pane it is given and
 * holds no items.
 */
package px.tailorb.menubar;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;

public class Estimate extends JMenu {

    JDesktopPane desktopPane;

    public Estimate(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }

    private void init() {
        this.setText("Estimate");

    }

    private void actions() {

    }
}
