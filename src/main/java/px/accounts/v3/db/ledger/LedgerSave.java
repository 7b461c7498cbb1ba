/*
 * Writes a Ledgers object to the database by splitting it into a LedgerMaster row and a
 * LedgerAddress row built from its fields. create inserts both rows, while update changes only the
 * master row.
 */
package px.accounts.v3.db.ledger;

import com.peasx.desktop.db2.query.DbUpdater;

import px.accounts.v3.models.LedgerAddress;
import px.accounts.v3.models.LedgerMaster;
import px.accounts.v3.models.Ledgers;

public class LedgerSave {

	Ledgers ledger;

	public LedgerSave(Ledgers ledger) {
		this.ledger = ledger;
	}

	/**
	 * The address is inserted only if the master insert reported rows, and the counts are added: 1
	 * plus 1 gives 2, while a master insert of 0 rows returns 0 without trying the address.
	 */
	public int create() {

		int rows = new DbUpdater().insert(getMaster());

		if (rows > 0) {
			rows += new DbUpdater().insert(getAddress());
		}

		return rows;
	}

	public int update() {
		return new DbUpdater().update(getMaster());
	}

	public LedgerMaster getMaster() {
		LedgerMaster lm = new LedgerMaster();
		lm.setId(ledger.getId());
		lm.setLedgerName(ledger.getLedgerName());
		lm.setLedgerAlias(ledger.getLedgerAlias());
		lm.setParentGroupId(ledger.getParentGroupId());
		lm.setChildGroupId(ledger.getChildGroupId());
		lm.setNature(ledger.getNature());
		lm.setLedgerType(ledger.getLedgerType());
		lm.setInventoryValue(ledger.getInventoryValue());
		lm.setCostCenter(ledger.getCostCenter());
		lm.setTaxRate(ledger.getTaxRate());
		lm.setInterestRate(ledger.getInterestRate());
		lm.setCreditLimit(ledger.getCredit_limit());
		lm.setCanEditFromLedgerMaster(ledger.getCanEditFromLedgerMaster());
		lm.setShowInLedgerMaster(ledger.getShowInLedgerMaster());
		lm.setShowInSale(ledger.getShowInSale());
		lm.setGstApplicable(ledger.getGstApplicable());
		lm.setOpening(ledger.getOpening());
		lm.setDebit(ledger.getDebit());
		lm.setCredit(ledger.getCredit());
		lm.setBalance(ledger.getBalance());
		// Both stamps take the current time on every call, so an update also sends a new createOn.
		lm.setCreateOn(System.currentTimeMillis());
		lm.setModifyOn(System.currentTimeMillis());
		return lm;
	}

	public LedgerAddress getAddress() {
		LedgerAddress addr = new LedgerAddress();
		// The ledger id serves both as the address row's own id and as its link to the ledger.
		addr.setId(ledger.getId());
		addr.setLedgerId(ledger.getId());
		addr.setAddress(ledger.getAddress());
		addr.setState(ledger.getState());
		addr.setStateCode(ledger.getStateCode());
		addr.setCity(ledger.getCity());
		addr.setZip(ledger.getZip());
		addr.setPhoneNo(ledger.getPhoneNo());
		addr.setEmail(ledger.getEmail());
		addr.setGstn(ledger.getGstn());
		addr.setPanITNo(ledger.getPanItNo());
		addr.setSalesTaxNo(ledger.getSalesTaxNo());
		addr.setCstNo(ledger.getCstNo());
		return addr;
	}

}
