package uiAction.focus;

import javax.swing.JComponent;
import javax.swing.JTextField;

import uiAction.tfield.TFieldKeys;

/**
 * Enter moves focus from a text field to the next component; Up goes back to the previous field
 * when one is given.
 */
public class TField {

    JTextField tf;

    public TField(JTextField tf) {
        this.tf = tf;
    }

    public TField(JTextField tf, JTextField previous) {
        this.tf = tf;
        remember(previous);
    }

    public void moveTo(final JComponent next) {
        new TFieldKeys(tf).setENTER(() -> next.requestFocusInWindow());
    }

    /** Runs the action on Enter, then moves on. */
    public void moveTo(final JComponent next, final OnEnter action) {
        new TFieldKeys(tf).setENTER(() -> {
            action.run();
            next.requestFocusInWindow();
        });
    }

    public void remember(JTextField previous) {
        new TFieldKeys(tf).setUP(previous);
    }

    public void moveToNextOnEnter() {
        new TFieldKeys(tf).setENTER(() -> tf.transferFocus());
    }
}
