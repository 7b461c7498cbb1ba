/*
 * Drives a sales summary screen limited to one category and group. Three setupUI calls hand over
 * the table and search field, the date pickers with optional starting millis, and the footer
 * fields. Load_by_Date fetches vouchers for the whole-day range, voucher type, group and category,
 * and populateTable fills the model while accumulating totals that Print reads afterwards.
 * setShortcuts binds Enter to open the item-wise detail for the selected row, Ctrl+P to print and
 * Ctrl+E to export. CATEGORY_NAME and VCH_TYPE feed the printed report's name and title.
 */
package px.peasx.ui.pos.itemR.utils;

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
import java.util.List;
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

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.ui.pos.itemR.ui.Itemwise;

import uiAction.table.TableKeys;
import uiAction.table.TableRowFilter;
import uiAction.win.WinKeys;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.fileChooser.DirectoryChooser;
import uistyle.table.style.TableStyle;

public class Sale__Item__Summary__Category {

	StockFactory sf = new StockFactory();

	public Sale__Item__Summary__Category(JInternalFrame frame) {
		this.frame = frame;
	}

	SimpleDateFormat sdf = new SimpleDateFormat(Application.DATE_FORMAT);
	DecimalFormat df = new DecimalFormat("0.00");
	DecimalFormat dff = new DecimalFormat("0.000");

	/**
	 * Voucher type for the loader and the Itemwise window; it is also concatenated into the
	 * printed page title, so type 1 prints "1 ITEM DETAILS | CATEGORY".
	 */
	int VCH_TYPE = 1;
	/**
	 * Printed as the report's ITEM_NAME; it stays "SALE" until setCategoryName runs.
	 */
	String CATEGORY_NAME = "SALE";

	ArrayList<InvVoucher> sList = new ArrayList<>();
	List<Long> itemIdList = new ArrayList<>();

	JInternalFrame frame;
	JTable table;
	DefaultTableModel model;
	JXDatePicker dt_from, dt_to;
	JTextField tfSearch, tf_billed, tf_disc, tf_tax;
	JTextField TF_Total;

	JLabel L_Invoice;

	short TCOL_INV_ID = 0;
	short TCOL_ITEM_CODE = 1;
	short TCOL_ITEM_NAME = 2;
	short TCOL_INVOICE = 3;
	short TCOL_QNTY = 4;
	short TCOL_BILLED = 5;
	short TCOL_DISC = 6;
	short TCOL_TAXABLE = 7;
	short TCOL_TAX = 8;
	short TCOL_TOTAL = 9;

	/**
	 * Totals rebuilt on each populateTable; they are null before the first load, and Print reads
	 * them.
	 */
	BigDecimal billed;
	BigDecimal disc;
	BigDecimal tax;
	BigDecimal total;

	/**
	 * Sum of the getId() values of the loaded rows, shown in L_Invoice.
	 */
	BigDecimal invoice;

	// Loading UI

	public void setupUI(JTable table, JTextField tfSearch) {
		// Keeps the table and its model for populateTable, hides id column 0, aligns the amount
		// columns and filters rows on keystrokes in tfSearch.
		this.table = table;
		model = (DefaultTableModel) table.getModel();
		this.tfSearch = tfSearch;
		TableStyle ts = new TableStyle(table);
		ts.changeHeader();
		ts.HideColumn(0);
		ts.cellAlign(TCOL_INVOICE, TableStyle.CELL_ALIGN_CENTER);
		ts.cellAlign(TCOL_QNTY, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_BILLED, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_DISC, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_TAXABLE, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_TAX, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_TOTAL, TableStyle.CELL_ALIGN_RIGHT);

		new TableRowFilter(this.table).filterOnKeyPress(tfSearch);

	}

	DateSetter ds = new DateSetter();

