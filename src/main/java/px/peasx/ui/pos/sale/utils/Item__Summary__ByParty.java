/*
 * Drives a sold-item summary window for one party. It binds a table, two date pickers, a search
 * glass pane and total labels. loadByDate fetches per-item voucher summaries for one ledger and
 * voucher type over the picked days, and populateTable writes one row per item and fills the
 * labels with totals. setupTable and both setupUI overloads must run before loadByDate, because
 * loading writes into the bound table and labels. The Enter drill-down and Print use the ledgerId
 * and VchType saved by the last loadByDate. shortcuts wires F3 to the search glass pane, Enter to
 * an item drill-down, Ctrl+P to printing and Ctrl+E to an Excel export.
 */
package px.peasx.ui.pos.sale.utils;

import com.peasx.desktop.company.localdb.CompanyData;

import exporter.Table_To_Excel;

import globals.DateSetter;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import printPreview.Print_JTable;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.ui.common.VchTypeLedger_Search;
import px.peasx.ui.pos.itemR.ui.Itemwise_By_Party;

import uiAction.table.TableKeys;
import uiAction.win.WinKeys;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.fileChooser.DirectoryChooser;
import uistyle.table.style.TableStyle;

public class Item__Summary__ByParty {

  /**
   * Host window; its glass pane receives the search panel, and its key bindings carry the print
   * and export shortcuts.
   */
  JInternalFrame frame;
  JXDatePicker dateFrom, dateTo;
  JLabel
    L_Billed, L_Unbilled, L_Fees, L_Discount, L_Tax, L_TotalAmount, L_TotalItem, L_LedgerName;

  public Item__Summary__ByParty(JInternalFrame frame) {
    this.frame = frame;
  }

  /**
   * Keeps the table and its DefaultTableModel; the cast throws unless the table was built with
   * one. Hides column 0, which holds the item id read by the Enter action, and right-aligns every
   * column from index 2 on, where quantity and amounts go.
   */
  public void setupTable(JTable table) {
    this.table = table;
    this.model = (DefaultTableModel) table.getModel();
    TableStyle ts = new TableStyle(table);
    ts.changeHeader();
    ts.ClearRows();
    ts.HideColumn(0);

     for(int col = 2; col < table.getColumnCount(); col++ ){
      ts.cellAlign(col, TableStyle.CELL_ALIGN_RIGHT);
    } 
    
  }

  /**
   * Sets the default range from the first day of the current month through today. The search field
   * is taken from the panel here, so showGlass needs this call first.
   */
  public void setupUI(JXDatePicker dateFrom, JXDatePicker dateTo, VchTypeLedger_Search panel) {
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.glass = panel;
    this.TF_Search = glass.getTF_Search();

    ds.setFirstDateOfMonth(dateFrom);
    ds.setDateToday(dateTo);
  }

  public void setupUI(JLabel L_Billed, JLabel L_Unbilled, JLabel L_Discount, JLabel L_Tax, JLabel L_TotalAmount,
      JLabel L_TotalItem, JLabel LedgerName) {
    this.L_Billed = L_Billed;
    this.L_Unbilled = L_Unbilled;
    this.L_Discount = L_Discount;
    this.L_Tax = L_Tax;
    this.L_TotalItem = L_TotalItem;
    this.L_TotalAmount = L_TotalAmount;
    this.L_LedgerName = LedgerName;
  }

  /**
   * Returns early while a glass pane is already showing, so pressing F3 again neither reinstalls
   * the panel nor moves focus.
   */
  public void showGlass() {
    if (frame.getGlassPane().isVisible())
      return;

    frame.setGlassPane(glass);
    frame.getGlassPane().setVisible(true);

    TF_Search.grabFocus();
  }

  /**
   * Stores the ledger and voucher type so that the Enter drill-down and Print refer to the same
   * party as the loaded rows.
   */
  public void loadByDate(int VchType, String IOType, long ledgerId) {
    this.ledgerId = ledgerId;
    this.VchType = VchType;

    // Using the first and last millisecond of the chosen days makes both end dates inclusive.
    long f = ds.getFirstMillisOfDay(dateFrom);
    long t = ds.getLastMillisOfDay(dateTo);

     this.list = new VchItemLoader().ByPartyByVoucherSummary(VchType, IOType, ledgerId, f, t).getList();

    System.out.println("LIST SIZE " + list.size());

    populateTable();
  }

  /**
   * Rebuilds the rows and label totals from list, which stays null until loadByDate runs.
   */
  private void populateTable() {
    new TableStyle(table).ClearRows();

    BigDecimal billed = new BigDecimal("0.00");
    BigDecimal unbilled = new BigDecimal("0");
    BigDecimal discount = new BigDecimal("0");
    BigDecimal tax = new BigDecimal("0");
    BigDecimal totalamount = new BigDecimal("0");

    // Formats each amount to two decimals before adding it, so the totals equal the sum of the
    // shown cells. For example, two rows of 1.004 add to 2.00, not the 2.01 that rounding the raw
    // sum would give.
    for (InvVoucher vch : list) {
      billed = billed.add(new BigDecimal(df.format(vch.getBilledAmount())));
      unbilled = unbilled.add(new BigDecimal(df.format(vch.getUnbilledAmount())));
      discount = discount.add(new BigDecimal(df.format(vch.getCashDiscAmount() + vch.getTreadDiscAmount())));
      tax = tax.add(new BigDecimal(df.format(vch.getTaxAmount())));
      totalamount = totalamount.add(new BigDecimal(df.format(vch.getTotalAmount() + vch.getTaxAmount())));

      // Row layout is 0 item id (hidden), 1 name, 2 quantity, 3 billed, 4 actual tax, 5 cash plus
      // trade discount, 6 tax and 7 total plus tax. The Enter action, Print and the export read
      // these positions.
      model.addRow(new Object[] {
          String.valueOf(vch.getItemId()),
          vch.getItemName(),
          sf.getBilledQnty(vch),
          df.format(vch.getBilledAmount()),
          df.format(vch.getActualTaxAmount()),
          df.format(vch.getCashDiscAmount() + vch.getTreadDiscAmount()),
          df.format(vch.getTaxAmount()),
          df.format(vch.getTotalAmount() + vch.getTaxAmount()),

      });

    }
    model.fireTableDataChanged();

    // The item count is the number of summary rows, not a sum of quantities.
    this.L_TotalItem.setText("" + list.size());
    this.L_Billed.setText(df.format(billed.doubleValue()));
    this.L_Unbilled.setText(df.format(unbilled.doubleValue()));
    this.L_Discount.setText(df.format(discount.doubleValue()));
    this.L_Tax.setText(df.format(tax.doubleValue()));
    this.L_TotalAmount.setText(df.format(totalamount.doubleValue()));

  }

