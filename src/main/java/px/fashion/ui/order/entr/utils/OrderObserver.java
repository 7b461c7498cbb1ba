/*
 * Callbacks the order screen implements; OrderComponent calls both reloadUI overloads after
 * customer or master changes.
 */
package px.fashion.ui.order.entr.utils;

import px.fashion.db.models.Customers;
import px.fashion.db.models.OrderMaster;

public interface OrderObserver {

	public void onCustomerAdd(Customers cust);

	public void reloadUI(OrderMaster orderMaster);

	public void reloadUI(Customers customers);
}
