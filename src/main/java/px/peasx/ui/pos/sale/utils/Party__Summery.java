/*
 * Drives a sales summary window grouped by party. LoadAll fetches sale voucher summaries for the
 * picked day range, and loadTable writes one row per party while summing amounts into BigDecimal
 * fields. Those sums are shown in the total text fields, with an invoice count in a label.
 * setupTable, both setupUI overloads and the frame constructor must come first, because loading
 * uses ts, the pickers and the text fields, and the shortcuts and Print use frame. addShortCuts
 * binds Enter to a party-wise report and L to a ledger statement for the selected row, plus Ctrl+P
 * printing and Ctrl+E Excel export.
 */
package px.peasx.ui.pos.sale.utils;

import com.peasx.desktop.company.localdb.CompanyData;
import com.peasx.desktop.conf.Application;

import exporter.Table_To_Excel;

import globals.DateSetter;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import printPreview.Print_JTable;

import px.accounts.v3ui.account.ledger.ui.Ledger_Statement;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.ui.pos.sale.ui.Partywise;

import uiAction.table.TableKeys;
import uiAction.win.WinKeys;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.fileChooser.DirectoryChooser;
import uistyle.table.style.TableStyle;

public class Party__Summery {

  DateSetter ds = new DateSetter();
  SimpleDateFormat sdf = new SimpleDateFormat(Application.DATE_FORMAT);
  DecimalFormat df = new DecimalFormat("0.00");

  JInternalFrame frame;
  DefaultTableModel model;
  JTable table;
  TableStyle ts;
  JXDatePicker dateFrom, dateTo;
  ArrayList<InvVoucherMaster> list;
  JLabel L_Invoice;

  JTextField TF_BillAmount, TF_Tax, TF_Charged, TF_Discount,
      TF_Adjustment, TF_GrandTotal, TF_Search;

  /**
   * Running totals; each loadTable resets them to zero, and they keep their values until the next
   * load.
   */
  BigDecimal billed, discount, charged, adjustment, taxTotal, totalAmount;

  /**
   * Creates ts here, and loadTable reuses it to clear rows, so this must run before any load.
   * Column 0 (ledger id) is hidden, column 4 (the id shown as the invoice) is centred, and amount
   * columns 5 to 10 are right-aligned.
   */
  public void setupTable(JTable table) {
    this.table = table;
    this.model = (DefaultTableModel) table.getModel();
    this.ts =  new TableStyle(table);

    ts.changeHeader();
    ts.HideColumn(0);
    ts.cellAlign(4, ts.CELL_ALIGN_CENTER);
    ts.cellAlign(5, ts.CELL_ALIGN_RIGHT);
    ts.cellAlign(6, ts.CELL_ALIGN_RIGHT);
    ts.cellAlign(7, ts.CELL_ALIGN_RIGHT);
    ts.cellAlign(8, ts.CELL_ALIGN_RIGHT);
    ts.cellAlign(9, ts.CELL_ALIGN_RIGHT);
    ts.cellAlign(10, ts.CELL_ALIGN_RIGHT);
    
    ts.ClearRows();

  }

  /**
   * Sets the default range from the first day of the current month through today.
   */
  public void setupUI(JXDatePicker dateFrom, JXDatePicker dateTo) {
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;

    ds.setFirstDateOfMonth(dateFrom);
    ds.setDateToday(dateTo);
  }

  public void setupUI(
      JTextField TF_BillAmount, JTextField TF_Tax, JTextField TF_Charged, JTextField TF_Discount,
      JTextField TF_Adjustment, JTextField TF_GrandTotal, JTextField TF_Search, JLabel L_Invoice) {

    this.TF_BillAmount = TF_BillAmount;
    this.TF_Tax = TF_Tax;
    this.TF_Charged = TF_Charged;
    this.TF_Discount = TF_Discount;
    this.TF_Adjustment = TF_Adjustment;
    this.TF_GrandTotal = TF_GrandTotal;
    this.TF_Search = TF_Search;
    this.L_Invoice = L_Invoice;
  }

