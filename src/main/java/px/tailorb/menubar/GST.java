/*
 * Builds a top-level Swing menu labelled "GST" that stores the given desktop pane and adds no
 * items.
 */
package px.tailorb.menubar;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;

public class GST extends JMenu {

    JDesktopPane desktopPane;

    public GST(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }

    private void init() {
        this.setText("GST");

    }

    private void actions() {

    }
}
