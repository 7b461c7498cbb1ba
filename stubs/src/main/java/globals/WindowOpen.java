/* Stand-in for the maker's UI library (globals): opens an internal frame on a desktop pane. */
package globals;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

import uiAction.win.WindowOpener;

public class WindowOpen {

    public void openDown(JInternalFrame f, JDesktopPane pane) {
        new WindowOpener().openDown(pane, f);
    }

}
