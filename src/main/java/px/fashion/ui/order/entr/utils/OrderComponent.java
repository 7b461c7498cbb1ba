/*
 * Holds the order being entered (master record, config, customer and item list) and keeps a table
 * view and the observer in step with it. Each item change first edits the in-memory list, then
 * redraws the table, then recomputes the master's totals on the calling thread. After that, a new
 * background thread saves the item through OrderCreate and calls reloadUI with the master on that
 * thread. setupTable must run before any item change, because the table adapter has no model until
 * then.
 */
package px.fashion.ui.order.entr.utils;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTable;

import px.fashion.db.db.order.OrderCreate;
import px.fashion.db.models.Customers;
import px.fashion.db.models.OrderConfig;
import px.fashion.db.models.OrderItems;
import px.fashion.db.models.OrderMaster;

public class OrderComponent {

	OrderMaster orderMaster = new OrderMaster();
	OrderConfig orderConfig = new OrderConfig();
	Customers customers = new Customers();

	ArrayList<OrderItems> orderItems = new ArrayList<>();

	UIUtils__OrderTable orderTable;

	OrderObserver orderObserver;

	boolean editMode = false;

	JInternalFrame frame;

	public OrderComponent(JInternalFrame frame, OrderObserver orderObserver) {
		this.frame = frame;
		this.orderObserver = orderObserver;
		orderTable = new UIUtils__OrderTable(frame, this);
	}

	public void addItem(OrderItems item) {
		orderItems.add(item);
		orderTable.addItem(item);
		calculateItems();
		new Thread(() -> {
			new OrderCreate(orderMaster).addItem(item);
			orderObserver.reloadUI(orderMaster);
		}).start();

	}

	/**
	 * The index must lie within the list, or set throws before the table or totals change.
	 */
	public void updateItem(int index, OrderItems item) {
		orderItems.set(index, item);
		orderTable.resetTable(orderItems);
		calculateItems();
		new Thread(() -> {
			new OrderCreate(orderMaster).updateItem(item);
			orderObserver.reloadUI(orderMaster);
		}).start();

	}

	public void deleteItem(int index) {
		// The item is taken before removal so that the background thread still has the record to
		// delete.
		OrderItems item = orderItems.get(index);
		orderItems.remove(index);
		orderTable.resetTable(orderItems);
		calculateItems();
		new Thread(() -> {
			new OrderCreate(orderMaster).deleteItem(item);
			orderObserver.reloadUI(orderMaster);
		}).start();

	}

	public void savePayment() {
	}

	public void saveMaster() {
		new OrderCreate(orderMaster).updateMaster();
		orderObserver.reloadUI(orderMaster);
	}

	/**
	 * Also binds the Enter and Delete keys, which route back into this component.
	 */
	public void setupTable(JTable table) {
		orderTable.setupTable(table);
	}

	/**
	 * Sums each item's values into the master, so an empty list sets every total to zero. The
	 * grand total is making charge with tax plus material cost: items with 118 and 236 with tax
	 * and 50 of material give 404. Discount, taxable value, tax and technician payable are stored
	 * but not added to the grand total.
	 */
	public void calculateItems() {
		BigDecimal mkCharge = BigDecimal.ZERO;
		BigDecimal discA = BigDecimal.ZERO;
		BigDecimal taxableValue = BigDecimal.ZERO;
		BigDecimal taxAmount = BigDecimal.ZERO;
		BigDecimal mkChargeWithTax = BigDecimal.ZERO;
		BigDecimal materialCost = BigDecimal.ZERO;
		BigDecimal techPayable = BigDecimal.ZERO;
		BigDecimal grandTotal = BigDecimal.ZERO;

		for (OrderItems items : orderItems) {

			mkCharge = mkCharge.add(new BigDecimal(items.getTotalMkCharge()));
			discA = discA.add(new BigDecimal(items.getDiscA()));
			taxableValue = taxableValue.add(new BigDecimal(items.getTaxableAmount()));
			taxAmount = taxAmount.add(new BigDecimal(items.getTaxA()));
			mkChargeWithTax = mkChargeWithTax.add(new BigDecimal(items.getAmountWithTax()));
			materialCost = materialCost.add(new BigDecimal(items.getMaterialCost()));
			techPayable = techPayable.add(new BigDecimal(items.getTechnicianPayable()));

		}

		grandTotal = mkChargeWithTax.add(materialCost);

		orderMaster.setTotalMakingCharge(mkCharge.doubleValue());
		orderMaster.setDiscountAmount(discA.doubleValue());
		orderMaster.setTaxableValue(taxableValue.doubleValue());
		orderMaster.setTaxAmount(taxAmount.doubleValue());
		orderMaster.setMakingChargeWithTax(mkChargeWithTax.doubleValue());
		orderMaster.setTotalMaterialCost(materialCost.doubleValue());
		orderMaster.setTotalTechPayable(techPayable.doubleValue());
		orderMaster.setGrandTotal(grandTotal.doubleValue());

	}

	public OrderMaster getOrderMaster() {
		return orderMaster;
	}

	public void setOrderMaster(OrderMaster orderMaster) {
		this.orderMaster = orderMaster;
	}

	/**
	 * When both flags are set, the UI reloads before the master is written to the database.
	 */
	public void setOrderMaster(OrderMaster orderMaster, boolean updateUI, boolean updateDb) {
		this.orderMaster = orderMaster;
		if (updateUI)
			orderObserver.reloadUI(orderMaster);
		if (updateDb)
			new OrderCreate(orderMaster).updateMaster();
	}

	/**
	 * The customer id is written as both the customer and the ledger id, and only a UI reload
	 * follows.
	 */
	public void setCustomers(Customers customers, boolean updateUI, boolean updateDb) {
		this.customers = customers;
		orderMaster.setCustomerId(customers.getId());
		orderMaster.setLedgerId(customers.getId());
		if (updateUI) {
			orderObserver.reloadUI(customers);
		}
	}

	public void setOrderConfig(OrderConfig orderConfig) {
		this.orderConfig = orderConfig;
	}

	public OrderConfig getOrderConfig() {
		return orderConfig;
	}

	public Customers getCustomers() {
		return customers;
	}

	public ArrayList<OrderItems> getOrderItems() {
		return orderItems;
	}

	/**
	 * Replaces the list without redrawing the table or recomputing totals.
	 */
	public void setOrderItems(ArrayList<OrderItems> orderItems) {
		this.orderItems = orderItems;
	}

	public boolean isEditMode() {
		return editMode;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

}