  public void LoadAll() {
    // Using the first and last millisecond of the picked days makes both ends inclusive. Only
    // vouchers of type VoucherSetup.SALE are requested.
    long from = ds.getFirstMillisOfDay(dateFrom);
    long too = ds.getLastMillisOfDay(dateTo);

    this.list = new VchMasterLoader().byPartySummary(from, too, VoucherSetup.SALE).getList();
    loadTable();
  }

  /**
   * Public, so the current list can be redrawn without refetching, but it needs list from LoadAll.
   * The totals restart at zero on each call, so repeated loads do not accumulate.
   */
  public void loadTable() {
    ts.ClearRows();

    billed = new BigDecimal("0");
    charged = new BigDecimal("0");
    adjustment = new BigDecimal("0");
    discount = new BigDecimal("0");
    taxTotal = new BigDecimal("0");
    totalAmount = new BigDecimal("0");

    // new BigDecimal(double) keeps each value's exact binary form. Rounding to two places happens
    // only once, when each sum is formatted for its text field.
    for (InvVoucherMaster item : list) {
      billed = billed.add(new BigDecimal(item.getSumBilledAmount()));
      charged = charged.add(new BigDecimal(item.getExtraCharge()));
      adjustment = adjustment.add(new BigDecimal(item.getAdjustment()));
      discount = discount.add(new BigDecimal(item.getCashDiscAmount()));
      taxTotal = taxTotal.add(new BigDecimal(item.getTaxAmount()));
      totalAmount = totalAmount.add(new BigDecimal(item.getGrandTotal()));

      // Row layout is 0 ledger id (hidden, read by both table keys), 1 ledger name, 2 and 3 empty
      // strings, 4 id, 5 taxable value, 6 cash plus total discount, 7 extra charge, 8 adjustment,
      // 9 tax and 10 grand total.
      model.addRow(new Object[] {
          item.getLedgerId(),
          item.getLedgerName(),
          "",
          "",
          String.valueOf(item.getId()),
          df.format(item.getTaxableValue()),
          df.format(item.getCashDiscAmount() + item.getTotalDiscAmount()),
          df.format(item.getExtraCharge()),
          df.format(item.getAdjustment()),
          df.format(item.getTaxAmount()),
          df.format(item.getGrandTotal()),
      });
    }
    model.fireTableDataChanged();
    TF_BillAmount.setText(df.format(billed.doubleValue()));
    TF_Charged.setText(df.format(charged.doubleValue()));
    TF_Adjustment.setText(df.format(adjustment.doubleValue()));
    TF_Discount.setText(df.format(discount.doubleValue()));
    TF_Tax.setText(df.format(taxTotal.doubleValue()));
    TF_GrandTotal.setText(df.format(totalAmount.doubleValue()));

    // Counts the summary rows returned, one per entry in list.
    L_Invoice.setText("" + list.size());
  }

  /**
   * Leaves frame null. addShortCuts, Print and the table key actions dereference frame, so they
   * need the other constructor.
   */
  public Party__Summery() {
  }

  public Party__Summery(JInternalFrame frame) {
    this.frame = frame;
  }

  /**
   * Needs setupTable and both setupUI calls first, because these bindings capture table, dateFrom
   * and TF_Search.
   */
  public void addShortCuts() {
    WinKeysAction actions = new WinKeysAction(frame);
    actions.setFocusDuration(dateFrom);
    actions.setFocusOnTable(table);
    actions.setFocusOnSearch(TF_Search);

    // OPEN FULL REPORT
    new TableKeys(table)
        .setKey(KeyEvent.VK_ENTER, "ENTER")
        .setAction(new AbstractAction() {
          @Override
          public void actionPerformed(ActionEvent e) {
            // Takes the range from the pickers at the moment Enter is pressed, not from the last
            // LoadAll.
            long from = ds.getFirstMillisOfDay(dateFrom);
            long too = ds.getLastMillisOfDay(dateTo);

            // A value of -1 means no row is selected; returning here keeps getValueAt from
            // throwing.
            if (table.getSelectedRow() < 0) {
              return;
            }
            // Parses the party id from hidden column 0 of the selected row.
            Partywise add = new Partywise(Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString()),
                from, too);

            new WindowOpener(frame.getDesktopPane()).OpenDown(add);

          }
        });

