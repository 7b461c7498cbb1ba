/*
 * Inserts or updates a technician through DbUpdater and passes the affected-row count back
 * unchanged.
 */
package px.fashion.db.db.tech;

import com.peasx.desktop.db2.query.DbUpdater;

import px.fashion.db.models.Technician;

public class Technician_Save {

    public int insert(Technician tech) {
        return new DbUpdater().insert(tech);
    }

    public int update(Technician tech) {
        return new DbUpdater().update(tech);
    }

}
