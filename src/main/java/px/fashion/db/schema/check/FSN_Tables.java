/*
 * Sets up the database schema by passing each table-definition interface to DbTables.createTable
 * from the db2 library. The interfaces carry the table name and the SQL type of each column as
 * annotations, so check only has to list which tables to handle.
 */
package px.fashion.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;

import px.fashion.db.schema.tables.T__FSN_Customer;
import px.fashion.db.schema.tables.T__FSN_CustomerMeasures;
import px.fashion.db.schema.tables.T__FSN_Items;
import px.fashion.db.schema.tables.T__FSN_OrderConfig;
import px.fashion.db.schema.tables.T__FSN_OrderItems;
import px.fashion.db.schema.tables.T__FSN_OrderMaster;
import px.fashion.db.schema.tables.T__FSN_OrderPayments;
import px.fashion.db.schema.tables.T__FSN_Technichian;

public class FSN_Tables {

    public void check() {

        DbTables schema = new DbTables();

        // Eight tables are passed in this fixed order, with one call for each.
        schema.createTable(T__FSN_Customer.class);
        schema.createTable(T__FSN_CustomerMeasures.class);
        schema.createTable(T__FSN_Items.class);
        schema.createTable(T__FSN_OrderConfig.class);
        schema.createTable(T__FSN_OrderItems.class);
        schema.createTable(T__FSN_OrderMaster.class);
        schema.createTable(T__FSN_OrderPayments.class);
        schema.createTable(T__FSN_Technichian.class);

    }

}
