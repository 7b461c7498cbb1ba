/*
 * A callback with one no-argument run method that returns nothing.
 */
package uiAction.tfield;

public interface OnTFieldKey {

    void run();
}
