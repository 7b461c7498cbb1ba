/*
 * Callback run when Enter is pressed in a combo box or text field.
 */
package uiAction.focus;

public interface OnEnter {

    void run();
}
