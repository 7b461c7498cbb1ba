/*
 * Builds the "Ledgers" top-level Swing menu. The constructor keeps the given desktop pane, and
 * init labels the menu, creates the items, binds Ctrl+L to New Ledger and adds ten items. A single
 * separator comes before the trial balance, profit and loss, and balance sheet entries. Then
 * actions attaches a listener to each added item. New Ledger, List of Ledgers, and Debtors and
 * Creditors each open a newly constructed form on the stored pane through one of two
 * window-opening helpers.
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

import px.accounts.v3ui.account.ledger.ui.Ledger_Debtors_n_Creditors;
import px.accounts.v3ui.account.ledger.ui.Ledger_New;
import px.accounts.v3ui.account.ledger.ui.Ledger_View_All;

import uiAction.win.WindowOpener;

public class Ledgers extends JMenu {

    /**
     * Every listener below uses this pane as the place to open new ledger windows.
     */
    JDesktopPane desktopPane;
    JMenuItem Ledger, LedgerList, Debtor_and_Creditors, LedgerGroups, VoucherTypes;
    JMenuItem CostCategories, CostCenters, CheckBook, LedgerStatements, DayBook, CashFlow, CashBank;
    JMenuItem IncomeExpense, GroupSummary, CostCenterSummary;
    JMenuItem SaleRegister, PurchaseRegister, JournalRegister, TrialBalance, ProfitNLoss, BalanceSheet;

    /**
     * Construction order matters: actions attaches listeners to the fields that init creates, so
     * calling actions first would hit null items.
     */
    public Ledgers(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }

    /**
     * Gives the menu its label and builds the items; only New Ledger gets a keyboard shortcut.
     */
    private void init() {
        this.setText("Ledgers");
        Ledger = new JMenuItem("New Ledger");
        LedgerList = new JMenuItem("List of Ledgers");
        Debtor_and_Creditors = new JMenuItem("Debtors and Creditors");
        LedgerGroups = new JMenuItem("Ledger Groups");
        VoucherTypes = new JMenuItem("Voucher Types");
        CostCategories = new JMenuItem("Cost Categories");
        CostCenters = new JMenuItem("Cost Centers");
        CheckBook = new JMenuItem("Cheque Book");
        LedgerStatements = new JMenuItem("Ledger Statements");
        DayBook = new JMenuItem("Day Book");
        CashBank = new JMenuItem("Cash and Bank Book");
        CashFlow = new JMenuItem("Cash Flow");
        IncomeExpense = new JMenuItem("Income and Expense A/c");
        GroupSummary = new JMenuItem("Group Summary");
        CostCenterSummary = new JMenuItem("Cost Center Summary");
        SaleRegister = new JMenuItem("Sale Register");
        PurchaseRegister = new JMenuItem("Purchase Register");
        JournalRegister = new JMenuItem("Journal Register");
        TrialBalance = new JMenuItem("Trial Balance");
        ProfitNLoss = new JMenuItem("Profit and Loss Account | Trading");
        BalanceSheet = new JMenuItem("Balance Sheet");
        
        // Pressing Ctrl+L fires the same listener as clicking New Ledger.
        Ledger.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));
        

        // Menu order follows these add calls, not the order in which the items were constructed.
        // For example, Cheque Book is built eighth but shown fifth, after Ledger Groups.
        add(Ledger);
        add(LedgerList);
        add(Debtor_and_Creditors);
        add(LedgerGroups);
        add(CheckBook);
        add(LedgerStatements);
        add(GroupSummary);
        add(new JSeparator());
        add(TrialBalance);
        add(ProfitNLoss);
        add(BalanceSheet);

    }

    /**
     * Listeners are attached only to items that init adds to the menu. Three of them open windows,
     * each building a new form per selection.
     */
    private void actions() {

        Ledger.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

                // New Ledger uses WindowOpen, passing the form first and the pane second. The two
                // list items below instead pass the pane to the WindowOpener constructor.
                WindowOpen win = new WindowOpen();
                Ledger_New lgl = new Ledger_New();

                win.openDown(lgl, desktopPane);
            }
        });

        LedgerList.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // A fresh Ledger_View_All is constructed per click, so repeated selections open
                // separate instances.
                new WindowOpener(desktopPane).OpenDown(new Ledger_View_All());
            }
        });

        Debtor_and_Creditors.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                new WindowOpener(desktopPane).OpenDown(new Ledger_Debtors_n_Creditors());
            }
        });

        LedgerGroups.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
            }
        });
        CheckBook.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

            }
        });

        LedgerStatements.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

            }
        });

        GroupSummary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

            }
        });

        ProfitNLoss.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

            }
        });
        TrialBalance.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
            }
        });

        BalanceSheet.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

            }
        });
    }
}
