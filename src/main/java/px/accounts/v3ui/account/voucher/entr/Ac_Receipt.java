/*
 * Runs the receipt voucher form, the mirror of a payment: ledger1 is the party credited and
 * ledger2 the account debited. A new voucher gets fresh ids and a number, is inserted, and the
 * form is cleared. An edit is opened by id, reloaded through loadToEdit, updated, and the window
 * then closes. After a successful write, updateLedgers posts a credit to ledger1, a debit to
 * ledger2 and, where one applies, a tax debit to the statutory ledger.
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

public class Ac_Receipt extends VoucherEntry {

    public Ac_Receipt() {

    }

    /**
     * editMode is set after super(id) because its field initializer runs only once the superclass
     * constructor returns and would overwrite any earlier value with false.
     */
    public Ac_Receipt(long id) {
        super(id);
        editMode = true;
    }

    @Override
    public void loadLedgers() {
        // The search types follow field order, so Receive From searches any ledger and Received By
        // uses the cash/bank search type.
        uiLedgerLoader = new UIAction__LedgerLoader(this, getTable());
        uiLedgerLoader.setSearchFields(getTfLedger1(), getTfLedger2());
        uiLedgerLoader.setLedgers(UIAction__LedgerLoader.SEARCH_TYPE_ANY, UIAction__LedgerLoader.SEARCH_TYPE_CASH_BANK);
        uiLedgerLoader.setTFActions();
        uiLedgerLoader.setTableAction();
    }

    @Override
    public void setLabels() {
        getLHeadline().setText("RECEIPT");
        getLLedger1().setText("Receive From | Cr.");
        getLLedger2().setText("Received By | Dr.");
        getLMessage().setText("ENTER = NEXT | DOWN = SELECT LEDGER");
    }

    @Override
    public void setData() {

    }

    @Override
    public void loadToEdit(long __id) {
        // The sides are the reverse of a payment: ledger1 comes from the credit ledger id and
        // ledger2 from the debit id, matching how save stores them.
        acVoucher = new AcVoucherLoader().getAccountVoucher(__id);
        setAcVoucher(acVoucher);
        DecimalFormat df2 = new DecimalFormat("0.00");
        ledger1 = new LedgerLoader().getLedger(acVoucher.getCrLedgerId());
        ledger2 = new LedgerLoader().getLedger(acVoucher.getDrLedgerId());
        getTfLedger1().setText(ledger1.getLedgerName());
        getTfLedgerGroup1().setText(ledger1.getGroupName());
        getTfLedger2().setText(ledger2.getLedgerName());
        getTfLedgerGroup2().setText(ledger2.getGroupName());
        getTfAmount().setText(df2.format(acVoucher.getAmount()));
        getTfTaxAmount().setText(df2.format(acVoucher.getTaxAmount()));
        // A stored total of 0 shows the amount instead, so amount 500 with total 0 displays 500.00
        // in the total field.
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
        // Every save copies these fields, while new ids and a number are drawn only for a new
        // voucher, so an edit reuses the ids loaded by loadToEdit and rewrites the same account
        // rows.
        acVoucher.setLongDate(getSelectedDate());
        acVoucher.setVoucherType(VOUCHER_TYPE);
        acVoucher.setCrLedgerId(ledger1.getId());
        acVoucher.setDrLedgerId(ledger2.getId());
        acVoucher.setCrLedgerName(ledger1.getLedgerName());
        acVoucher.setDrLedgerName(ledger2.getLedgerName());
        acVoucher.setAmount(getAmount());
        acVoucher.setTaxAmount(getTaxAmount());
        acVoucher.setTotalAmount(getTotalAmount());
        acVoucher.setParticulars(getParticulars());
        if (!editMode) {
            // One id goes to the voucher and one each to the credit, debit and tax postings saved
            // under them by updateLedgers.
            acVoucher.setId(AutoIncrement.get().getId());
            acVoucher.setAcIdCr(AutoIncrement.get().getId());
            acVoucher.setAcIdDr(AutoIncrement.get().getId());
            acVoucher.setAcIdTax(AutoIncrement.get().getId());
            // The type must already be set because VchNoUtils is given it, and the number must
            // exist before insert so the row and the postings carry it.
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
        // Nothing after the write runs unless a row was affected; clearFields stays last because
        // updateLedgers reads the date, note and amounts from the form fields.
        int rows = new DbUpdater().insert(acVoucher);
        if (rows > 0) {
            showPrintPreview();
            updateLedgers();
            System.out.println(rows + " rows inserted..");
            clearFields();
        }
    }

    private void update() {
        // After a successful update the postings are rewritten and the window closes rather than
        // clearing.
        int rows = new DbUpdater().update(acVoucher);
        if (rows > 0) {
            showPrintPreview();
            updateLedgers();
            System.out.println(rows + " rows inserted..");
            doDefaultCloseAction();
        }
    }

    private void updateLedgers() {
        // The credit line on the party ledger gets the payment mode and instrument details, for
        // example BY CASH | INST. NO. : 17; with an empty mode it reads just BY.
        StringBuilder bldr = new StringBuilder("BY " + acVoucher.getMode().toUpperCase());
        if (!acVoucher.getInstNo().isEmpty()) {
            bldr.append(" | INST. NO. : ").append(acVoucher.getInstNo());
        }

        if (!acVoucher.getInstDate().isEmpty()) {
            bldr.append(" | DT.: ").append(acVoucher.getInstDate());
        }
        // The party is credited with the total while the cash/bank and tax debits take the amount
        // and the tax, which balances when the total is the amount plus the tax.
        new AcUpdater()
                .setId(acVoucher.getAcIdCr())
                .setVoucher(acVoucher.getVoucherType(), acVoucher.getVoucherNo())
                .setLedger(ledger1.getId())
                .setDate(getSelectedDate())
                .setParticulars(bldr.toString())
                .setNote(getParticulars())
                .setCredit(getTotalAmount())
                .save();

        // The debit line starts with the party's name, and each mode or instrument part is
        // appended only when non-empty, so an empty mode adds nothing rather than a bare BY.
        StringBuilder bldr2 = new StringBuilder(ledger1.getLedgerName());
        bldr2.append(acVoucher.getMode().isEmpty() ? "" : " | BY " + acVoucher.getMode().toUpperCase());
        bldr2.append(acVoucher.getInstNo().isEmpty() ? "" : " | INST. NO. : " + acVoucher.getInstNo());
        bldr2.append(acVoucher.getInstDate().isEmpty() ? "" : " | DT.: " + acVoucher.getInstDate());
        new AcUpdater()
                .setId(acVoucher.getAcIdDr())
                .setVoucher(acVoucher.getVoucherType(), acVoucher.getVoucherNo())
                .setLedger(ledger2.getId())
                .setDate(getSelectedDate())
                .setParticulars(bldr2.toString())
                .setNote(getParticulars())
                .setDebit(getAmount())
                .save();

        // A tax entry is posted when a statutory ledger is set (non-zero id), and on an edit,
        // where a dropped tax is rewritten as none.
        if (acVoucher.getStatutoryLedgerId() == 0 && !editMode) {
            return;
        }
        new AcUpdater()
                .setId(acVoucher.getAcIdTax())
                .setVoucher(acVoucher.getVoucherType(), acVoucher.getVoucherNo())
                .setLedger(acVoucher.getStatutoryLedgerId())
                .setDate(getSelectedDate())
                .setParticulars(ledger1.getLedgerName())
                .setNote(getParticulars())
                .setDebit(getTaxAmount())
                .save();
    }

    /**
     * This is true only for the id constructor; it selects update in save and forces the tax
     * posting in updateLedgers.
     */
    boolean editMode = false;
    /**
     * Saved as the voucher type and passed to VchNoUtils when a new number is drawn.
     */
    String VOUCHER_TYPE = "RECEIPT";
}
