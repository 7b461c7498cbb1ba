package uiAction.table;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Binds a key to an action on a table while it or its cell editor has focus. It replaces the
 * table's own binding of that key (Enter moves to the next row by default).
 */
public class TableKeys {

    JTable table;
    KeyStroke key;
    String keyStr;

    public TableKeys(JTable table) {
        this.table = table;
    }

    public TableKeys setKey(int key, String str) {
        return setKey(key, 0, str);
    }

    public TableKeys setKey(int key, int modifier, String str) {
        this.key = KeyStroke.getKeyStroke(key, modifier, false);
        this.keyStr = str;
        return this;
    }

    public void setAction(Action action) {
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, keyStr);
        table.getActionMap().put(keyStr, action);
    }
}
