/*
 * Binds keystrokes for an internal frame to focus moves, OnWinKey callbacks, or the opening of
 * another internal frame. It uses the setKey(...).setAction(...) chain and the frame field
 * inherited from WinKeys. The per-key setters are one-line wrappers. setF2 through setF12 given an
 * OnWinKey call runOnKey. Those given a JInternalFrame, like setA through setZ, call the
 * three-argument openWindow. Each names its binding after the key's label, and runOnKey and
 * openWindow wrap their argument in an AbstractAction before binding it.
 */
package uiAction.win;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class WinKeysAction extends WinKeys {

    public WinKeysAction(JInternalFrame frame) {
        super(frame);
    }

    /**
     * setF3 binds the same F3 stroke under the same "F3" name, so calling both puts two bindings
     * on one key.
     */
    public void setFocusOnSearch(final JTextField tf_Search) {
        setKey(KeyEvent.VK_F3, "F3").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tf_Search.grabFocus();
                    }
                });
    }

    public void setFocusOnTable(final JTable table) {
        // One Action object serves both strokes below. The row-count check is needed because
        // setRowSelectionInterval(0, 0) throws on an empty table.
        final Action focus = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (table.getRowCount() > 0) {
                    table.grabFocus();
                    table.setRowSelectionAllowed(true);
                    // Selecting row 0 gives the arrow keys a starting row at the top of the table.
                    table.setRowSelectionInterval(0, 0);
                }
            }
        };
        // Both Ctrl+Space and a plain Down press move focus into the table.
        setKey(KeyEvent.VK_SPACE, KeyEvent.CTRL_DOWN_MASK, "CTRL_SPACE").setAction(focus);
        setKey(KeyEvent.VK_DOWN, "DOWN").setAction(focus);
    }

    public void setFocusDuration(final JXDatePicker picker) {
        final Action focus = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                picker.grabFocus();
            }
        };
        // The binding is Ctrl+D, distinct from the plain D stroke that setD binds.
        setKey(KeyEvent.VK_D, KeyEvent.CTRL_DOWN_MASK, "CTRL_D").setAction(focus);
    }

    /**
     * Each F-key setter taking an OnWinKey binds the plain key under its label, for example "F2",
     * and runs press.run() when the key is pressed.
     */
    public void setF2(OnWinKey press) {
        runOnKey(KeyEvent.VK_F2, "F2", press);
    }

    public void setF3(OnWinKey press) {
        runOnKey(KeyEvent.VK_F3, "F3", press);
    }

    public void setF4(OnWinKey press) {
        runOnKey(KeyEvent.VK_F4, "F4", press);
    }

    public void setF5(OnWinKey press) {
        runOnKey(KeyEvent.VK_F5, "F5", press);
    }

    public void setF6(OnWinKey press) {
        runOnKey(KeyEvent.VK_F6, "F6", press);
    }

    public void setF7(OnWinKey press) {
        runOnKey(KeyEvent.VK_F7, "F7", press);
    }

    public void setF8(OnWinKey press) {
        runOnKey(KeyEvent.VK_F8, "F8", press);
    }

    public void setF9(OnWinKey press) {
        runOnKey(KeyEvent.VK_F9, "F9", press);
    }

    public void setF10(OnWinKey press) {
        runOnKey(KeyEvent.VK_F10, "F10", press);
    }

    public void setF11(OnWinKey press) {
        runOnKey(KeyEvent.VK_F11, "F11", press);
    }

    public void setF12(OnWinKey press) {
        runOnKey(KeyEvent.VK_F12, "F12", press);
    }

    /**
     * Each setter taking a JInternalFrame goes through the three-argument openWindow, so the
     * window opens with OpenDown.
     */
    public void setF2(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F2, "F2", frame);
    }

    public void setF3(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F3, "F3", frame);
    }

    public void setF4(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F4, "F4", frame);
    }

    public void setF5(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F5, "F5", frame);
    }

    public void setF6(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F6, "F6", frame);
    }

    public void setF7(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F7, "F7", frame);
    }

    public void setF8(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F8, "F8", frame);
    }

    public void setF9(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F9, "F9", frame);
    }

    public void setF10(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F10, "F10", frame);
    }

    public void setF11(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F11, "F11", frame);
    }

    public void setF12(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F12, "F12", frame);
    }

    /**
     * Letter bindings carry no modifier, for example setS binds plain S under the name "S".
     */
    public void setA(JInternalFrame frame) {
        openWindow(KeyEvent.VK_A, "A", frame);
    }

    public void setB(JInternalFrame frame) {
        openWindow(KeyEvent.VK_B, "B", frame);
    }

    public void setC(JInternalFrame frame) {
        openWindow(KeyEvent.VK_C, "C", frame);
    }

    public void setD(JInternalFrame frame) {
        openWindow(KeyEvent.VK_D, "D", frame);
    }

    public void setE(JInternalFrame frame) {
        openWindow(KeyEvent.VK_E, "E", frame);
    }

    public void setF(JInternalFrame frame) {
        openWindow(KeyEvent.VK_F, "F", frame);
    }

    public void setG(JInternalFrame frame) {
        openWindow(KeyEvent.VK_G, "G", frame);
    }

    public void setH(JInternalFrame frame) {
        openWindow(KeyEvent.VK_H, "H", frame);
    }

    public void setI(JInternalFrame frame) {
        openWindow(KeyEvent.VK_I, "I", frame);
    }

    public void setJ(JInternalFrame frame) {
        openWindow(KeyEvent.VK_J, "J", frame);
    }

    public void setK(JInternalFrame frame) {
        openWindow(KeyEvent.VK_K, "K", frame);
    }

    public void setL(JInternalFrame frame) {
        openWindow(KeyEvent.VK_L, "L", frame);
    }

    public void setM(JInternalFrame frame) {
        openWindow(KeyEvent.VK_M, "M", frame);
    }

    public void setN(JInternalFrame frame) {
        openWindow(KeyEvent.VK_N, "N", frame);
    }

    public void setO(JInternalFrame frame) {
        openWindow(KeyEvent.VK_O, "O", frame);
    }

    public void setP(JInternalFrame frame) {
        openWindow(KeyEvent.VK_P, "P", frame);
    }

    public void setQ(JInternalFrame frame) {
        openWindow(KeyEvent.VK_Q, "Q", frame);
    }

    public void setR(JInternalFrame frame) {
        openWindow(KeyEvent.VK_R, "R", frame);
    }

    public void setS(JInternalFrame frame) {
        openWindow(KeyEvent.VK_S, "S", frame);
    }

    public void setT(JInternalFrame frame) {
        openWindow(KeyEvent.VK_T, "T", frame);
    }

    public void setU(JInternalFrame frame) {
        openWindow(KeyEvent.VK_U, "U", frame);
    }

    public void setV(JInternalFrame frame) {
        openWindow(KeyEvent.VK_V, "V", frame);
    }

    public void setW(JInternalFrame frame) {
        openWindow(KeyEvent.VK_W, "W", frame);
    }

    public void setX(JInternalFrame frame) {
        openWindow(KeyEvent.VK_X, "X", frame);
    }

    public void setY(JInternalFrame frame) {
        openWindow(KeyEvent.VK_Y, "Y", frame);
    }

    public void setZ(JInternalFrame frame) {
        openWindow(KeyEvent.VK_Z, "Z", frame);
    }

    /**
     * For key combinations the caller passes a modifier mask, such as KeyEvent.CTRL_DOWN_MASK, and
     * chooses keyString to keep the name distinct.
     */
    public void runOnKey(int key, int modifier, String keyString, final OnWinKey press) {
        Action act = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                press.run();
            }
        };
        setKey(key, modifier, keyString).setAction(act);
    }

    public void runOnKey(int key, String keyString, final OnWinKey press) {
        Action act = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                press.run();
            }
        };
        setKey(key, keyString).setAction(act);
    }

    /**
     * This form opens the window with WindowOpener.Open, while the form without a modifier uses
     * OpenDown.
     */
    public void openWindow(int key, int modifier, String keyString, final JInternalFrame iFrame) {
        Action act = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // frame is the inherited field, and it is read when the key is pressed, not when
                // the binding is made.
                new WindowOpener(frame).Open(iFrame);
            }
        };
        setKey(key, modifier, keyString).setAction(act);
    }

    public void openWindow(int key, String keyString, final JInternalFrame iFrame) {
        Action act = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The same iFrame instance is passed on every press.
                new WindowOpener(frame).OpenDown(iFrame);
            }
        };
        setKey(key, keyString).setAction(act);
    }
}
