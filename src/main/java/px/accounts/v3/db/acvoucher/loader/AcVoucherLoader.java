/*
 * Loads one voucher from VIEW_AC_VOUCHER by ID: getAccountVoucher stores the query in the loader
 * field, and get runs it and returns the model the callback stored.
 */
package px.accounts.v3.db.acvoucher.loader;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;

import px.accounts.v3.db.query.Q_AcVoucher;
import px.accounts.v3.models.AcVoucher;

public class AcVoucherLoader implements Q_AcVoucher {

	public AcVoucher getAccountVoucher(long id) {

		loader = new DbLoader()
				.setQuery("SELECT * FROM VIEW_AC_VOUCHER WHERE ID = ? ")
				.bindParam(1, id);

		return get();
	}

	private AcVoucher get() {
		loader.load(new OnLoad() {
			@Override
			public void result(ResultSet rs) {
				Result<AcVoucher> result = new Result<AcVoucher>(AcVoucher.class)
						.setResult(rs).build();
				voucher = result.getModel();
			}
		});

		return voucher;
	}

	/**
	 * Starts as an empty AcVoucher rather than null, so get returns a blank model unless the
	 * callback replaces it.
	 */
	AcVoucher voucher = new AcVoucher();
	DbLoader loader;

}
