/*
 * Collects the batch numbers recorded in VIEW_INVENTORY for one item id, reading the BATCH_NO
 * column row by row into a list of strings.
 */
package px.peasx.db.db.inv.master;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class InvCustomLoader {

    public List<String> getBatchList(long invId) {

        String query = "SELECT BATCH_NO FROM VIEW_INVENTORY WHERE INV_ID = ? ";
        DbLoader loader = new DbLoader().setQuery(query).bindParam(1, invId);
        // A fresh list on each call keeps an earlier item's batches out of the result; if a SQL
        // error stops the read, it is printed and the batches read so far are still returned.
        batchList = new ArrayList<>();
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {

                try {
                    while (rs.next()) {
                        batchList.add(rs.getString("BATCH_NO"));
                    }
                } catch (SQLException ex) {
                    System.out.println("Error: " + ex.toString());
                }

            }
        });

        return batchList;
    }

    List<String> batchList = new ArrayList<>();
}
