/*
 * A callback with one no-argument run method that returns nothing.
 */
package uiAction.table;

public interface OnTableKey {

    void run();
}
