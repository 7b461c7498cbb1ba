/*
 * Reads voucher rows from the VIEW_AC_VOUCHER view for one voucher type within an inclusive
 * LONGDATE range. Results come either as lists, optionally narrowed to a debit-side or credit-side
 * ledger group, or as a single count-and-total model. Each method builds a fresh DbLoader with
 * bound parameters and runs it, and the OnLoad callback turns the ResultSet into AcVoucher objects
 * through Result. The callback stores them in a field, and the method returns that field. The
 * fields are shared by all methods of one instance, so each call replaces what the last one
 * stored.
 */
package px.accounts.v3.db.acvoucher.loader;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.accounts.v3.db.query.Q_AcVoucher;
import px.accounts.v3.models.AcVoucher;

public class AcVchList implements Q_AcVoucher {

	AcVoucher accountVoucher;
	DbLoader loader;
	ArrayList<AcVoucher> voucherList;

	/**
	 * Both date bounds are inclusive: with from=100 and to=200, rows at 100 and at 200 are both
	 * returned, with the largest LONGDATE first.
	 */
	public ArrayList<AcVoucher> LoadListByVch(long from, long to, String vchType) {
		
		loader = new DbLoader()
		.setQuery("SELECT * FROM VIEW_AC_VOUCHER WHERE (LONGDATE>= ? AND LONGDATE <=?) AND VCH_TYPE = ? ORDER BY LONGDATE DESC ")
		.bindParam(1, from)
		.bindParam(2, to)
		.bindParam(3, vchType);
		
		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {
				
				Result<AcVoucher> result = new Result<AcVoucher>(AcVoucher.class).setResult(rs).build();
				voucherList = result.getList();

			}
		});
		return voucherList;
	}
	
	public ArrayList<AcVoucher> filterDrLedgerGroup(long from, long to, long ledgerGroup,String vchType) {

		// Parameters are bound in placeholder order, so the type goes first and the dates last,
		// unlike the order of the method's arguments.
		loader = new DbLoader()
		.setQuery("SELECT * FROM VIEW_AC_VOUCHER WHERE VCH_TYPE = ? AND DR_LEDGER_GROUP = ? AND (LONGDATE>= ? AND LONGDATE <=?) ORDER BY LONGDATE DESC ")
		.bindParam(1, vchType)
		.bindParam(2, ledgerGroup)
		.bindParam(3, from)
		.bindParam(4, to);
		
		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {
				
				Result<AcVoucher> result = new Result<AcVoucher>(AcVoucher.class).setResult(rs).build();
				voucherList = result.getList();

			}
		});
		return voucherList;
	}
	
	public ArrayList<AcVoucher> filterCrLedgerGroup(long from, long to, long ledgerGroup,String vchType) {

		loader = new DbLoader()
		.setQuery("SELECT * FROM VIEW_AC_VOUCHER WHERE VCH_TYPE = ? AND CR_LEDGER_GROUP = ? AND (LONGDATE>= ? AND LONGDATE <=?) ORDER BY LONGDATE DESC ")
		.bindParam(1, vchType)
		.bindParam(2, ledgerGroup)
		.bindParam(3, from)
		.bindParam(4, to);
		
		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {
				
				Result<AcVoucher> result = new Result<AcVoucher>(AcVoucher.class).setResult(rs).build();
				voucherList = result.getList();

			}
		});
		return voucherList;
	}

	
	public AcVoucher countAndSum(long from, long to, String vchType){
		
		// The count and sum are aliased to the view's own column names ID and AMOUNT, so the one
		// aggregate row can be built as an AcVoucher whose ID holds the count and whose AMOUNT
		// holds the total.
		loader = new DbLoader()
		.setQuery("SELECT COUNT(ID) AS ID , SUM(AMOUNT) AS AMOUNT FROM VIEW_AC_VOUCHER WHERE (LONGDATE>= ? AND LONGDATE <=?) AND VCH_TYPE = ? ")
		.bindParam(1, from)
		.bindParam(2, to)
		.bindParam(3, vchType);
		loader.load(new OnLoad() {
			
			@Override
			public void result(ResultSet rs) {
				
				Result<AcVoucher> result = new Result<AcVoucher>(AcVoucher.class).setResult(rs).build();
				accountVoucher = result.getModel();
				
			}
		});
		
		return accountVoucher;
	}

}
