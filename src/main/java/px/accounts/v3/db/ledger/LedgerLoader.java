/*
 * Reads ledgers in two ways: getLedger fetches one row of VIEW_LEDGER_MASTER by id at once through
 * DbModel. getLedgers and getSearchResult only store a query and return this, leaving getList to
 * run it and return the ledgers.
 */
package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbModel;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.accounts.v3.db.query.Q_Ledgers;
import px.accounts.v3.models.Ledgers;

public class LedgerLoader implements Q_Ledgers {

	DbLoader loader;
	ArrayList<Ledgers> ledgerList;
	Ledgers ledger;
	
	public Ledgers getLedger(long id) {

		DbModel<Ledgers> model = new DbModel<Ledgers>(Ledgers.class);
		model.setQuery(" SELECT * FROM VIEW_LEDGER_MASTER WHERE ID = ? ");
		model.bindParam(1, id);
		return model.get();
	}

	public LedgerLoader getLedgers(int vchGroup) {

		// DISTINCT over id, name, address and phone lists each ledger once, however many vouchers
		// of the group it has, provided it has one address row. The inner joins leave out ledgers
		// lacking a LEDGER_MASTER or ADDRESS_BOOK row.
		loader = new DbLoader()
				.setQuery("SELECT DISTINCT MASTER.LEDGER_ID AS ID, LM.LEDGER_NAME, AB.ADDRESS, AB.PHONE_NO FROM INV_VOUCHER_MASTER MASTER INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
						+ " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = MASTER.LEDGER_ID "
						+ " WHERE MASTER.VCH_GROUP = ? ")
				.bindParam(1, vchGroup);
		
		return this;
	}
	public LedgerLoader getSearchResult(int vchGroup, String search) {

		loader = new DbLoader()
				.setQuery("SELECT DISTINCT MASTER.LEDGER_ID AS ID, LM.LEDGER_NAME, AB.ADDRESS, AB.PHONE_NO FROM INV_VOUCHER_MASTER MASTER INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
						+ " INNER JOIN ADDRESS_BOOK AB ON AB.LEDGER_ID = MASTER.LEDGER_ID "
						+ " WHERE MASTER.VCH_GROUP = ? AND LEDGER_NAME LIKE ? ")
				.bindParam(1, vchGroup)
				.bindParam(2,"%"+search+"%");
		
		return this;
	}

	/**
	 * Needs getLedgers or getSearchResult to run first, since it runs the loader they stored.
	 */
	public ArrayList<Ledgers> getList() {

		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {
				Result<Ledgers> res = new Result<Ledgers>(Ledgers.class)
						.setResult(rs).build();
				ledgerList = res.getList();
			}

		});
		return ledgerList;
	}

}
