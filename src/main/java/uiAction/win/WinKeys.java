package uiAction.win;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;

/**
 * Binds a key to an action on a whole internal frame: the key works while focus is anywhere
 * inside the frame, and wins over menu accelerators there.
 */
public class WinKeys {

    protected JInternalFrame frame;
    KeyStroke key;
    String keyStr;

    public WinKeys(JInternalFrame frame) {
        this.frame = frame;
    }

    public WinKeys setKey(int key, String str) {
        return setKey(key, 0, str);
    }

    public WinKeys setKey(int key, int modifier, String str) {
        this.key = KeyStroke.getKeyStroke(key, modifier, false);
        this.keyStr = str;
        return this;
    }

    public void setAction(Action action) {
        frame.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, keyStr);
        frame.getActionMap().put(keyStr, action);
    }
}
