package px.fashion.ui.order.entr.utils;

import com.peasx.desktop.utils.xtra.KeyValue;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import px.fashion.db.db.customer.CustomerLoader;
import px.fashion.db.db.items.FSNItemLoader;
import px.fashion.db.models.Customers;
import px.fashion.db.models.FSNItems;
import px.fashion.ui.customer.ui.CustomerMaster;
import px.fashion.ui.order.entr.parts.Order_ItemEntry;

import uiAction.focus.CBox;
import uiAction.focus.OnEnter;
import uiAction.focus.TField;
import uiAction.win.WindowOpener;

/**
 * Wires the order entry form. Call setUI, setTFields and setoComponent before setActions, because
 * the listeners read those fields.
 */
public class UIUtils__OrderEntry {
	OrderComponent oComponent;

	JTextField tf_Phone;
	JTextField tf_Name;

	JButton btnProceed;

	JComboBox cBoxItems;

	JInternalFrame frame;

	OrderObserver observer;

	public UIUtils__OrderEntry(JInternalFrame frame) {
		this.frame = frame;
	}

	public void setUI(JComboBox cBox, JButton btnProceed) {
		this.cBoxItems = cBox;
		this.btnProceed = btnProceed;

	}

	public void setTFields(JTextField tf_Phone, JTextField tf_Name) {
		this.tf_Phone = tf_Phone;
		this.tf_Name = tf_Name;
	}

	public void setoComponent(OrderComponent oComponent, OrderObserver observer) {
		this.oComponent = oComponent;
		this.observer = observer;
	}

	/**
	 * Items load in doInBackground, off the event thread. done() runs on the event thread and
	 * replaces the combo contents on each load.
	 */
	public void loadItems() {
		SwingWorker<ArrayList<FSNItems>, Void> itemSetter = new SwingWorker<ArrayList<FSNItems>, Void>() {

			@Override
			protected ArrayList<FSNItems> doInBackground() throws Exception {
				return new FSNItemLoader().loadAll();
			}

			@Override
			protected void done() {

				// Decorated on the first load only: decorating makes the combo editable, and a second
				// call on an editable combo drops strict matching, after which removing all items throws.
				if (!cBoxItems.isEditable())
					AutoCompleteDecorator.decorate(cBoxItems);
				if (cBoxItems.getItemCount() > 0)
					cBoxItems.removeAllItems();

				try {
					for (FSNItems item : get())
						cBoxItems.addItem(new KeyValue(item.getId(), item.getItemName()));
				} catch (Exception e) {
					System.err.println(e.getMessage());
				}
			}
		};
		itemSetter.execute();
	}

	public void setActions() {

		// Enter on the combo and the Proceed button both open item entry for the selected item's
		// id. The selected value must be a KeyValue; with no garment listed yet they do nothing.
		new CBox(cBoxItems).setENTER(() -> {
			KeyValue kv = (KeyValue) cBoxItems.getSelectedItem();
			if (kv != null)
				new WindowOpener(frame).Open(new Order_ItemEntry(kv.getLong(), oComponent));
		});

		btnProceed.addActionListener(e -> {
			KeyValue kv = (KeyValue) cBoxItems.getSelectedItem();
			if (kv != null)
				new WindowOpener(frame).Open(new Order_ItemEntry(kv.getLong(), oComponent));
		});

		// Unknown phone number opens the customer form, otherwise the customer is applied to the order
		new TField(tf_Phone).moveTo(tf_Name, new OnEnter() {

			@Override
			public void run() {
				Customers cust = new CustomerLoader().getByPhone(tf_Phone.getText());
				if (cust.getId() == 0L) {
					new WindowOpener(frame).Open(new CustomerMaster(tf_Phone.getText(), observer));
				} else {
					oComponent.setCustomers(cust, true, false);
				}
			}
		});

		// Enter in the name field moves focus to the item combo.
		new TField(tf_Name).moveTo(cBoxItems);

	}

}
