/*
 * Builds an item sales summary for one group over a date range, in a table with running totals.
 * The caller constructs it with the frame and must call all three setupUI overloads before
 * loading, printing or calling setShortcuts, because those methods read the stored components.
 * Load_by_Date queries VchItemLoader for the group and voucher type, then populateTable rebuilds
 * the rows and the BigDecimal totals. Print reuses those totals, so it needs a prior load. Enter
 * on a row opens an Itemwise window for that row's item, Ctrl+P prints and Ctrl+E exports to
 * Excel.
 */
package px.peasx.ui.pos.itemR.utils;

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
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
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

public class Sale__Item__Summary__Group {

	public Sale__Item__Summary__Group(JInternalFrame frame) {
		this.frame = frame;

	}

	/**
	 * The model is cast to DefaultTableModel because populateTable adds rows to it directly.
	 * Column TCOL_INV_ID is hidden from view, but the Enter action still reads the item id from
	 * it. The row filter narrows the visible rows as text is typed in tfSearch.
	 */
	public void setupUI(JTable table, JTextField tfSearch) {
		this.table = table;
		this.model = (DefaultTableModel) table.getModel();
		this.tfSearch = tfSearch;

		TableStyle ts = new TableStyle(table);
		ts.changeHeader();
		ts.HideColumn(TCOL_INV_ID);
		ts.cellAlign(TCOL_INVOICE, TableStyle.CELL_ALIGN_CENTER);
		ts.cellAlign(TCOL_QNTY, TableStyle.CELL_ALIGN_RIGHT);

		ts.cellAlign(TCOL_BILLED, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_DISC, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_TAXABLE, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_TAX, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_TOTAL, TableStyle.CELL_ALIGN_RIGHT);

		new TableRowFilter(this.table).filterOnKeyPress(tfSearch);

	}

	/**
	 * The pickers first get their defaults, the first day of the month and today. Only a positive
	 * from or to then overrides the default. For example, from = 0 with a positive to keeps the
	 * first of the month and sets the end date from the millis.
	 */
	public void setupUI(JXDatePicker dt_from, JXDatePicker dt_to, long from, long to) {
		this.dt_from = dt_from;
		this.dt_to = dt_to;
		ds.setFirstDateOfMonth(dt_from);
		ds.setDateToday(dt_to);

		if (from > 0) {
			dt_from.setDateInMillis(from);
		}

		if (to > 0) {
			dt_to.setDateInMillis(to);
		}

	}

	/**
	 * L_Total is stored as TF_Total, and populateTable writes the grand total into it.
	 */
	public void setupUI(JTextField tf_billed, JTextField tf_disc, JTextField tf_tax, JTextField L_Total,
			JLabel L_Invoice) {
		this.tf_billed = tf_billed;
		this.tf_disc = tf_disc;
		this.tf_tax = tf_tax;
		this.TF_Total = L_Total;

		this.L_Invoice = L_Invoice;

	}

	/**
	 * VCH_TYPE goes to the loader, to Itemwise on Enter, and into the print page title. It
	 * defaults to 1.
	 */
	public void setVoucherType(int vchType) {
		this.VCH_TYPE = vchType;
	}

	/**
	 * Printed under the ITEM_NAME key of the report parameters.
	 */
	public void setGroupName(String groupName) {
		this.GROUP_NAME = groupName;

	}

	/**
	 * The range runs from the first millisecond of the from-day to the last millisecond of the
	 * to-day, so vouchers on both boundary days are included. sList is replaced, not appended to.
	 */
	public void Load_by_Date(Long groupId) {

		long f = ds.getFirstMillisOfDay(dt_from);
		long t = ds.getLastMillisOfDay(dt_to);

		sList = new VchItemLoader().vchItemByGroupSummary(f, t, groupId, VCH_TYPE).getList();
		populateTable();

	}

