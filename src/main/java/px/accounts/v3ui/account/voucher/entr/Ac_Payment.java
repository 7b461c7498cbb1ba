/*
 * Runs the payment voucher form: the VoucherEntry base supplies the fields, and this subclass maps
 * them onto a stored voucher and its account postings. A new voucher gets fresh ids and a number,
 * is inserted, and the form is cleared for the next entry. An edit is opened by id, reloaded
 * through loadToEdit, updated, and then the window closes. After either write succeeds,
 * updateLedgers posts a debit to ledger1, a credit to ledger2 and, where one applies, a tax credit
 * to the statutory ledger.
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

public class Ac_Payment extends VoucherEntry {

    public Ac_Payment() {
    }

    /**
     * The assignment comes after super(id) because the field initializer for editMode runs only
     * once the superclass constructor returns, so any earlier value would be reset to false.
     */
    public Ac_Payment(long id) {
        super(id);
        editMode = true;
    }

    @Override
    public void loadLedgers() {
        // The search types are passed in field order, so the Pay to field searches any ledger and
        // the Paid by field uses the cash/bank search type.
        uiLedgerLoader = new UIAction__LedgerLoader(this, getTable());
        uiLedgerLoader.setSearchFields(getTfLedger1(), getTfLedger2());
        uiLedgerLoader.setLedgers(UIAction__LedgerLoader.SEARCH_TYPE_ANY, UIAction__LedgerLoader.SEARCH_TYPE_CASH_BANK);
        uiLedgerLoader.setTFActions();
        uiLedgerLoader.setTableAction();
    }

    @Override
    public void setLabels() {
        getLHeadline().setText("PAYMENT");
        getLLedger1().setText("Pay to | Dr");
        getLLedger2().setText("Paid by | Cr");
        getLMessage().setText("ENTER = NEXT | DOWN = SELECT LEDGER");
    }

    @Override
    public void setData() {

    }

    @Override
    public void loadToEdit(long __id) {
        // ledger1 is the debit side and ledger2 the credit side, the same mapping save uses, so an
        // edit writes each ledger back to its own column.
        acVoucher = new AcVoucherLoader().getAccountVoucher(__id);
        setAcVoucher(acVoucher);
        DecimalFormat df2 = new DecimalFormat("0.00");
        ledger1 = new LedgerLoader().getLedger(acVoucher.getDrLedgerId());
        ledger2 = new LedgerLoader().getLedger(acVoucher.getCrLedgerId());
        getLVoucherNo().setText(acVoucher.getVoucherNo());
        getTfLedger1().setText(ledger1.getLedgerName());
        getTfLedgerGroup1().setText(ledger1.getGroupName());
        getTfLedger2().setText(ledger2.getLedgerName());
        getTfLedgerGroup2().setText(ledger2.getGroupName());
        getTfAmount().setText(df2.format(acVoucher.getAmount()));
        getTfTaxAmount().setText(df2.format(acVoucher.getTaxAmount()));
        // A stored total of 0 falls back to the amount, so amount 250 with total 0 shows 250.00;
        // the 0.00 pattern also pads 1234.5 to 1234.50.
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
        // These fields are copied on every save, but ids and the number are drawn only for a new
        // voucher, so an edit keeps the ids loaded by loadToEdit and updateLedgers rewrites the
        // same account rows.
        acVoucher.setLongDate(getSelectedDate());
        acVoucher.setVoucherType(VOUCHER_TYPE);
        acVoucher.setDrLedgerId(ledger1.getId());
        acVoucher.setCrLedgerId(ledger2.getId());
        acVoucher.setDrLedgerName(ledger1.getLedgerName());
        acVoucher.setCrLedgerName(ledger2.getLedgerName());
        acVoucher.setAmount(getAmount());
        acVoucher.setTaxAmount(getTaxAmount());
        acVoucher.setTotalAmount(getTotalAmount());
        acVoucher.setParticulars(getParticulars());
        if (!editMode) {
            // Four ids are drawn: one for the voucher and one each for the credit, debit and tax
            // postings that updateLedgers saves under them.
            acVoucher.setId(AutoIncrement.get().getId());
            acVoucher.setAcIdCr(AutoIncrement.get().getId());
            acVoucher.setAcIdDr(AutoIncrement.get().getId());
            acVoucher.setAcIdTax(AutoIncrement.get().getId());
            // This runs after the type is set because VchNoUtils is given that type, and before
            // insert so the stored row and the postings carry the number.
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
        // The preview, postings and clearing run only when at least one row was written;
        // clearFields comes last because updateLedgers still reads the date, note and amounts from
        // the form.
        int rows = new DbUpdater().insert(acVoucher);
        if (rows > 0) {
            showPrintPreview();
            updateLedgers();
            System.out.println(rows + " rows inserted..");
            clearFields();
        }
    }

    private void update() {
        // On success the postings are rewritten, and the window closes instead of clearing for
        // another entry.
        int rows = new DbUpdater().update(acVoucher);
        if (rows > 0) {
            showPrintPreview();
            updateLedgers();
            System.out.println(rows + " rows updated..");
            doDefaultCloseAction();
        }
    }

    private void updateLedgers() {
        // With mode cash and instrument number 17, the debit particulars read BY CASH | INST. NO.
        // : 17; each instrument part is added only when non-empty, and an empty mode leaves just
        // BY.
        StringBuilder bldr = new StringBuilder("BY " + acVoucher.getMode().toUpperCase());
        if (!acVoucher.getInstNo().isEmpty()) {
            bldr.append(" | INST. NO. : ").append(acVoucher.getInstNo());
        }

        if (!acVoucher.getInstDate().isEmpty()) {
            bldr.append(" | DT.: ").append(acVoucher.getInstDate());
        }
        // The debit takes the total while the credit and tax lines take the amount and the tax, so
        // the three lines balance when the total equals the amount plus the tax.
        new AcUpdater()
                .setId(acVoucher.getAcIdDr())
                .setVoucher(acVoucher.getVoucherType(), acVoucher.getVoucherNo())
                .setLedger(ledger1.getId())
                .setDate(getSelectedDate())
                .setParticulars(bldr.toString())
                .setNote(getParticulars())
                .setDebit(getTotalAmount())
                .save();

        new AcUpdater()
                .setId(acVoucher.getAcIdCr())
                .setVoucher(acVoucher.getVoucherType(), acVoucher.getVoucherNo())
                .setLedger(ledger2.getId())
                .setDate(getSelectedDate())
                .setParticulars(ledger1.getLedgerName())
                .setNote(getParticulars())
                .setCredit(getAmount())
                .save();

        // No statutory ledger (id 0) means no tax entry is posted; an edit rewrites it as none.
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
                .setCredit(getTaxAmount())
                .save();
    }

    /**
     * This is set only by the id constructor; it makes save update instead of insert and lets
     * updateLedgers write the tax line even without a statutory ledger.
     */
    boolean editMode = false;
    /**
     * Stored as the voucher type and also handed to VchNoUtils when a new number is drawn.
     */
    String VOUCHER_TYPE = "PAYMENT";
}
