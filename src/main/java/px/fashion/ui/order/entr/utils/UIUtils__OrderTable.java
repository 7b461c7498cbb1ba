/*
 * Renders an order's items as rows of a DefaultTableModel and binds table keys back to
 * OrderComponent. Enter opens item entry for the selected row, and Delete removes that row's item.
 * Addition appends a single row; updates and deletions clear and rebuild every row in list order.
 */
package px.fashion.ui.order.entr.utils;

import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.fashion.db.models.OrderItems;
import px.fashion.ui.order.entr.parts.Order_ItemEntry;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class UIUtils__OrderTable {
	JInternalFrame frame;

	JTable table;
	DefaultTableModel tModel;
	TableStyle tStyle;

	OrderComponent oComponent;

	public UIUtils__OrderTable(JInternalFrame frame, OrderComponent orderComponent) {
		this.frame = frame;
		this.oComponent = orderComponent;

	}

	public void setupTable(JTable table) {

		this.table = table;
		this.tModel = (DefaultTableModel) table.getModel();
		this.tStyle = new TableStyle(table);
		tStyle.ClearRows();

		TableKeysAction tKeys = new TableKeysAction(table);

		// The selected row index is passed as the list index; this matches because rows are always
		// added in list order.
		tKeys.runOnKey(KeyEvent.VK_ENTER,
				() -> new WindowOpener(frame).Open(new Order_ItemEntry(oComponent, table.getSelectedRow())));

		tKeys.runOnKey(KeyEvent.VK_DELETE, () -> oComponent.deleteItem(table.getSelectedRow()));

	}

	public void addItem(OrderItems item) {
		tModel.addRow(getObject(item));
		// Asks for a cell rectangle at the row count, one past the last row, so the view scrolls
		// to the bottom.
		table.scrollRectToVisible(table.getCellRect(table.getRowCount(), 0, true));
	}

	public void resetTable(ArrayList<OrderItems> items) {

		tStyle.ClearRows();
		items.stream().forEach(item -> tModel.addRow(getObject(item)));

		table.scrollRectToVisible(table.getCellRect(table.getRowCount(), 0, true));
	}

	private Object[] getObject(OrderItems item) {
		// The serial number is computed before the row is added: with three rows it is 4. In
		// resetTable the rows are cleared first, so numbering restarts at 1.
		int slNo = table.getRowCount() + 1;

		return new Object[] { String.valueOf(item.getId()), String.valueOf(slNo), item.getItemName(),
				String.valueOf(item.getOrderedQnty()), Decimals.get2(item.getMakingCharge()),
				Decimals.get2(item.getDiscP()), Decimals.get2(item.getMaterialCost()),
				Decimals.get2(item.getTotalAmount()), };
	}

}