	/**
	 * Starts from the first of the month through today, then overrides either end with the given
	 * millis when it is positive. Passing from=0 with a positive to keeps the month start but
	 * moves the end date.
	 */
	public void setupUI(JXDatePicker dt_from, JXDatePicker dt_to, long from, long to) {
		this.dt_from = dt_from;
		this.dt_to = dt_to;

		ds.setFirstDateOfMonth(this.dt_from);
		ds.setDateToday(this.dt_to);

		if (from > 0) {
			dt_from.setDateInMillis(from);
		}
		if (to > 0) {
			dt_to.setDateInMillis(to);
		}

	}

	public void setupUI(JTextField tf_billed, JTextField tf_disc, JTextField tf_tax, JTextField L_Total,
			JLabel L_Invoice) {
		this.tf_billed = tf_billed;
		this.tf_disc = tf_disc;
		this.tf_tax = tf_tax;
		// The parameter named L_Total is a text field, kept here as TF_Total.
		this.TF_Total = L_Total;
		this.L_Invoice = L_Invoice;

	}

	// Data Flow

	public void setVoucherType(int vchType) {
		this.VCH_TYPE = vchType;
	}

	public void setCategoryName(String categoryName) {
		this.CATEGORY_NAME = categoryName;
	}

	public void Load_by_Date(Long categoryId, Long groupId) {
		// The method takes category and then group, while the loader receives group and then
		// category. Dates are widened to whole days before loading.
		long f = ds.getFirstMillisOfDay(dt_from);
		long t = ds.getLastMillisOfDay(dt_to);
		sList = new VchItemLoader().vchItemByCategorySummary(f, t, this.VCH_TYPE, groupId, categoryId).getList();
		populateTable();

	}

	// UI Action

	public void setShortcuts() {

		// Universal Actions & Shortcuts
		WinKeysAction actions = new WinKeysAction(frame);
		// Needs frame, table and dt_from, which the constructor and setupUI set, before it runs.
		actions.setFocusOnTable(table);
		actions.setFocusDuration(dt_from);

		new TableKeys(table).setKey(KeyEvent.VK_ENTER, "ENTER").setAction(new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {

				long f = ds.getFirstMillisOfDay(dt_from);
				long t = ds.getLastMillisOfDay(dt_to);

				// Needs a selected row: with none, getSelectedRow returns -1 and the lookup fails.
				// The id comes from hidden column 0.
				long itemId = Long.parseLong(table.getValueAt(table.getSelectedRow(), TCOL_INV_ID).toString());
				String name = table.getValueAt(table.getSelectedRow(), TCOL_ITEM_NAME).toString();

				// Passes the same type and day range, so the detail view matches this summary.
				new WindowOpener().open(frame.getDesktopPane(), new Itemwise(itemId, VCH_TYPE, f, t, name));

			}
		});

