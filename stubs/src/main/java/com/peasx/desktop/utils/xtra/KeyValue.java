/* Stand-in for the maker's helper com.peasx.desktop.utils.xtra.KeyValue, written from its callers. */
package com.peasx.desktop.utils.xtra;

/** A combo box entry: an id and the text shown (and matched by auto-completion). */
public class KeyValue {

    private final long key;
    private final String value;

    public KeyValue(long key, String value) {
        this.key = key;
        this.value = value;
    }

    public long getLong() {
        return key;
    }

    @Override
    public String toString() {
        return value;
    }

}
