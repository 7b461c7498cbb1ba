/*
 * A callback with one no-argument run method that returns nothing.
 */
package uiAction.win;

public interface OnWinKey {

    void run();
}
