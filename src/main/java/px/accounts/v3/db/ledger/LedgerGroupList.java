/*
 * Loads every row of VIEW_LEDGER_GROUP, sorted by GROUP_NAME, as LedgerGroup objects through
 * DbList; the view decides which groups appear.
 */
package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.accounts.v3.models.LedgerGroup;

public class LedgerGroupList {

    /**
     * Every group whose parent exists, by name.
     */
    public ArrayList<LedgerGroup> all() {
        return new DbList<>(LedgerGroup.class)
                .setQuery("SELECT * FROM VIEW_LEDGER_GROUP ORDER BY GROUP_NAME").getAll();
    }

}
