/*
 * Reads technician records with the SQL from Q_Technician. It offers an existence check by phone,
 * single lookups by phone or id through DbModel, and lists through DbList. Each method makes its
 * own query object.
 */
package px.fashion.db.db.tech;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbModel;

import java.util.ArrayList;

import px.fashion.db.db.query.Q_Technician;
import px.fashion.db.models.Technician;

public class TechnicianLoader implements Q_Technician {

    /**
     * Runs a COUNT query instead of loading a row. Any count above zero reports true, including
     * when the phone number is duplicated.
     */
    public boolean checkIfExists(String phoneNo) {
        DbModel<Technician> loader = new DbModel<>(Technician.class);
        loader.setQuery(CHECK_BY_PHONE)
                .bindParam(1, phoneNo);
        return loader.getCount() > 0;
    }

    public Technician getByPhone(String phoneNo) {
        DbModel<Technician> loader = new DbModel<>(Technician.class);
        loader.setQuery(LOAD_BY_PHONE).bindParam(1, phoneNo);
        return loader.get();
    }

    public Technician getById(long id) {
        DbModel<Technician> loader = new DbModel<>(Technician.class);
        loader.setQuery(LOAD_BY_ID).bindParam(1, id);
        return loader.get();
    }

    public ArrayList<Technician> loadAll() {
        DbList<Technician> loader = new DbList<>(Technician.class);
        loader.setQuery(SELECT_ALL);
        return loader.getAll();
    }

    /**
     * The keyword fills both placeholders, phone then name, with no wildcards added here.
     */
    public ArrayList<Technician> search(String keyword) {
        DbList<Technician> loader = new DbList<>(Technician.class);
        loader.setQuery(LOAD_SEARCH).bindParam(1, keyword);
        loader.bindParam(2, keyword);
        return loader.getAll();
    }

}
