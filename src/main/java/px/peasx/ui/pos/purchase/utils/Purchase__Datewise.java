/*
 * Lists purchase vouchers for a date range or a search text in a table, with totals in labels. The
 * caller constructs it with the frame, calls setupTable and both setupUI overloads, then calls
 * LoadDatewise or LoadSearch. Each of these replaces list, rebuilds the rows through loadTable and
 * then writes the labels through loadTotal. Rows are added in list order, so getSelectedId maps
 * the selected row back into list. That id opens the Purchase window on Enter or the Delete window
 * on Delete, and Ctrl+P prints the report.
 */
package px.peasx.ui.pos.purchase.utils;

import com.peasx.desktop.company.localdb.CompanyData;
import com.peasx.desktop.conf.Application;

import exporter.Table_To_Excel;

import globals.DateSetter;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import printPreview.Print_JTable;

import px.peasx.db.db.pos.purchase.PurchaseList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.ui.pos.entr.ui.Delete;
import px.peasx.ui.pos.entr.ui.Purchase;

import uiAction.table.TableKeys;
import uiAction.win.WinKeys;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.fileChooser.DirectoryChooser;
import uistyle.table.style.TableStyle;

public class Purchase__Datewise {

	public Purchase__Datewise(JInternalFrame frame) {

		this.frame = frame;
	}

	JInternalFrame frame;
	JTable table;
	DefaultTableModel model;
	JXDatePicker dateFrom;
	JXDatePicker dateTo;
	JTextField tfSearch;
	JLabel L_Invoice;
	JLabel L_GrandTotal;
	JLabel L_ItemTotal;
	JLabel L_TaxTotal;
	TableStyle ts;

	/**
	 * ts is kept in a field because loadTable calls ts.ClearRows on it, so setupTable must run
	 * before any load.
	 */
	public void setupTable(JTable table) {
		this.table = table;
		this.model = (DefaultTableModel) table.getModel();

		ts = new TableStyle(table);
		ts.changeHeader();
		ts.HideColumn(TCOL_ID);
		ts.cellAlign(TCOL_ITEM_COUNT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_ITEM_TOTAL, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_TAX_AMOUNT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_GRAND_TOTAL, TableStyle.CELL_ALIGN_RIGHT);
	
		ts.autoResize();

	}

	/**
	 * Only zero selects a default: the first day of the month for f, today for t. Any other value,
	 * including a negative one, is set on the picker directly.
	 */
	public void setupUI(JXDatePicker dateFrom, JXDatePicker dateTo, long f, long t,
			 JTextField tfSearch) {
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.tfSearch = tfSearch;
		
		if(f == 0) {
			ds.setFirstDateOfMonth(dateFrom);
		}else {
			this.dateFrom.setDateInMillis(f);
		}
		
		if(t == 0) {
			ds.setDateToday(dateTo);
		}else {
			this.dateTo.setDateInMillis(t);
		}

	}

	public void setupUI(JLabel L_GrandTotal, JLabel L_Invoice, JLabel L_ItemTotal, JLabel L_TaxTotal) {
		this.L_GrandTotal = L_GrandTotal;
		this.L_Invoice = L_Invoice;
		this.L_ItemTotal = L_ItemTotal;
		this.L_TaxTotal = L_TaxTotal;
	}

	public void LoadDatewise() {

		// The range runs from the first millisecond of dateFrom's day to the last millisecond of
		// dateTo's day, so both end days are fully included.
		long from = ds.getFirstMillisOfDay(dateFrom);
		long to = ds.getLastMillisOfDay(dateTo);

		list = new PurchaseList().byDate(from, to).get();
		loadTable();
		loadTotal();

	}

	/**
	 * Search ignores the date pickers and upper-cases the text before querying. loadTotal runs
	 * after loadTable because loadTable computes the totals it shows.
	 */
	public void LoadSearch() {
		list = new PurchaseList().search(tfSearch.getText().toUpperCase()).get();
		loadTable();
		loadTotal();
	}

	/**
	 * The invoice count is list.size(). The other labels read BigDecimals that loadTable assigns,
	 * so calling this before any load leaves them null.
	 */
	public void loadTotal() {

		L_Invoice.setText(list.size() + "");
		L_ItemTotal.setText(df.format(itemTotal.doubleValue()));
		L_TaxTotal.setText(df.format(taxTotal.doubleValue()));
		L_GrandTotal.setText(df.format(totalAmount.doubleValue()));

	}