	public void setShortcuts() {

		WinKeysAction actions = new WinKeysAction(frame);
		actions.setFocusOnTable(table);
		actions.setFocusDuration(dt_from);

		new TableKeys(table).setKey(KeyEvent.VK_ENTER, "ENTER").setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The range is read from the pickers at keypress time, so dates changed without
				// reloading reach Itemwise even though the table still shows the old range.
				long f = ds.getFirstMillisOfDay(dt_from);
				long t = ds.getLastMillisOfDay(dt_to);

				long itemId = Long.parseLong(table.getValueAt(table.getSelectedRow(), TCOL_INV_ID).toString());
				String name = table.getValueAt(table.getSelectedRow(), TCOL_ITEM_NAME).toString();
				new WindowOpener().open(frame.getDesktopPane(), new Itemwise(itemId, VCH_TYPE, f, t, name));

			}
		});

		new WinKeys(frame).setKey(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK, "CTRL_P").setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				Print();

			}
		});

		new WinKeys(frame).setKey(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK, "CTRL_E").setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				exportToXL();

			}
		});

	}

	public void exportToXL() {

		// Exporting starts in the user's home directory. If the dialog is cancelled, nothing is
		// written.
		DirectoryChooser dc = new DirectoryChooser(FileSystemView.getFileSystemView().getHomeDirectory());
		int retValue = dc.showSaveDialog(null);
		if (retValue == JFileChooser.APPROVE_OPTION) {

			String[] columns = new String[] { "ITEM CODE", "ITEM NAME", "INVOICE", "QUANTITY", "BILL AMOUNT", "DISCOUNT",
					"TAXABLE VALUE", "TAX AMOUNT", "GRAND TOTAL" };

			// Names and indices pair by position, and TCOL_INV_ID is left out, so the hidden item
			// id is not exported.
			int[] columns_index = new int[] { TCOL_ITEM_CODE, TCOL_ITEM_NAME, TCOL_INVOICE, TCOL_QNTY, TCOL_BILLED,
					TCOL_DISC, TCOL_TAXABLE, TCOL_TAX, TCOL_TOTAL };

			// Appending System.currentTimeMillis gives each export a new file name, so repeated
			// exports to one folder do not reuse a name.
			Table_To_Excel toEx = new Table_To_Excel().setColumnNames(columns).setColumns(columns_index)
					.setFileName(dc.getSelectedFile() + "/Sale_Item_Summary_By_Group" + System.currentTimeMillis())
					.setTable(table);
			toEx.export();

		}

	}

	public void Print() {

		// billed, tax, disc and total stay null until populateTable runs, so this needs a prior
		// Load_by_Date. TOTAL_ITEM is table.getRowCount() at print time.
		Map<String, String> hm = new HashMap<>();
		hm.put("COMPANY_NAME", CompanyData.getCompany().getCompanyName());
		hm.put("ADDRESS", CompanyData.getCompany().getAddress());
		hm.put("DATE_FROM", "" + ds.LongToStrDate(dt_from.getDateInMillis()));
		hm.put("DATE_TO", "" + ds.LongToStrDate(dt_to.getDateInMillis()));
		hm.put("ITEM_NAME", GROUP_NAME);
		hm.put("PAGE_TITTLE", VCH_TYPE + " ITEM DETAILS | GROUP");
		hm.put("TOTAL_ITEM", "" + table.getRowCount());
		hm.put("TOTAl_ITEM_AMOUNT", "" + df.format(billed.doubleValue()));
		hm.put("TOTAl_TAX_AMOUNT", "" + df.format(tax.doubleValue()));
		hm.put("TOTAl_DISCOUNT_AMOUNT", "" + df.format(disc.doubleValue()));
		hm.put("TOTAl_AMOUNT", "" + df.format(total.doubleValue()));

		// Maps the header text of columns 0 to 8 to the placeholders COLUMN_0 to COLUMN_8.
		for (int col = 0; col < 9; col++) {
			hm.put(table.getColumnName(col), "COLUMN_" + col);
		}

		String fileName = "info/print/001_Itemwise_By_Category.jasper";
		Print_JTable PT = new Print_JTable("SALE REPORT", fileName, hm, table);
		new WindowOpener(frame).OpenDown(PT);
	}

	private void populateTable() {
		// Rows are cleared and the totals reset to zero first, so repeated loads replace earlier
		// results instead of adding to them.
		new TableStyle(table).ClearRows();

		billed = new BigDecimal("0");
		disc = new BigDecimal("0");
		tax = new BigDecimal("0");
		total = new BigDecimal("0");
		invoice = new BigDecimal("0");

		for (InvVoucher vch : sList) {

			// The BigDecimals are built from doubles and rounded only when df formats them. For
			// example, 10.5 and 20.25 sum to 30.75 and show as "30.75".
			billed = billed.add(new BigDecimal(vch.getBilledAmount()));
			// Discount is the trade discount plus the cash discount. For example, 50 trade and 10
			// cash gives 60.00.
			disc = disc.add(new BigDecimal(vch.getTreadDiscAmount() + vch.getCashDiscAmount()));
			tax = tax.add(new BigDecimal(vch.getTaxAmount()));
			total = total.add(new BigDecimal(vch.getTotalAmount()));
			invoice = invoice.add(new BigDecimal(vch.getId()));

			// The order must match the TCOL_* indices: item id (hidden), code, name, voucher id,
			// quantity, billed, discount, getActualTaxable at 7, getTaxAmount at 8 and total at
			// 9.
			model.addRow(new Object[] { vch.getItemId(), vch.getItemCode(), vch.getItemName(), vch.getId(),
					StockFactory.getBilledQnty(vch), df.format(vch.getBilledAmount()),
					df.format(vch.getTreadDiscAmount() + vch.getCashDiscAmount()),
					df.format(vch.getActualTaxable()), df.format(vch.getTaxAmount()),
					df.format(vch.getTotalAmount()) });

		}
		// Notifies listeners once, after all rows are in.
		model.fireTableDataChanged();

		// Every total uses df, giving two decimals. 1234.5 shows as "1234.50".
		tf_billed.setText(df.format(billed.doubleValue()));
		tf_disc.setText(df.format(disc.doubleValue()));
		tf_tax.setText(df.format(tax.doubleValue()));
		TF_Total.setText(df.format(total.doubleValue()));
		L_Invoice.setText(Integer.parseInt(invoice + "") + "");

	}

	StockFactory sf = new StockFactory();

	SimpleDateFormat sdf = new SimpleDateFormat(Application.DATE_FORMAT);
	/**
	 * df is used for every money cell and total, with the pattern "0.00".
	 */
	DecimalFormat df = new DecimalFormat("0.00");
	DecimalFormat dff = new DecimalFormat("0.000");

	int VCH_TYPE = 1;

	String GROUP_NAME = "GROUP NAME";

	ArrayList<InvVoucher> sList = new ArrayList<>();

	List<Long> itemIdList = new ArrayList<>();

	DateSetter ds = new DateSetter();

	JInternalFrame frame;
	JTable table;
	DefaultTableModel model;
	JXDatePicker dt_from;
	JXDatePicker dt_to;
	JTextField tfSearch;
	JTextField tf_billed;
	JTextField tf_disc;
	JTextField tf_tax;
	JTextField TF_Total;
	JLabel L_Invoice;

	/**
	 * These indices must match the model's column order and the order of the array in addRow.
	 * Changing one without the other shifts styling, export and the Enter lookup onto the wrong
	 * column.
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
	 * Reassigned on each populateTable, and null before the first one.
	 */
	BigDecimal billed, disc, tax, total, invoice;

}
