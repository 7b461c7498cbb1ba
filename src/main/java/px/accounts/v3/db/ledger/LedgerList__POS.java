/*
 * Looks up ledgers in VIEW_LEDGER_MASTER_SALE in three ways: a name-or-phone search through plain
 * JDBC, customer lists filtered on LEDGER_TYPE 'C', and single-ledger lookups by phone or member
 * number or by id. The customer lists and single lookups go through DbLoader with an OnLoad
 * callback that builds Ledgers via Result. List results go into the ledgerList field, which
 * getList returns later, and single lookups go into the shared ledger field. The JDBC fields
 * likewise belong to the instance, not to one call.
 */
package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.accounts.v3.db.query.Q_Ledgers;
import px.accounts.v3.models.Ledgers;

public class LedgerList__POS implements Q_Ledgers {

	Connection conn = null;
	ResultSet rs = null;
	PreparedStatement stmt = null;
	ArrayList<Ledgers> ledgerList;
	Ledgers ledger;

	/**
	 * Both placeholders get the same %text% pattern, so a row matches when the fragment appears in
	 * its name or its phone number, and results come ordered by name.
	 */
	public ArrayList<Ledgers> search(String text){
		
		ArrayList<Ledgers> list = new ArrayList<Ledgers>();
		Ledgers sale;
		String sql = "SELECT * FROM VIEW_LEDGER_MASTER_SALE WHERE LEDGER_NAME LIKE ? OR PHONE_NO LIKE ? ORDER BY LEDGER_NAME ASC";
		try {
			conn = new Kanexon().db();
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, "%"+text+"%");
			stmt.setString(2, "%"+text+"%");
			rs = stmt.executeQuery();
			// Only five columns are copied by hand, so the other Ledgers fields stay at their
			// defaults in these results.
			while (rs.next()) {
				sale = new Ledgers();

				sale.setId(rs.getLong("ID"));
				sale.setLedgerName(rs.getString("LEDGER_NAME"));
				sale.setAddress(rs.getString("ADDRESS"));
				sale.setPhoneNo(rs.getString("PHONE_NO"));
				sale.setGroupName(rs.getString("GROUP_NAME"));
				list.add(sale);
			}
		} catch (SQLException ex) {
			System.out.println("Error in Class : "+this.getClass().getName()+" : Function : search.");
			System.out.println("Cannot Load from ledger master." + ex);
		} finally {
			try {
				if (stmt != null) stmt.close();
				if (rs != null) rs.close();
				if (conn != null) conn.close();
			} catch (SQLException ignored) {
			}
		}
		
		return list;
		
	}

	public ArrayList<Ledgers> customerLoad() { // **LEDGER TYPE "C" = CUSTOMER

		DbLoader loader = new DbLoader()
				.setQuery("SELECT * FROM VIEW_LEDGER_MASTER_SALE WHERE LEDGER_TYPE = 'C' ORDER BY LEDGER_NAME ASC");
		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {

				Result<Ledgers> result = new Result<Ledgers>(Ledgers.class)
						.setResult(rs).build();
				ledgerList = result.getList();
			}
		});
		return ledgerList;
	}

	/**
	 * Same customer filter, narrowed to an inclusive LONGDATE range.
	 */
	public ArrayList<Ledgers> customerLoad(long from, long to) { // **LEDGER TYPE "C" = CUSTOMER

		DbLoader loader = new DbLoader()
				.setQuery("SELECT * FROM VIEW_LEDGER_MASTER_SALE WHERE LEDGER_TYPE = 'C' AND (LONGDATE >= ? AND LONGDATE <= ?) ORDER BY LEDGER_NAME ASC")
				.bindParam(1, from)
				.bindParam(2, to);
		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {

				Result<Ledgers> result = new Result<Ledgers>(Ledgers.class)
						.setResult(rs).build();				
				ledgerList = result.getList();
			}
		});
		return ledgerList;
	}

	public Ledgers LoadDataByPhoneNo(String phoneNo) {
		// The value is bound to both placeholders, so it finds a ledger by phone number or by
		// member number.
		DbLoader loader = new DbLoader()
				.setQuery("SELECT * FROM VIEW_LEDGER_MASTER_SALE WHERE PHONE_NO = ? OR MEMBER_NO = ? ")
				.bindParam(1, phoneNo)
				.bindParam(2, phoneNo);
		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {

				Result<Ledgers> result = new Result<Ledgers>(Ledgers.class)
						.setResult(rs).build();
				ledger = result.getModel();
			}
		});

		return ledger;
	}
	
	public Ledgers LoadDataById(long ledgerId) {
		DbLoader loader = new DbLoader()
				.setQuery("SELECT * FROM VIEW_LEDGER_MASTER_SALE WHERE ID = ? ")
				.bindParam(1, ledgerId);
		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {

				Result<Ledgers> result = new Result<Ledgers>(Ledgers.class)
						.setResult(rs).build();
				ledger= result.getModel();
			}
		});

		return ledger;
	}

	/**
	 * Returns the list from the latest customerLoad call; before any such call the field is still
	 * null.
	 */
	public ArrayList<Ledgers> getList() {

		return ledgerList;
	}

}
