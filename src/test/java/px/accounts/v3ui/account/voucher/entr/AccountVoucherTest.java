/*
 * Enters vouchers through the payment, receipt, journal, credit note, debit note and contra forms
 * as a user would, then checks the stored AC_VOUCHER row and its LEDGER_ACCOUNT postings. type
 * fakes focus and a key release so a form searches on the typed text, enter picks the top match
 * through the table's Enter action, and save chains both ledgers, the amount and the tax class
 * before clicking Save. Setup adds a bank ledger with an opening for contra to post to. Vouchers
 * are found by type and amount, so each test saves amounts no other test uses.
 */
package px.accounts.v3ui.account.voucher.entr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.query.AutoIncrement;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.function.LongFunction;
import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.accounts.v3.db.account.AcOpener;
import px.accounts.v3.db.ledger.LedgerSave;
import px.accounts.v3.models.Ledgers;
import px.accounts.v3ui.account.voucher.payment.Payment_ViewAll;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.TestDb;
import uiAction.win.WindowOpener;

/**
 * Each voucher entered as a user does: ledgers picked by typing and Enter in the search table,
 * amount, tax class, save; then its AC_VOUCHER row and postings.
 */
public class AccountVoucherTest {

    static long bank;

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
        Ledgers sbi = new Ledgers();
        // The id comes from AutoIncrement and is kept so the contra assertion can name the bank
        // ledger.
        sbi.setId(bank = AutoIncrement.get().getId());
        sbi.setLedgerName("SBI");
        sbi.setParentGroupId(2);
        sbi.setChildGroupId(13);
        new LedgerSave(sbi).create();
        new AcOpener(bank).create();
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    static void type(JTextField tf, String text) {
        // Focus listeners run first, as when the user enters the field, before the text is set.
        for (FocusListener l : tf.getFocusListeners()) {
            l.focusGained(new FocusEvent(tf, FocusEvent.FOCUS_GAINED));
        }
        tf.setText(text);
        // setText sends no key event, so each key listener gets a made-up release of the letter a
        // and reacts to the text already set.
        for (KeyListener l : tf.getKeyListeners()) {
            l.keyReleased(new KeyEvent(tf, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        }
    }

    static void enter(JTable table) {
        // Selecting row 0 and running the Enter action bound under the decimal key code takes the
        // first search match.
        table.setRowSelectionInterval(0, 0);
        table.getActionMap().get(String.valueOf(KeyEvent.VK_ENTER)).actionPerformed(null);
    }

    /** Ledgers by typing and Enter, the amount, then the tax class, and Save. */
    static void save(VoucherEntry f, String ledger1, String ledger2, String amount, int taxClass) {
        // Both ledgers are searched in the same f.table, so each enter must follow its own typing
        // before the next field is searched.
        type(f.tfLedger1, ledger1);
        enter(f.table);
        type(f.tfLedger2, ledger2);
        enter(f.table);
        type(f.tfAmount, amount);
        f.taxDetail.cbTax.setSelectedIndex(taxClass);
        f.btnSave.doClick();
    }

    /** The postings of the voucher of a type with this amount as "ledger:debit:credit", by ledger. */
    static String postings(String vchType, int amount) throws Exception {
        StringBuilder b = new StringBuilder();
        try (Connection c = new Kanexon().db(); PreparedStatement ps = c.prepareStatement("SELECT LEDGER_ID, DEBIT, CREDIT FROM LEDGER_ACCOUNT"
                + " WHERE VOUCHER_TYPE = ? AND VOUCHER_NO = (SELECT VCH_NO FROM AC_VOUCHER WHERE VCH_TYPE = ? AND AMOUNT = ?) ORDER BY LEDGER_ID")) {
            ps.setString(1, vchType);
            ps.setString(2, vchType);
            ps.setInt(3, amount);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Rows come ordered by ledger id as id:debit:credit separated by spaces; the final
                // trim drops the last space.
                b.append(rs.getLong(1)).append(':').append(rs.getInt(2)).append(':').append(rs.getInt(3)).append(' ');
            }
        }
        return b.toString().trim();
    }

    @Test
    public void paymentWithTaxPostsBalancedAndVouchersAreNumberedInTurn() throws Exception {
        Ac_Payment f = new Ac_Payment();
        ((JTextField) f.instDetail.getComponent(1)).setText("cash");
        ((JTextField) f.instDetail.getComponent(3)).setText("12");
        save(f, "pur", "ca", "100", 4);
        assertEquals("GST 18% 118.000000", TestDb.scalar("SELECT TAX_NAME || ' ' || TRIM(CHAR(TOTAL_AMOUNT)) FROM AC_VOUCHER WHERE VCH_TYPE = 'PAYMENT' AND AMOUNT = 100"));
        // Base 100 at tax class 4: ledger 3 is debited the 118 total, ledger 2 is credited 100 and
        // ledger 4 is credited the 18 tax, so 118 = 100 + 18 balances.
        assertEquals("2:0:100 3:118:0 4:0:18", postings("PAYMENT", 100));
        assertEquals("BY CASH | INST. NO. : 12", TestDb.scalar("SELECT PARTICULARS FROM LEDGER_ACCOUNT WHERE VOUCHER_TYPE = 'PAYMENT' AND DEBIT = 118"));
        // The concatenation is empty only if all three parts are empty; a null mode would append
        // the text null and fail.
        assertEquals("", f.tfLedger1.getText() + f.tfAmount.getText() + f.getAcVoucher().getMode());
        save(f, "pur", "ca", "50", 0);
        String no = TestDb.scalar("SELECT VCH_NO FROM AC_VOUCHER WHERE VCH_TYPE = 'PAYMENT' AND AMOUNT = 100");
        // The number after the slash is parsed so the next voucher is expected one higher,
        // whatever earlier tests used.
        int n = Integer.parseInt(no.substring(no.indexOf('/') + 1));
        assertEquals("2026-27/" + (n + 1), TestDb.scalar("SELECT VCH_NO FROM AC_VOUCHER WHERE VCH_TYPE = 'PAYMENT' AND AMOUNT = 50"));
    }

    @Test
    public void receipt() throws Exception {
        save(new Ac_Receipt(), "sal", "ca", "1000", 3);
        // Class 3 on 1000 gives a 1120 total: ledger 1 is credited 1120, while ledger 2 takes 1000
        // and ledger 4 the 120 tax as debits.
        assertEquals("1:0:1120 2:1000:0 4:120:0", postings("RECEIPT", 1000));
    }

    @Test
    public void journal() throws Exception {
        save(new Ac_Journal(), "pur", "round", "500", 0);
        assertEquals("3:500:0 5:0:500", postings("JOURNAL", 500));
    }

    @Test
    public void creditNoteWithTaxPostsBalanced() throws Exception {
        save(new Ac_CreditNote(), "sal", "pur", "200", 4);
        // Class 4 on 200: a 236 debit on ledger 3 against credits of 200 on ledger 1 and 36 on
        // ledger 4.
        assertEquals("1:0:200 3:236:0 4:0:36", postings("CREDIT NOTE", 200));
    }

    @Test
    public void debitNote() throws Exception {
        save(new Ac_DebitNote(), "pur", "sal", "400", 0);
        assertEquals("1:0:400 3:400:0", postings("DEBIT NOTE", 400));
    }

    @Test
    public void contraBetweenBankAndCash() throws Exception {
        save(new Ac_Contra(), "sbi", "ca", "700", 0);
        // ORDER BY LEDGER_ID puts the bank after ledger 2, which assumes its AutoIncrement id is
        // larger.
        assertEquals("2:0:700 " + bank + ":700:0", postings("CONTRA", 700));
    }

    @Test
    public void aVoucherWithoutItsSecondLedgerIsNotSaved() throws Exception {
        int vouchers = TestDb.count("SELECT COUNT(*) FROM AC_VOUCHER");
        Ac_Journal f = new Ac_Journal();
        type(f.tfLedger1, "pur");
        enter(f.table);
        type(f.tfAmount, "10");
        f.btnSave.doClick();
        // With the second ledger left empty no AC_VOUCHER row is added and the message turns red.
        assertEquals(vouchers, TestDb.count("SELECT COUNT(*) FROM AC_VOUCHER"));
        assertEquals(Color.RED, f.lMessage.getForeground());
    }

    @Test
    public void aListedPaymentIsEditedInItsForm() throws Exception {
        save(new Ac_Payment(), "pur", "ca", "70", 4);
        JDesktopPane desktop = new JDesktopPane();
        Payment_ViewAll list = new Payment_ViewAll();
        new WindowOpener(desktop).OpenDown(list);
        assertEquals(TestDb.scalar("SELECT COUNT(*) FROM AC_VOUCHER WHERE VCH_TYPE = 'PAYMENT'"), list.lCount.getText());
        int row = 0;
        // Scans column 6 for the 70.00 amount; if no such row exists getValueAt runs past the
        // table's end.
        while (!"70.00".equals(list.table.getValueAt(row, 6))) {
            row++;
        }
        list.table.setRowSelectionInterval(row, row);
        list.table.getActionMap().get(String.valueOf(KeyEvent.VK_ENTER)).actionPerformed(null);
        Ac_Payment edit = (Ac_Payment) desktop.getAllFrames()[0];
        assertEquals("PURCHASE", edit.tfLedger1.getText());
        // Tax class 0 is chosen before the amount so the edited voucher posts no tax, which the
        // two 80 postings and the absent credit on ledger 4 confirm.
        edit.taxDetail.cbTax.setSelectedIndex(0);
        type(edit.tfAmount, "80");
        edit.btnSave.doClick();
        // The id is read from the same list row after saving.
        String id = list.table.getValueAt(row, 0).toString();
        assertEquals("80.000000", TestDb.scalar("SELECT AMOUNT FROM AC_VOUCHER WHERE ID = " + id));
        assertEquals(2, TestDb.count("SELECT COUNT(*) FROM LEDGER_ACCOUNT WHERE VOUCHER_NO = (SELECT VCH_NO FROM AC_VOUCHER WHERE ID = " + id + ") AND VOUCHER_TYPE = 'PAYMENT' AND DEBIT + CREDIT = 80"));
        assertEquals(0, TestDb.count("SELECT COUNT(*) FROM LEDGER_ACCOUNT WHERE VOUCHER_NO = (SELECT VCH_NO FROM AC_VOUCHER WHERE ID = " + id + ") AND VOUCHER_TYPE = 'PAYMENT' AND LEDGER_ID = 4 AND CREDIT > 0"));
        assertTrue(edit.isClosed());
    }

    /** Receipt, journal, the notes and contra, edited in their forms: the row changes and the form closes. */
    @Test
    public void anEditedVoucherIsUpdatedAndItsFormCloses() throws Exception {
        // The two lists pair, form by form, the no-argument constructor that makes a new voucher
        // with the id constructor that opens one for editing; ledgers holds each form's two search
        // texts in the same order.
        List<Supplier<VoucherEntry>> forms = List.of(Ac_Receipt::new, Ac_Journal::new, Ac_CreditNote::new, Ac_DebitNote::new, Ac_Contra::new);
        List<LongFunction<VoucherEntry>> edits = List.of(Ac_Receipt::new, Ac_Journal::new, Ac_CreditNote::new, Ac_DebitNote::new, Ac_Contra::new);
        String[] ledgers = {"sal", "ca", "pur", "round", "sal", "pur", "pur", "sal", "sbi", "ca"};
        for (int i = 0; i < forms.size(); i++) {
            // New amounts 61 to 65 and edited amounts 81 to 85 keep each voucher findable by
            // amount alone, since this lookup ignores the type.
            save(forms.get(i).get(), ledgers[2 * i], ledgers[2 * i + 1], "" + (61 + i), 0);
            String id = TestDb.scalar("SELECT ID FROM AC_VOUCHER WHERE AMOUNT = " + (61 + i));
            VoucherEntry edit = edits.get(i).apply(Long.parseLong(id));
            new WindowOpener(new JDesktopPane()).OpenDown(edit);
            type(edit.tfAmount, "" + (81 + i));
            edit.btnSave.doClick();
            assertEquals((81 + i) + ".000000", TestDb.scalar("SELECT AMOUNT FROM AC_VOUCHER WHERE ID = " + id));
            // The class name is the failure message, telling which form stayed open.
            assertTrue(edit.getClass().getSimpleName(), edit.isClosed());
        }
    }

}
