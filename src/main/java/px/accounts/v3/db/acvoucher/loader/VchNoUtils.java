package px.accounts.v3.db.acvoucher.loader;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbObjects;
import com.peasx.desktop.db2.query.DbUpdater;

import px.accounts.v3.models.VchNos;

public class VchNoUtils {

	String vchType = "";
	VchNos vchNos;
	int slNo = 0;
	String vchNo = "";

	public VchNoUtils() {
		vchNos = new VchNos();
	}

	/**
	 * A counter row with id > 0 means this type already has one, so it gets updated; otherwise a
	 * new row is inserted. The number is the stored slNo plus one, for example slNo 41 giving
	 * FISCAL_YEAR + "/42".
	 */
	public String getVchNo(String vchTyp) {
		this.vchType = vchTyp;
		vchNos = new DbObjects<VchNos>(VchNos.class)
				.bindParam("VCH_TYPE", vchType)
				.getModel();
		this.slNo = vchNos.getSlNo() + 1;

		// the counter row is written at once, so the next voucher of this type reads it
		if (vchNos.getId() > 0) {
			update();
		} else {
			insert();
		}
		vchNo = Application.FISCAL_YEAR + "/" + slNo;
		return vchNo;
	}

	public void Save() {
		VchNos vchNos = new VchNos();
		vchNos.setId(slNo);
		

	}

	private void insert() {

		Runnable runn = new Runnable() {

			@Override
			public void run() {
				// The new row gets a fresh id, this type and the slNo computed in getVchNo.
				vchNos.setId(AutoIncrement.get().getId());
				vchNos.setVchType(vchType);
				vchNos.setSlNo(slNo);
				new DbUpdater().insert(vchNos);

			}
		};
		runn.run();

	}

	private void update() {

		Runnable runn = new Runnable() {

			@Override
			public void run() {
				vchNos.setSlNo(slNo);
				new DbUpdater().update(vchNos);

			}
		};
		runn.run();

	}

}