    // Open Ledger Statement
    new TableKeys(table)
        .setKey(KeyEvent.VK_L, "L")
        .setAction(new AbstractAction() {
          @Override
          public void actionPerformed(ActionEvent e) {
            if (table.getSelectedRow() < 0) {
              return;
            }
            // Opens the ledger statement for the selected party with only its id; no date range is
            // passed.
            Ledger_Statement ls = new Ledger_Statement(
                Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString()));

            new WindowOpener(frame.getDesktopPane()).OpenDown(ls);

          }
        });

    // PRINT REPORT
    new WinKeys(frame)
        .setKey(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK, "CTRL_P")
        .setAction(new AbstractAction() {
          @Override
          public void actionPerformed(ActionEvent e) {
            Print();
          }
        });

    // EXPORT TO EXCEL
    new WinKeys(frame)
        .setKey(KeyEvent.VK_E, KeyEvent.CTRL_DOWN_MASK, "CTRL_E")
        .setAction(new AbstractAction() {
          @Override
          public void actionPerformed(ActionEvent e) {
            exportToXL();
          }
        });

  }

  /**
   * Exports nothing unless the save dialog is approved. Columns 1 to 10 pair one to one with the
   * ten headers, leaving hidden column 0 out, and the file goes into the chosen directory.
   */
  public void exportToXL() {

    /** Choose Directory */
    DirectoryChooser dc = new DirectoryChooser(FileSystemView.getFileSystemView().getHomeDirectory());
    int retValue = dc.showSaveDialog(null);

    if (retValue == dc.APPROVE_OPTION) {

      String[] header = new String[] {
          "LEDGER NAME", "DATE FROM", "DATE TO", "INVOICE", "BILLED AMOUNT",
          "DISCOUNT AMOUNT", "CHARGED", "ADJUSTMENT", "TAX AMOUNT", "GRAND TOTAL"
      };

      int[] columns = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };

      Table_To_Excel toEx = new Table_To_Excel().setColumnNames(header)
          .setColumns(columns)
          .setFileName(dc.getSelectedFile() + "/Sale_Party_Summary")
          .setTable(table);

      toEx.export();
    }
  }

  /**
   * Takes the totals from the text fields, so the report repeats what the screen shows.
   * TOTAL_INVOICE uses the table's row count, which after a load equals the size of list.
   */
  public void Print() {

    Map<String, String> hm = new HashMap<>();

    hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
    hm.put("ADDRESS", CompanyData.getCompany().getAddress());
    hm.put("DATE_FROM", "" + ds.LongToStrDate(dateFrom.getDateInMillis()));
    hm.put("DATE_TO", "" + ds.LongToStrDate(dateTo.getDateInMillis()));
    hm.put("PAGE_TITTLE", "SALE REPORT | PARTY SUMMARY");

    hm.put("TOTAL_INVOICE", "" + table.getRowCount());
    hm.put("TOTAl_AMOUNT", "" + TF_GrandTotal.getText());
    hm.put("TOTAl_DISCOUNT", "" + TF_Discount.getText());
    hm.put("TOTAl_ADJUSTMENT", "" + TF_Adjustment.getText());
    hm.put("TOTAl_CHERGED", "" + TF_Charged.getText());
    hm.put("TOTAl_TAX", "" + TF_Tax.getText());
    hm.put("TOTAl_BILLED", "" + TF_BillAmount.getText());

    // Maps the headers of columns 0 to 9 to COLUMN_n values that are passed along with the table.
    for (int col = 0; col < 10; col++) {
      hm.put(table.getColumnName(col), "COLUMN_" + col);
    }

    String fileName = "info/print/001_Party_Summary.jasper";
    Print_JTable PT = new Print_JTable("SALE REPORT", fileName, hm, table);
    new WindowOpener(frame).OpenDown(PT);

  }

}
