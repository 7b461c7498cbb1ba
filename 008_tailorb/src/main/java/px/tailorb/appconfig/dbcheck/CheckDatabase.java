package px.tailorb.appconfig.dbcheck;

import com.peasx.desktop.db2.schema.DbTables;

import px.fashion.db.schema.check.FSN_Tables;
import px.peasx.db.schema.tables.invvch.T__InvVoucherItem;
import px.peasx.db.schema.tables.invvch.T__InvVoucherMaster;
import px.peasx.db.schema.tables.xtra.T__Company;

/**
 * Run at every start: creates each missing table, then the views and the order tables, then the
 * rows the views and screens need. What exists is left as it is.
 */
public class CheckDatabase {

    public void checkDatabase(boolean withSeed) {
        DbTables tables = new DbTables();
        tables.createTable(T__Company.class);
        tables.createTable(T__InvVoucherMaster.class);
        tables.createTable(T__InvVoucherItem.class);
        new FSN_Tables().check();
    }

}
