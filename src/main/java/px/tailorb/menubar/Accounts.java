/*
 * Builds the "Accounts" top-level Swing menu for voucher work. The constructor stores the desktop
 * pane. Then init creates the labelled items, binds function-key shortcuts and adds twelve items
 * in groups divided by separators, and actions attaches one listener to each added item. Each
 * listener constructs a new entry form or view-all form for its voucher kind (payment, receipt,
 * journal, credit note, debit note, contra). It hands that form, with the stored pane, to a
 * window-opening helper, so each selection builds a fresh instance rather than reusing one.
 */
package px.tailorb.menubar;

import globals.WindowOpen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import px.accounts.v3ui.account.voucher.contra.Contra_ViewAll;
import px.accounts.v3ui.account.voucher.crnote.CrNote_ViewAll;
import px.accounts.v3ui.account.voucher.drnote.DrNote_ViewAll;
import px.accounts.v3ui.account.voucher.entr.Ac_Contra;
import px.accounts.v3ui.account.voucher.entr.Ac_CreditNote;
import px.accounts.v3ui.account.voucher.entr.Ac_DebitNote;
import px.accounts.v3ui.account.voucher.entr.Ac_Journal;
import px.accounts.v3ui.account.voucher.entr.Ac_Payment;
import px.accounts.v3ui.account.voucher.entr.Ac_Receipt;
import px.accounts.v3ui.account.voucher.journals.Journals_ViewAll;
import px.accounts.v3ui.account.voucher.payment.Payment_ViewAll;
import px.accounts.v3ui.account.voucher.receipts.Receipt_ViewAll;

import uiAction.win.WindowOpener;

public class Accounts extends JMenu {

    /**
     * Target pane for each window opened from this menu. The listeners read this field when
     * clicked, not when attached, so reassigning it changes where later windows go.
     */
    JDesktopPane desktopPane;
    /**
     * init fills these item fields and actions reads them; they stay null until init has run.
     */
    JMenuItem Payment, ViewPayment, ViewPayable, Receipt, ViewReceipt, ViewReceivable;
    JMenuItem Journal, ViewJournal;
    JMenuItem CreditNote, ViewCreditNote;
    JMenuItem DebitNote, ViewDebitNote;
    JMenuItem Contra, ViewContra;

    /**
     * init must run before actions, because actions calls addActionListener on the item fields.
     * With the order swapped those fields would still be null and the call would throw
     * NullPointerException.
     */
    public Accounts(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }

    private void init() {
        setText("Accounts");
        Payment = new JMenuItem("Payment");
        ViewPayment = new JMenuItem("View Payment");
        ViewPayable = new JMenuItem("View Payable");
        Receipt = new JMenuItem("Receipt");
        ViewReceipt = new JMenuItem("View Receipt");
        ViewReceivable = new JMenuItem("View Receivable");
        Journal = new JMenuItem("Journal");
        ViewJournal = new JMenuItem("View Journal");
        CreditNote = new JMenuItem("Credit Note");
        ViewCreditNote = new JMenuItem("View Credit Note");
        DebitNote = new JMenuItem("Debit Note");
        ViewDebitNote = new JMenuItem("View Debit Note");
        Contra = new JMenuItem("Contra");
        ViewContra = new JMenuItem("View Contra");

        // A bare function key selects the entry form and the same key with Ctrl selects its
        // view-all list. For example, F8 selects Receipt and Ctrl+F8 selects View Receipt; F7 to
        // F11 cover payment, receipt, journal, credit note and debit note.
        Payment.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0));
        ViewPayment.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F7, InputEvent.CTRL_DOWN_MASK));

        Receipt.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
        ViewReceipt.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F8, InputEvent.CTRL_DOWN_MASK));

        Journal.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0));
        ViewJournal.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F9, InputEvent.CTRL_DOWN_MASK));

        CreditNote.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0));
        ViewCreditNote.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.CTRL_DOWN_MASK));

        DebitNote.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0));
        ViewDebitNote.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11, InputEvent.CTRL_DOWN_MASK));

        // The order of the add calls is the on-screen order. The separators split payment,
        // receipt, journal, the combined credit and debit note block, and contra into groups.
        add(Payment);
        add(ViewPayment);
        add(new JSeparator());
        add(Receipt);
        add(ViewReceipt);
        add(new JSeparator());
        add(Journal);
        add(ViewJournal);
        add(new JSeparator());
        add(CreditNote);
        add(ViewCreditNote);
        add(DebitNote);
        add(ViewDebitNote);
        add(new JSeparator());
        add(Contra);
        add(ViewContra);

    }

    /**
     * Each anonymous listener reaches desktopPane through the enclosing menu, so every handler
     * opens its window on the pane given to the constructor.
     */
    private void actions() {

        Payment.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

                // A new form object is constructed on every click, so choosing Payment twice
                // builds two separate forms.
                new WindowOpener(desktopPane).OpenDown(new Ac_Payment());
            }
        });

        ViewPayment.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                new WindowOpener(desktopPane).OpenDown(new Payment_ViewAll());
            }
        });

        Receipt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

                new WindowOpener(desktopPane).OpenDown(new Ac_Receipt());
            }
        });

        ViewReceipt.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // View Receipt goes through WindowOpen, passing the form first and the pane
                // second, unlike the WindowOpener calls that take the pane in their constructor.
                WindowOpen win = new WindowOpen();
                Receipt_ViewAll f = new Receipt_ViewAll();
                win.openDown(f, desktopPane);
            }
        });

        CreditNote.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                new WindowOpener(desktopPane).OpenDown(new Ac_CreditNote());
            }
        });

        ViewCreditNote.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                new WindowOpener(desktopPane).OpenDown(new CrNote_ViewAll());
            }
        });

        DebitNote.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                new WindowOpener(desktopPane).OpenDown(new Ac_DebitNote());
            }
        });

        ViewDebitNote.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                new WindowOpener(desktopPane).OpenDown(new DrNote_ViewAll());
            }
        });

        Journal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                new WindowOpener(desktopPane).OpenDown(new Ac_Journal());
            }
        });

        ViewJournal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                new WindowOpener(desktopPane).OpenDown(new Journals_ViewAll());
            }
        });

        Contra.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Contra items use a third calling form: a no-argument WindowOpener whose openDown
                // takes the pane first and the form second.
                new WindowOpener().openDown(desktopPane, new Ac_Contra());
            }
        });

        ViewContra.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                new WindowOpener().openDown(desktopPane, new Contra_ViewAll());
            }
        });
    }

}
