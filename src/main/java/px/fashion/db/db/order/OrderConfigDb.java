/*
 * Writes the order configuration through DbUpdater and reads it back as a single row.
 */
package px.fashion.db.db.order;

import com.peasx.desktop.db2.query.DbModel;
import com.peasx.desktop.db2.query.DbUpdater;

import px.fashion.db.models.OrderConfig;

public class OrderConfigDb {

    public void save(OrderConfig config) {
        new DbUpdater().save(config);
    }

    public OrderConfig getConfig() {
        DbModel<OrderConfig> model = new DbModel<>(OrderConfig.class);
        // Reads only the row with ID 1, whatever row save last wrote.
        model.setQuery("SELECT * FROM FSN_ORDER_CONFIG WHERE ID = ? ").bindParam(1, 1);
        return model.get();
    }

}