	public void addShortCuts() {
		WinKeysAction actions = new WinKeysAction(frame);
		actions.setFocusOnSearch(tfSearch);
		actions.setFocusOnTable(table);

		actions.setFocusDuration(dateFrom);

		new TableKeys(table).setKey(KeyEvent.VK_ENTER, "ENTER").setAction(new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// getSelectedId returns 0 when no row is selected, so the window then receives id
				// 0.
				new WindowOpener(frame).OpenDown(new Purchase(getSelectedId()));

			}
		});

		new TableKeys(table).setKey(KeyEvent.VK_DELETE, "DELEETE").setAction(new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				new WindowOpener(frame).OpenDown(new Delete(getSelectedId()));

			}
		});

		// Ctrl+P on the table does nothing; the window-level binding prints
		Action __ctrl_p = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {

			}
		};

		new TableKeys(table).setKey(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK,  "CTRL_P").setAction(__ctrl_p);

		new WinKeys(frame).setKey(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK, "CTRL_P").setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				printReport();

			}
		});
		
		new WinKeys(frame).setKey(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK, "CTRL_R").setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {

			}
		});

		new WinKeys(frame).setKey(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK, "CTRL_T").setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {

			}
		});

	}
	
	
	public void exportToXL() {

		// Exporting starts in the home directory and does nothing on cancel. The file name is
		// fixed, so exports to the same folder reuse "Purchase_Datewise".
		DirectoryChooser dc = new DirectoryChooser(FileSystemView.getFileSystemView().getHomeDirectory());
		int retValue = dc.showSaveDialog(null);
		
		if (retValue == JFileChooser.APPROVE_OPTION) {

			String[] columns = new String[] { "DATE", "LEDGER A/C",
					"INVOICE NO","INVOICE_DATE",  "ITEM COUNT", "ITEM TOTAL",  "TAX AMOUNT", "GRAND TOTAL"};
			
			// TCOL_ID is left out, so the voucher id is not exported. Names and indices pair by
			// position.
			int[] columns_index = new int[] { TCOL_DATE, TCOL_LEDGER_AC,
					TCOL_INVOICE_NO,TCOL_INV_DATE, TCOL_ITEM_COUNT, TCOL_ITEM_TOTAL,  TCOL_TAX_AMOUNT,  TCOL_GRAND_TOTAL };

			Table_To_Excel toEx = new Table_To_Excel().setColumnNames(columns).setColumns(columns_index)
					.setFileName(dc.getSelectedFile() + "/Purchase_Datewise")
					.setTable(table);
			toEx.export();

		}

	}
	

	public void loadTable() {

		ts.ClearRows();
		
		// Totals reset before the empty check, so an empty result still leaves them at zero and
		// loadTotal shows "0.00" rather than older sums.
		itemTotal = new BigDecimal("0");
		taxTotal = new BigDecimal("0");
		discount = new BigDecimal("0");
		totalAmount = new BigDecimal("0");

		if (list.isEmpty()) {
			return;
		}

		for (InvVoucherMaster item : list) {
			
			itemTotal = itemTotal.add(new BigDecimal(item.getTaxableValue()));
			taxTotal = taxTotal.add(new BigDecimal(item.getTaxAmount()));
			totalAmount = totalAmount.add(new BigDecimal(item.getGrandTotal()));
			discount = discount.add(new BigDecimal(item.getTotalDiscAmount()));

			// Values go in TCOL_* order: id, date, ledger, bill number, bill date, item count,
			// taxable value, tax and grand total. The count reads "1 ITEM" for one item and "3
			// ITEMS" for three, and 0 gives "0 ITEM" because only counts above 1 take the plural.
			model.addRow(new Object[] {
					String.valueOf(item.getId()), 
					ds.LongToStrDate(item.getLongDate()), 
					item.getLedgerName(),
					item.getBillNo(),
					item.getBillDate(),
					String.valueOf(item.getItemCount() > 1 ? item.getItemCount() + " ITEMS":  item.getItemCount() + " ITEM"),
					df.format(item.getTaxableValue()),
					df.format(item.getTaxAmount()),
					df.format(item.getGrandTotal()),

			});
		}

		model.fireTableDataChanged();

	}

	public void printReport() {
		Map<String, String> hm = new HashMap<>();
		// The local ds shadows the field of the same name. Both format the picker millis into date
		// text.
		DateSetter ds = new DateSetter();
		hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
		hm.put("ADDRESS", CompanyData.getCompany().getAddress());
		hm.put("PAGE_TITTLE", frame.getTitle());
		hm.put("DATE_FROM", "" + ds.LongToStrDate(dateFrom.getDateInMillis()));
		hm.put("DATE_TO", "" + ds.LongToStrDate(dateTo.getDateInMillis()));
		hm.put("TOTAL_INVOICE", "" + list.size());
		// The total is formatted by df to two decimals, as loadTotal shows it.
		hm.put("TOTAl_AMOUNT", "" + df.format(totalAmount.doubleValue()));

		// Maps the header text of columns 0 to 8, the hidden id column included, to COLUMN_0 to
		// COLUMN_8.
		for (int i = 0; i < 9; i++) {
			hm.put(table.getColumnName(i), "COLUMN_" + i);
		}

		String fileName = "info/print/001_datewise.jasper";
		Print_JTable PT = new Print_JTable(frame.getTitle(), fileName, hm, table);
		new WindowOpener(frame).Open(PT);
	}

	/**
	 * The selected row index is used directly as an index into list. This holds because loadTable
	 * adds rows in list order.
	 */
	private long getSelectedId() {

		return table.getSelectedRow() > -1 ? list.get(table.getSelectedRow()).getId() : 0;

	}

	SimpleDateFormat sdf = new SimpleDateFormat(Application.DATE_FORMAT);
	DecimalFormat df = new DecimalFormat("0.00");
	DateSetter ds = new DateSetter();

	ArrayList<InvVoucherMaster> list = new ArrayList<>();
	
	BigDecimal itemTotal, discount, taxTotal, totalAmount;

	/**
	 * These must follow the order of the array built in loadTable. Styling, export and
	 * getSelectedId rely on them.
	 */
	int TCOL_ID =  0;
	int TCOL_DATE = 1;
	int TCOL_LEDGER_AC = 2;
	int TCOL_INVOICE_NO = 3;
	int TCOL_INV_DATE = 4;
	int TCOL_ITEM_COUNT = 5;
	int TCOL_ITEM_TOTAL = 6;
	int TCOL_TAX_AMOUNT = 7;
	int TCOL_GRAND_TOTAL = 8;

}
