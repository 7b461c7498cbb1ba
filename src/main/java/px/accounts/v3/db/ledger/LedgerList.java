/*
 * Builds ledger queries in two steps: each selector method replaces the stored DbLoader with one
 * query and returns this, and get runs that loader and returns the ledgers it produced. Calls
 * therefore chain, as in new LedgerList().getCash().get(). Most selectors filter by fixed ledger
 * group numbers, reading VIEW_LEDGER_LIST or, for the debtor and creditor lists,
 * VIEW_LEDGER_MASTER_SALE.
 */
package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.accounts.v3.db.query.Q_Ledgers;
import px.accounts.v3.models.Ledgers;

public class LedgerList implements Q_Ledgers {

    DbLoader loader;
    ArrayList<Ledgers> ledgerList;

    /**
     * The id is bound to both placeholders, so a ledger matches when either its own group or its
     * parent group equals it.
     */
    public LedgerList getByGroup(long groupId) {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_LIST WHERE LEDGER_GROUP = ? OR PARENT_GROUP_ID = ? ")
                .bindParam(1, groupId)
                .bindParam(2, groupId);

        return this;
    }

    public LedgerList getDebtorNCreditor() {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_MASTER_SALE WHERE LEDGER_GROUP = 25 OR LEDGER_GROUP = 26 ORDER BY LEDGER_NAME ASC");
        return this;
    }

    public LedgerList getDebtors() {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_MASTER_SALE WHERE LEDGER_GROUP = 26 ORDER BY LEDGER_NAME ASC");
        return this;
    }

    public LedgerList getCreditors() {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_MASTER_SALE WHERE LEDGER_GROUP = 25 ORDER BY LEDGER_NAME ASC");
        return this;
    }

    /**
     * The strict bounds take groups 13, 14, 15 and 16.
     */
    public LedgerList getCashNBank() {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_LIST WHERE LEDGER_GROUP > 12 AND LEDGER_GROUP < 17 ORDER BY ID ASC");
        return this;
    }

    public LedgerList getCash() {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_LIST WHERE LEDGER_GROUP = 16 ORDER BY ID ASC");
        return this;
    }

    public LedgerList getBank() {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_LIST WHERE LEDGER_GROUP = 13 ORDER BY ID ASC");
        return this;
    }

    public LedgerList getCashNBankExcluded() {

        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_LIST WHERE LEDGER_GROUP != 13  AND LEDGER_GROUP != 14  AND LEDGER_GROUP != 16  AND LEDGER_GROUP != 28  ORDER BY ID ASC");
        return this;
    }

    public LedgerList all() {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_LIST");
        return this;
    }

    /**
     * The text is wrapped in % on both sides, so it matches anywhere in the name, and any % or _
     * inside the text also acts as a LIKE wildcard.
     */
    public LedgerList getSearch(String text) {
        loader = new DbLoader()
                .setQuery("SELECT * FROM VIEW_LEDGER_LIST WHERE LEDGER_NAME LIKE ? ")
                .bindParam(1, "%" + text + "%");
        return this;
    }

    /**
     * A selector must have run first, since this loads through whatever loader it stored.
     */
    public ArrayList<Ledgers> get() {
        // Reset to an empty list so that no earlier result is returned if the callback does not
        // assign one.
        ledgerList = new ArrayList<>();
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {

                Result<Ledgers> result = new Result<Ledgers>(Ledgers.class).setResult(rs).build();
                ledgerList = result.getList();

            }
        });
        return ledgerList;
    }

}
