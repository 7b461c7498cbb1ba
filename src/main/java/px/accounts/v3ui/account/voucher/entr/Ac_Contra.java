/*
 * Records a contra voucher with ledger 1 debited and ledger 2 credited, and both ledgers are
 * searched with SEARCH_TYPE_CASH_BANK. loadToEdit fills the form from a stored voucher. save
 * copies the form into the shared acVoucher, then inserts or updates it. Only after a row is
 * written does updateLedgers save the debit, credit and optional tax account rows under ids kept
 * on the voucher, so an edit saves under the same ids the insert used.
 */
package px.accounts.v3ui.account.voucher.entr;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.text.DecimalFormat;

import px.accounts.v3.db.account.AcUpdater;
import px.accounts.v3.db.acvoucher.loader.AcVoucherLoader;
import px.accounts.v3.db.acvoucher.loader.VchNoUtils;
import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3ui.account.voucher.utils.UIAction__LedgerLoader;

public class Ac_Contra extends VoucherEntry {

    public Ac_Contra() {
    }

    /**
     * editMode is set in the body, after super(id) returns and the field initializer has run, so
     * anything the superclass constructor runs still sees it as false.
     */
    public Ac_Contra(long id) {
        super(id);
        editMode = true;
    }

    @Override
    public void loadLedgers() {
        uiLedgerLoader = new UIAction__LedgerLoader(this, getTable());

        uiLedgerLoader.setSearchFields(getTfLedger1(), getTfLedger2());
        uiLedgerLoader.setLedgers(UIAction__LedgerLoader.SEARCH_TYPE_CASH_BANK, UIAction__LedgerLoader.SEARCH_TYPE_CASH_BANK);

        uiLedgerLoader.setTFActions();
        uiLedgerLoader.setTableAction();
    }

    @Override
    public void setLabels() {
        getLHeadline().setText("CONTRA");
        getLLedger1().setText("Ledger A/c | Dr");
        getLLedger2().setText("Ledger A/c | Cr");

        getLMessage().setText("ENTER = NEXT | DOWN = SELECT LEDGER");

    }

    @Override
    public void setData() {
    }

    @Override
    public void loadToEdit(long __id) {
        acVoucher = new AcVoucherLoader().getAccountVoucher(__id);
        setAcVoucher(acVoucher);
        DecimalFormat df2 = new DecimalFormat("0.00");
        ledger1 = new LedgerLoader().getLedger(acVoucher.getDrLedgerId());
        ledger2 = new LedgerLoader().getLedger(acVoucher.getCrLedgerId());
        getTfLedger1().setText(ledger1.getLedgerName());
        getTfLedgerGroup1().setText(ledger1.getGroupName());
        getTfLedger2().setText(ledger2.getLedgerName());
        getTfLedgerGroup2().setText(ledger2.getGroupName());

        getTfAmount().setText(df2.format(acVoucher.getAmount()));
        getTfTaxAmount().setText(df2.format(acVoucher.getTaxAmount()));
        // A stored total of 0 falls back to the amount, so amount 750 with total 0 shows 750.00.
        // The 0.00 pattern gives two decimals and no grouping, so 1234.5 shows 1234.50.
        getTfTotalAmount().setText(acVoucher.getTotalAmount() == 0 ? df2.format(acVoucher.getAmount()) : df2.format(acVoucher.getTotalAmount()));

        getTfNote().setText(acVoucher.getParticulars());
        getDtPicker().setDateInMillis(acVoucher.getLongDate());

        refDetail.setData(acVoucher);
        taxDetail.setData(acVoucher);
        instDetail.setData(acVoucher);

    }

    @Override
    public void save() {
        if (!savable()) {
            return;
        }
        // Only the date, type, ledgers, amounts and particulars come from the form; the ids and
        // statutory ledger already on acVoucher stay as they are.
        acVoucher.setLongDate(getSelectedDate());
        acVoucher.setVoucherType(VOUCHER_TYPE);
        acVoucher.setDrLedgerId(ledger1.getId());
        acVoucher.setCrLedgerId(ledger2.getId());
        acVoucher.setAmount(getAmount());
        acVoucher.setTaxAmount(getTaxAmount());
        acVoucher.setTotalAmount(getTotalAmount());
        acVoucher.setParticulars(getParticulars());

        if (!editMode) {
            // A new voucher draws four ids: its own and those of its credit, debit and tax account
            // rows, which updateLedgers passes to AcUpdater. An edit reuses the ids that
            // loadToEdit read.
            acVoucher.setId(AutoIncrement.get().getId());
            acVoucher.setAcIdCr(AutoIncrement.get().getId());
            acVoucher.setAcIdDr(AutoIncrement.get().getId());
            acVoucher.setAcIdTax(AutoIncrement.get().getId());

            setVoucherNo();
            insert();
        } else {
            update();
        }

    }

    private void setVoucherNo() {
        String vchNo = new VchNoUtils().getVchNo(acVoucher.getVoucherType());
        acVoucher.setVoucherNo(vchNo);
        getLVoucherNo().setText(acVoucher.getVoucherNo());

    }

    private void insert() {

        int rows = new DbUpdater().insert(acVoucher);
        // Account rows are saved only if the voucher row was; a zero count leaves the ledgers and
        // the form as they are.
        if (rows > 0) {
            updateLedgers();
            System.out.println(rows + " rows inserted..");
            clearFields();
        }

    }

    private void update() {
        int rows = new DbUpdater().update(acVoucher);
        if (rows > 0) {
            updateLedgers();
            System.out.println(rows + " rows inserted..");
            doDefaultCloseAction();
        }

    }

    private void updateLedgers() {
        // Each row names the opposite ledger as particulars. Debit takes the total and credit the
        // amount, so amount 2500, tax 450 and total 2950 give a 2950 debit against credits of 2500
        // and 450.
        new AcUpdater().setId(acVoucher.getAcIdDr())
                .setVoucher(acVoucher.getVoucherType(), acVoucher.getVoucherNo())
                .setLedger(ledger1.getId())
                .setDate(getSelectedDate())
                .setParticulars(ledger2.getLedgerName())
                .setNote(getParticulars())
                .setDebit(getTotalAmount())
                .save();

        new AcUpdater().setId(acVoucher.getAcIdCr())
                .setVoucher(acVoucher.getVoucherType(), acVoucher.getVoucherNo())
                .setLedger(ledger2.getId())
                .setDate(getSelectedDate())
                .setParticulars(ledger1.getLedgerName())
                .setNote(getParticulars())
                .setCredit(getAmount())
                .save();

        // if tax applied, or on an edit, where a dropped tax is rewritten as none..
        if (acVoucher.getStatutoryLedgerId() == 0 && !editMode) {
            return;
        }

        new AcUpdater().setId(acVoucher.getAcIdTax())
                .setVoucher(acVoucher.getVoucherType(), acVoucher.getVoucherNo())
                .setLedger(acVoucher.getStatutoryLedgerId())
                .setDate(getSelectedDate())
                .setParticulars(ledger1.getLedgerName())
                .setNote(getParticulars())
                .setCredit(getTaxAmount())
                .save();

    }

    /**
     * Set only by the id constructor; it picks update over insert and makes updateLedgers write
     * the tax row even with no statutory ledger.
     */
    boolean editMode = false;
    String VOUCHER_TYPE = "CONTRA";

}
