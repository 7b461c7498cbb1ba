/*
 * Binds keystrokes on a JTable to actions through the setKey(...).setAction(...) chain inherited
 * from TableKeys. A key either opens an internal frame through WindowOpener, relative to the
 * parent frame, or runs an OnTableKey callback. Plain bindings are named by the key code's decimal
 * text, and modifier bindings are named with a "ctrl" prefix.
 */
package uiAction.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;
import javax.swing.JTable;

import uiAction.win.WindowOpener;

public class TableKeysAction extends TableKeys {

    JInternalFrame parent;
    JInternalFrame target;

    public TableKeysAction(JInternalFrame parent,JTable table) {
        super(table);
        this.parent = parent;
    }

    /**
     * parent stays null here, and openOnKey passes parent to WindowOpener.
     */
    public TableKeysAction(JTable table) {
        super(table);
    }

    /**
     * The same target instance is handed to WindowOpener on every press, not a new window each
     * time.
     */
    public void openOnKey(int k, final JInternalFrame target) {
        setKey(k, String.valueOf(k)).setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        System.out.println("Opening window " + target.getClass().getName());
                        new WindowOpener(parent).OpenDown(target);
                    }
                });
    }

    public void runOnKey(int k, final OnTableKey tKey) {
        setKey(k, String.valueOf(k)).setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    /**
     * The name is "ctrl" plus the key code whatever m holds, so k = 83 gives "ctrl83", which
     * differs from the plain binding's "83".
     */
    public void runOnKey(int k,int m, final OnTableKey tKey) {
        setKey(k,m, "ctrl" + String.valueOf(k)).setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }
}