  public void shortcuts() {
    WinKeysAction actions = new WinKeysAction(frame);
    actions.setFocusOnTable(table);
    actions.setFocusDuration(dateFrom);

    actions.runOnKey(KeyEvent.VK_F3, "F3", () -> {
      showGlass();
    });

    // ON ENTER
    new TableKeys(table)
        .setKey(KeyEvent.VK_ENTER, "ENTER")
        .setAction(new AbstractAction() {
          @Override
          public void actionPerformed(ActionEvent e) {

            // Reads the dates when the key is pressed, so a drill-down uses the pickers' current
            // range even if it changed after the last load. ledgerId and VchType stay those of the
            // last load.
            long f = ds.getFirstMillisOfDay(dateFrom);
            long t = ds.getLastMillisOfDay(dateTo);

            // A value of -1 means no row is selected; returning here keeps getValueAt from
            // throwing.
            if (table.getSelectedRow() < 0) {
              return;
            }
            long itemId = Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString());
            String name = table.getValueAt(table.getSelectedRow(), 1).toString();

            new WindowOpener()
                .open(frame.getDesktopPane(),
                    new Itemwise_By_Party(itemId, ledgerId, VchType, f, t, name));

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
   * Builds the report parameters from company data, the picked dates, the ledger of the last load
   * and the label texts. The printed totals are therefore the ones shown on screen.
   */
  public void Print() {

    HashMap<String, String> hm = new HashMap<>();
    hm.put("HEADLINE", "SOLD ITEM TO PARTY");
    hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
    hm.put("ADDRESS", CompanyData.getCompany().getAddress());

    hm.put("DATE_FROM", "" + ds.LongToStrDate(dateFrom.getDateInMillis()));
    hm.put("DATE_TO", "" + ds.LongToStrDate(dateTo.getDateInMillis()));

    Ledgers lm = new LedgerLoader().getLedger(ledgerId);
    hm.put("LEDGER_NAME", lm.getLedgerName());
    hm.put("L_ADDRESS", lm.getAddress());
    hm.put("PHONE_NO", lm.getPhoneNo());
    hm.put("LEDGER_GROUP", lm.getGroupName());

    hm.put("BILLED_AMOUNT", "" + L_Billed.getText());
    hm.put("UNBILLED_AMOUNT", "" + L_Unbilled.getText());
    hm.put("DISCOUNT_AMOUNT", "" + L_Discount.getText());
    hm.put("TAX_AMOUNT", "" + L_Tax.getText());
    hm.put("TOTAL_AMOUNT", "" + L_TotalAmount.getText());
    hm.put("ITEM_COUNT", "" + L_TotalItem.getText());

    // Maps the headers of columns 0 to 6 to COLUMN_n values that are passed along with the table.
    for (int count = 0; count < 7; count++) {
      hm.put(table.getColumnName(count), "COLUMN_" + count);
    }

    String fileName = "info/print/001_Sale_Item_ByParty_Summary.jasper";
    Print_JTable PT = new Print_JTable("SALE SUMMARY REPORT", fileName, hm, table);
    new WindowOpener(frame).OpenDown(PT);

  }

  /**
   * Exports only after the save dialog is approved; cancelling does nothing.
   */
  public void exportToXL() {

    /** Choose Directory */
    DirectoryChooser dc = new DirectoryChooser(FileSystemView.getFileSystemView().getHomeDirectory());
    int retValue = dc.showSaveDialog(null);

    if (retValue == dc.APPROVE_OPTION) {

      String[] header = new String[] {
          "ITEM NAME", "QUANTITY", "BILL AMOUNT", "DISCOUNT", "TAX AMOUNT", "GRAND TOTAL" };

      // Pairs six columns one to one with the six headers. Hidden column 0 and column 4 are left
      // out.
      int[] columns = new int[] { 1, 2, 3, 5, 6, 7 };

      Table_To_Excel toEx = new Table_To_Excel().setColumnNames(header)
          .setColumns(columns)
          .setFileName(dc.getSelectedFile() + "/Sale_Item_Summary_By_Party")
          .setTable(table);

      toEx.export();
    }
  }

  JTable table;
  DefaultTableModel model;
  VchTypeLedger_Search glass;
  JTextField TF_Search;

  ArrayList<InvVoucher> list;
  /**
   * These defaults hold until loadByDate overwrites them.
   */
  long ledgerId = 0;
  int VchType = 1;
  DateSetter ds = new DateSetter();
  StockFactory sf = new StockFactory();
  DecimalFormat df = new DecimalFormat("0.00"),
      dff = new DecimalFormat("0.000");

}