		new WinKeys(frame).setKey(KeyEvent.VK_P, KeyEvent.CTRL_DOWN_MASK, "CTRL_P").setAction(new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				Print();

			}
		});

		new WinKeys(frame).setKey(KeyEvent.VK_E, KeyEvent.CTRL_DOWN_MASK, "CTRL_E").setAction(new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {
				exportToXL();
			}
		});

	}

	public void exportToXL() {

		DirectoryChooser dc = new DirectoryChooser(FileSystemView.getFileSystemView().getHomeDirectory());

		int retValue = dc.showSaveDialog(null);

		if (retValue == DirectoryChooser.APPROVE_OPTION) {

			String header[] = { "ITEM CODE", "ITEM NAME", "INVOICE", "QUANTITY", "BILL AMOUNT", "DISCOUNT",
					"TAXABLE VALUE", "TAX AMOUNT", "GRAND TOTAL" };

			// Exports columns 1 to 9, skipping the hidden id column; the current millisecond count
			// is appended to the file name so each export gets a distinct name.
			int columns[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9 };

			Table_To_Excel toEx = new Table_To_Excel().setColumnNames(header).setColumns(columns)
					.setFileName(dc.getSelectedFile() + "/Sale_Item_Summary_By_Category" + System.currentTimeMillis())
					.setTable(this.table);

			toEx.export();

		}

	}

	public void Print() {

		// Parameter map for the JasperReports template; the totals come from the last
		// populateTable, so a load must come first.
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
		hm.put("ADDRESS", CompanyData.getCompany().getAddress());
		hm.put("DATE_FROM", "" + ds.LongToStrDate(dt_from.getDateInMillis()));
		hm.put("DATE_TO", "" + ds.LongToStrDate(dt_to.getDateInMillis()));
		hm.put("ITEM_NAME", this.CATEGORY_NAME);
		hm.put("PAGE_TITTLE", this.VCH_TYPE + " ITEM DETAILS | CATEGORY");
		hm.put("TOTAL_ITEM", "" + table.getRowCount());
		hm.put("TOTAl_ITEM_AMOUNT", "" + df.format(this.billed.doubleValue()));
		hm.put("TOTAl_TAX_AMOUNT", "" + df.format(this.tax.doubleValue()));
		hm.put("TOTAl_DISCOUNT_AMOUNT", "" + df.format(this.disc.doubleValue()));
		hm.put("TOTAl_AMOUNT", "" + df.format(this.total.doubleValue()));

		// Maps the first nine header names to COLUMN_0 through COLUMN_8 for the template.
		for (int col = 0; col < 9; col++) {
			String HEADER_NAME = table.getColumnName(col);
			String COLUMN_NAME = "COLUMN_" + col;
			hm.put(HEADER_NAME, COLUMN_NAME);
		}

		String fileName = "info/print/001_Itemwise_By_Category.jasper";
		Print_JTable PT = new Print_JTable("SALE REPORT", fileName, hm, table);
		new WindowOpener(frame).OpenDown(PT);

	}

	private void populateTable() {

		// Clears the old rows, so a reload replaces them instead of appending.
		new TableStyle(table).ClearRows();

		// Every accumulator, the invoice sum included, restarts at zero on each load.
		billed = new BigDecimal("0");
		disc = new BigDecimal("0");
		tax = new BigDecimal("0");
		total = new BigDecimal("0");
		invoice = new BigDecimal("0");

		for (InvVoucher vch : sList) {
			billed = billed.add(new BigDecimal(vch.getBilledAmount()));
			// The discount is trade discount plus cash discount. The row below uses the same
			// formula, so the total equals the sum of the DISCOUNT column.
			disc = disc.add(new BigDecimal(vch.getTreadDiscAmount() + vch.getCashDiscAmount()));
			tax = tax.add(new BigDecimal(vch.getTaxAmount()));
			total = total.add(new BigDecimal(vch.getTotalAmount()));
			// Each row's id is added to the invoice sum, so ids 4 and 7 give 11.
			this.invoice = this.invoice.add(new BigDecimal(vch.getId()));

			// Here the invoice cell holds the raw getId() value rather than a string; the amounts
			// are preformatted with two decimals.
			model.addRow(new Object[] { vch.getItemId(), vch.getItemCode(), vch.getItemName(), vch.getId(),
					StockFactory.getBilledQnty(vch), df.format(vch.getBilledAmount()),
					df.format(vch.getTreadDiscAmount() + vch.getCashDiscAmount()), df.format(vch.getActualTaxable()),
					df.format(vch.getTaxAmount()), df.format(vch.getTotalAmount()) });

		}

		model.fireTableDataChanged();

		// Footer totals use the same two-decimal format as the cells, so a total of 250 shows
		// "250.00".
		tf_billed.setText(df.format(billed.doubleValue()));
		tf_disc.setText(df.format(disc.doubleValue()));
		tf_tax.setText(df.format(tax.doubleValue()));
		TF_Total.setText(df.format(total.doubleValue()));
		// The sum passes through its string form into Integer.parseInt, which throws
		// NumberFormatException if the sum lies beyond the int range.
		L_Invoice.setText(Integer.parseInt(this.invoice + "") + "");

	}

}
