/*
 * Lays out the new-order screen and wires it to an OrderComponent, which holds the order, its
 * lines and its table. UIUtils__OrderEntry handles the phone, garment and proceed actions. The
 * component calls back through the two reloadUI methods. The customer version gives the master its
 * ids on the first call and unlocks garment choice; the master version refreshes the order number
 * and totals. Garment choice stays disabled until a customer is set, so no line exists before the
 * master has an id.
 */
package px.fashion.ui.order.entr.ui;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.KeyValue;

import globals.DateSetter;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import px.fashion.db.db.order.OrderConfigDb;
import px.fashion.db.models.Customers;
import px.fashion.db.models.OrderMaster;
import px.fashion.db.rx.Rx_Items;
import px.fashion.ui.order.entr.utils.OrderComponent;
import px.fashion.ui.order.entr.utils.OrderObserver;
import px.fashion.ui.order.entr.utils.UIUtils__OrderEntry;
import px.fashion.ui.utils.UIUtils__Form;

import uistyle.table.style.TableStyle;
import uistyle.tf.TextField;

/**
 * A new tailoring order: the customer by phone (an unknown phone opens CustomerMaster), then
 * garments one by one. Each garment is saved with the order master and its postings as soon as
 * it is entered; Enter on a line edits it, Delete removes it.
 */
public class OrderEntry extends JInternalFrame implements OrderObserver {

    public OrderEntry() {
        UIUtils__Form form = new UIUtils__Form(this, "NEW ORDER", null);
        message = form.message;
        form.field("Phone", tf_Phone, 0, 0);
        form.field("Customer", tf_Name, 2, 0);
        form.field("Order No", L_OrderNo, 0, 1);
        form.field("Date", L_Date, 2, 1);
        form.field("Garment", cBoxItems, 0, 2);
        form.add(btnProceed, 2, 2, 2, 0, 0);
        // Column 0 holds the line id and is hidden just after the component sets the table up.
        JTable table = form.table(3, "ID", "Sl No", "Item Name", "Ordered Qty", "Making Charge", "Disc %", "Material Cost", "Total Amount");
        // The order of these labels must match the values array in reloadUI(OrderMaster), which
        // fills totals by index.
        String[] names = { "Making Charge", "Discount", "Taxable Value", "Tax", "Material Cost", "Grand Total" };
        for (int i = 0; i < totals.length; i++) {
            totals[i] = new JLabel("0.00", JLabel.RIGHT);
            // Two totals per row starting at row 4, below the table at row 3.
            form.field(names[i], totals[i], i % 2 * 2, 4 + i / 2);
        }
        L_Date.setText(new DateSetter().LongToStrDate(System.currentTimeMillis()));

        oComponent = new OrderComponent(this, this);
        oComponent.setupTable(table);
        new TableStyle(table).HideColumn(0);
        // The config is set before the actions are wired, because the first customer's master
        // takes its sales ledger from it.
        oComponent.setOrderConfig(new OrderConfigDb().getConfig());

        UIUtils__OrderEntry utils = new UIUtils__OrderEntry(this);
        utils.setUI(cBoxItems, btnProceed);
        utils.setTFields(tf_Phone, tf_Name);
        utils.setoComponent(oComponent, this);
        utils.loadItems();
        utils.setActions();
        // Refreshes the garment choices whenever a garment is added elsewhere.
        Rx_Items.onItemAdd().subscribe(i -> utils.loadItems());

        cBoxItems.setEnabled(false);
        btnProceed.setEnabled(false);
        message.setText("Enter the customer's phone.");
        setSize(950, 650);
    }

    @Override
    public void onCustomerAdd(Customers cust) {
        oComponent.setCustomers(cust, true, false);
    }

    /**
     * The order takes its ids, date and sales ledger with its first customer, before any line can
     * be entered.
     */
    @Override
    public void reloadUI(Customers customers) {
        OrderMaster om = oComponent.getOrderMaster();
        // Id 0 means no customer has been set yet. Choosing another customer later keeps the ids
        // and changes only the name.
        if (om.getId() == 0) {
            om.setId(AutoIncrement.get().getId());
            // These two ids are kept on the master as its sales and debtor ids, alongside the
            // master's own id.
            om.setAcidSales(AutoIncrement.get().getId());
            om.setAcidDebtor(AutoIncrement.get().getId());
            om.setOrderDate(System.currentTimeMillis());
            om.setLedgerCrId(oComponent.getOrderConfig().getSalesLedgerAc());
        }
        om.setCustomerName(customers.getCustName());
        tf_Phone.setText(customers.getCustPhone());
        tf_Name.setText(customers.getCustName());
        cBoxItems.setEnabled(true);
        btnProceed.setEnabled(true);
        message.setText("Choose a garment.");
    }

    /** OrderComponent calls this from its save threads as well. */
    @Override
    public void reloadUI(OrderMaster om) {
        // Swing components must be changed on the event thread, and this method may be called from
        // the save threads.
        SwingUtilities.invokeLater(() -> {
            L_OrderNo.setText(om.getOrderNo());
            double[] values = { om.getTotalMakingCharge(), om.getDiscountAmount(), om.getTaxableValue(),
                om.getTaxAmount(), om.getTotalMaterialCost(), om.getGrandTotal() };
            for (int i = 0; i < totals.length; i++)
                totals[i].setText(Decimals.get2(values[i]));
        });
    }

    JTextField tf_Phone = new TextField().text(), tf_Name = new TextField().text();
    JLabel L_OrderNo = new JLabel(), L_Date = new JLabel(), message;
    JLabel[] totals = new JLabel[6];
    JComboBox<KeyValue> cBoxItems = new JComboBox<>();
    JButton btnProceed = new JButton("PROCEED");
    OrderComponent oComponent;

}
