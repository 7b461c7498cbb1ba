/* Stand-in for the maker's database library (com.peasx.desktop.db2), written from its callers. */
package com.peasx.desktop.db2.query;

import java.sql.ResultSet;

/** Receives the rows of a DbLoader query, positioned before the first row. */
public interface OnLoad {

    void result(ResultSet rs);

}
