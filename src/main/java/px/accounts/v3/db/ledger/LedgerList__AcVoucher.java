/*
 * Searches ledgers by a name fragment over one of three scopes: all ledgers, only groups 13 to 16,
 * or all groups except 13, 14, 16 and 28. A search method stores the DbLoader and returns this,
 * and get runs it and returns the matching ledgers.
 */
package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

public class LedgerList__AcVoucher {

    DbLoader loader;
    ArrayList<Ledgers> ledgerList;
    /**
     * Field initializers run top to bottom, so LIST_ALL must stay above the strings that append to
     * it; moved below them, those strings would start with "null".
     */
    String LIST_ALL = "SELECT * FROM VIEW_LEDGER_LIST ";
    String SEARCH_ANY = LIST_ALL + " WHERE LEDGER_NAME LIKE ? ";
    /**
     * Same group range as LedgerList.getCashNBank, with the name filter added.
     */
    String SEARCH_CASH_AND_BANK = LIST_ALL + " WHERE LEDGER_GROUP > 12 AND LEDGER_GROUP < 17 AND LEDGER_NAME LIKE ? ORDER BY ID ASC";
    String SEARCH_CASH_AND_BANK_EXCL = LIST_ALL + " WHERE LEDGER_GROUP != 13  AND LEDGER_GROUP != 14  AND LEDGER_GROUP != 16  AND LEDGER_GROUP != 28  AND LEDGER_NAME LIKE ?  ORDER BY ID ASC";

    public LedgerList__AcVoucher searchAny(String text) {
        loader = new DbLoader()
                .setQuery(SEARCH_ANY)
                .bindParam(1, "%" + text + "%");
        return this;
    }

    public LedgerList__AcVoucher searchCashNBankExcluded(String text) {

        loader = new DbLoader()
                .setQuery(this.SEARCH_CASH_AND_BANK_EXCL)
                .bindParam(1, "%" + text + "%");
        return this;
    }

    public LedgerList__AcVoucher searchCashNBank(String text) {
        loader = new DbLoader()
                .setQuery(SEARCH_CASH_AND_BANK)
                .bindParam(1, "%" + text + "%");
        return this;
    }

    public ArrayList<Ledgers> get() {
        // Emptied first so that a call whose callback assigns nothing returns an empty list rather
        // than the previous search's list.
        ledgerList = new ArrayList<Ledgers>();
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
