/*
 * Binds keystrokes on one JTextField to Swing actions through the field's WHEN_FOCUSED input map
 * and its action map, so the bindings fire only while the field has focus. A binding takes two
 * steps. setKey stores a KeyStroke and an action name in fields and returns this, then setAction
 * maps the stroke to the name and the name to the action. runOnKey, setENTER, setUP and setDOWN do
 * both steps for one key, so setAction must follow the setKey whose stroke it should bind.
 */
package uiAction.tfield;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class TFieldKeys {

    /**
     * The pending binding left by the most recent setKey call, which setAction then reads.
     */
    KeyStroke key;
    String keyStr;
    Action action;
    InputMap iMap;
    ActionMap aMap;
    JTextField tField;

    public TFieldKeys(JTextField tField) {
        this.tField = tField;
    }

    public TFieldKeys setKey(int key, String str) {
        // Modifiers 0 with onKeyRelease false means the plain key fires on press.
        this.key = KeyStroke.getKeyStroke(key, 0, false);
        this.keyStr = str;
        return this;
    }

    /**
     * modifier is an input-event mask, such as KeyEvent.CTRL_DOWN_MASK, for key combinations.
     */
    public TFieldKeys setKey(int key, int modifier, String str) {
        this.key = KeyStroke.getKeyStroke(key, modifier, false);
        this.keyStr = str;
        return this;
    }

    /**
     * The action name is the decimal key code, so VK_ENTER gives "10" rather than setENTER's
     * "ENTER". Both calls put the same stroke into the input map, so whichever call runs later
     * decides which name the stroke resolves to.
     */
    public void runOnKey(int k, final OnTFieldKey tKey) {
        setKey(k, String.valueOf(k)).setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    public void setENTER(final OnTFieldKey tKey) {
        setKey(KeyEvent.VK_ENTER, "ENTER").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    public void setUP(final OnTFieldKey tKey) {
        setKey(KeyEvent.VK_UP, "UP").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }
        /**
         * Moves focus to tf on Up. It uses the same stroke and the name "UP" as
         * setUP(OnTFieldKey), so on one field the later of the two calls wins.
         */
        public void setUP(final JTextField tf) {
        setKey(KeyEvent.VK_UP, "UP").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tf.grabFocus();
                    }
                });
    }

    public void setDOWN(final OnTFieldKey tKey) {
        setKey(KeyEvent.VK_DOWN, "DOWN").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    public void setAction(Action action) {
        getIMap().put(key, keyStr);
        getAction().put(keyStr, action);
    }

    /**
     * The stroke is mapped to "none", and putting null under "none" removes that entry from the
     * action map, so the key no longer triggers an action on this field.
     */
    public void removeAction() {
        getIMap().put(key, "none");
        getAction().put("none", null);
    }

    /**
     * The map is fetched from the field on each call; the field only keeps the last one fetched.
     */
    public InputMap getIMap() {
        iMap = tField.getInputMap(JTextField.WHEN_FOCUSED);
        return iMap;
    }

    public ActionMap getAction() {
        aMap = tField.getActionMap();
        return aMap;
    }
}
