/* Stand-in for the maker's database library (com.peasx.desktop.db2), written from its callers. */
package com.peasx.desktop.db2.query;

/**
 * Row ids, unique across tables and restarts: the clock in milliseconds times 1000, moved on by
 * one whenever two calls fall in the same millisecond.
 */
public class AutoIncrement {

    private static final AutoIncrement INSTANCE = new AutoIncrement();
    private long last = 0;

    public static AutoIncrement get() {
        return INSTANCE;
    }

    public synchronized long getId() {
        last = Math.max(last + 1, System.currentTimeMillis() * 1000);
        return last;
    }

}
