/*
 * Drives an item-wise sales summary screen inside a JInternalFrame. The caller hands over the
 * table, search field, date pickers and total fields through the two setupUI methods, then calls
 * Load_by_Date to fetch the vouchers for the picked day range and voucher group. populateTable
 * fills the table model and keeps running BigDecimal totals in fields that Print reads later, so a
 * load must come before printing. setShortcuts binds Enter to open the item-wise detail window for
 * the selected row, Ctrl+P to print and Ctrl+E to export to Excel. It reads table, tfSearch and
 * dt_from, so it belongs after both setupUI calls.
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

public class Sale__Item__Summary {

	StockFactory sf = new StockFactory();

	public Sale__Item__Summary(JInternalFrame frame) {
		this.frame = frame;
	}

	SimpleDateFormat sdf = new SimpleDateFormat(Application.DATE_FORMAT);
	DecimalFormat df = new DecimalFormat("0.00");
	DecimalFormat dff = new DecimalFormat("0.000");

	/**
	 * Voucher group passed to the loader, to the Itemwise window and into the export file name; it
	 * stays 1 until setVoucherType changes it.
	 */
	int VCH_GROUP = 1;
	ArrayList<InvVoucher> sList = new ArrayList<>();
	List<Long> itemIdList = new ArrayList<>();

	JInternalFrame frame;
	JTable table;
	DefaultTableModel model;
	JXDatePicker dt_from, dt_to;
	JTextField tfSearch, tf_billed, tf_disc, tf_tax;
	JLabel totalItem, L_Total, L_Headline;

	/**
	 * Running totals that every populateTable rebuilds; they stay null until the first load, and
	 * Print dereferences them.
	 */
	BigDecimal billed;
	BigDecimal disc;
	BigDecimal tax;
	BigDecimal total;

	/**
	 * Model column indexes for the row array built in populateTable; column 0 holds the item id
	 * and is hidden in setupUI.
	 */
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
	 * Must run before Load_by_Date, because populateTable writes into the model captured here.
	 */
	public void setupUI(JTable table, JTextField tfSearch) {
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

	public void setupUI(JXDatePicker dt_from, JXDatePicker dt_to, JLabel totalItem, JTextField tf_billed,
			JTextField tf_disc, JTextField tf_tax, JLabel L_Total, JLabel L_Headline) {
		this.dt_from = dt_from;
		this.dt_to = dt_to;
		this.totalItem = totalItem;
		this.tf_billed = tf_billed;
		this.tf_disc = tf_disc;
		this.tf_tax = tf_tax;
		this.L_Total = L_Total;
		this.L_Headline = L_Headline;

		// The range starts as the first day of the current month through today.
		ds.setFirstDateOfMonth(this.dt_from);
		ds.setDateToday(this.dt_to);

	}

	public void setVoucherType(int vchGroup) {
		this.VCH_GROUP = vchGroup;
	}

	/**
	 * Widens the picked dates to whole days, from the first millisecond of the start day to the
	 * last of the end day, so vouchers on either end date are included; then replaces sList and
	 * redraws.
	 */
	public void Load_by_Date() {
		long f = ds.getFirstMillisOfDay(dt_from);
		long t = ds.getLastMillisOfDay(dt_to);
		sList = new VchItemLoader().vchItemSummary(f, t, this.VCH_GROUP).getList();
		populateTable();
	}

	public void setShortcuts() {
		WinKeysAction actions = new WinKeysAction(frame);
		actions.setFocusOnSearch(tfSearch);
		actions.setFocusOnTable(table);
		actions.setFocusDuration(dt_from);

		new TableKeys(table).setKey(KeyEvent.VK_ENTER, "ENTER").setAction(new AbstractAction() {

			@Override
			public void actionPerformed(ActionEvent e) {

				long f = ds.getFirstMillisOfDay(dt_from);
				long t = ds.getLastMillisOfDay(dt_to);

				// Needs a selected row: with none, getSelectedRow returns -1 and the lookup fails.
				// The item id is read from hidden column 0.
				long itemId = Long.parseLong(table.getValueAt(table.getSelectedRow(), TCOL_INV_ID).toString());
				String name = table.getValueAt(table.getSelectedRow(), TCOL_ITEM_NAME).toString();

				// The detail window gets the same group and day range as the summary, so it shows
				// the transactions behind the chosen row.
				new WindowOpener().open(frame.getDesktopPane(), new Itemwise(itemId, VCH_GROUP, f, t, name));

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

	private void populateTable() {

		// Clearing first keeps repeated loads from appending to the older rows.
		new TableStyle(table).ClearRows();

		// Totals restart at zero on each load, so they describe only the current sList.
		billed = new BigDecimal("0");
		disc = new BigDecimal("0");
		tax = new BigDecimal("0");
		total = new BigDecimal("0");

		for (InvVoucher vch : sList) {
			billed = billed.add(new BigDecimal(vch.getBilledAmount()));
			disc = disc.add(new BigDecimal(vch.getCashDiscAmount() + vch.getTreadDiscAmount()));
			tax = tax.add(new BigDecimal(vch.getTaxAmount()));
			total = total.add(new BigDecimal(vch.getTotalAmount()));

			// Amount cells are preformatted strings with two decimals, so 7.5 becomes "7.50"; the
			// invoice cell is turned into a String by concatenation.
			model.addRow(new Object[] { vch.getItemId(), vch.getItemCode(), vch.getItemName(), vch.getId() + "",
					StockFactory.getBilledQnty(vch), df.format(vch.getBilledAmount()),
					df.format(vch.getCashDiscAmount() + vch.getTreadDiscAmount()), df.format(vch.getActualTaxable()),
					df.format(vch.getTaxAmount()), df.format(vch.getTotalAmount()) });

		}

		model.fireTableDataChanged();

		// The footer shows the row count, so 12 vouchers give "12 Items", followed by the totals
		// rounded through df.
		totalItem.setText(sList.size() + " Items");
		tf_billed.setText(df.format(billed.doubleValue()));
		tf_disc.setText(df.format(disc.doubleValue()));
		tf_tax.setText(df.format(tax.doubleValue()));
		L_Total.setText(df.format(total.doubleValue()));

	}

	/**
	 * Opens a directory chooser at the home folder; nothing is written if the user cancels.
	 */
	public void exportToXL() {

		DirectoryChooser dc = new DirectoryChooser(FileSystemView.getFileSystemView().getHomeDirectory());

		int retValue = dc.showSaveDialog(null);

		if (retValue == DirectoryChooser.APPROVE_OPTION) {

			String header[] = { "ITEM CODE", "ITEM NAME", "INVOICE", "QUANTITY", "BILL AMOUNT", "DISCOUNT",
					"TAXABLE VALUE", "TAX AMOUNT", "GRAND TOTAL" };

			// Exports model columns 1 to 9 under the nine headers above, leaving out the hidden id
			// column.
			int columns[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9 };

			// The name ends with the current millisecond count, so repeated exports don't collide;
			// group 1 gives ".../1_Item_Summary" followed by that count.
			Table_To_Excel toEx = new Table_To_Excel().setColumnNames(header).setColumns(columns)
					.setFileName(dc.getSelectedFile() + "/" + VCH_GROUP + "_Item_Summary" + System.currentTimeMillis())
					.setTable(this.table);

			toEx.export();

		}

	}

	public void Print() {

		// Builds the parameter map for the JasperReports template: company details, date range,
		// headline, row count and the totals from the last populateTable.
		Map<String, String> hm = new HashMap<String, String>();
		hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
		hm.put("ADDRESS", CompanyData.getCompany().getAddress());
		hm.put("DATE_FROM", "" + ds.LongToStrDate(dt_from.getDateInMillis()));
		hm.put("DATE_TO", "" + ds.LongToStrDate(dt_to.getDateInMillis()));
		hm.put("PAGE_TITTLE", L_Headline.getText());
		hm.put("TOTAL_ITEM", "" + table.getRowCount());
		hm.put("TOTAl_ITEM_AMOUNT", "" + df.format(this.billed.doubleValue()));
		hm.put("TOTAl_TAX_AMOUNT", "" + df.format(this.tax.doubleValue()));
		hm.put("TOTAl_DISCOUNT_AMOUNT", "" + df.format(this.disc.doubleValue()));
		hm.put("TOTAl_AMOUNT", "" + df.format(this.total.doubleValue()));

		// Maps each of the first nine table headers to a placeholder name from COLUMN_0 to
		// COLUMN_8, which Print_JTable receives along with the template path.
		for (int col = 0; col < 9; col++) {
			String HEADER_NAME = table.getColumnName(col);
			String COLUMN_NAME = "COLUMN_" + col;
			hm.put(HEADER_NAME, COLUMN_NAME);
		}

		String fileName = "info/print/001_Item_Summary.jasper";
		Print_JTable PT = new Print_JTable("SALE REPORT", fileName, hm, table);
		new WindowOpener(frame).OpenDown(PT);

	}

}
