package uiAction.win;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Opens an internal frame on a desktop pane: adds it, makes it closable, shows it and selects it.
 * OpenDown places it at the top of the desktop, Open centres it. With a parent frame the desktop
 * is the parent's.
 */
public class WindowOpener {

    JDesktopPane pane;
    JInternalFrame parent;

    public WindowOpener() {
    }

    public WindowOpener(JDesktopPane pane) {
        this.pane = pane;
    }

    public WindowOpener(JInternalFrame parent) {
        this.parent = parent;
    }

    public void OpenDown(JInternalFrame f) {
        openDown(desktop(), f);
    }

    public void Open(JInternalFrame f) {
        open(desktop(), f);
    }

    public void openDown(JDesktopPane pane, JInternalFrame f) {
        show(pane, f, false);
    }

    public void open(JDesktopPane pane, JInternalFrame f) {
        show(pane, f, true);
    }

    private JDesktopPane desktop() {
        return pane != null ? pane : parent.getDesktopPane();
    }

    private void show(JDesktopPane pane, JInternalFrame f, boolean centre) {
        if (f.getWidth() == 0) {
            f.pack();
        }
        int x = Math.max(0, (pane.getWidth() - f.getWidth()) / 2);
        int y = centre ? Math.max(0, (pane.getHeight() - f.getHeight()) / 2) : 0;
        f.setLocation(x, y);
        f.setClosable(true);
        pane.add(f);
        f.setVisible(true);
        f.toFront();
        try {
            f.setSelected(true);
        } catch (PropertyVetoException e) {
            System.err.println(e.getMessage());
        }
    }
}
