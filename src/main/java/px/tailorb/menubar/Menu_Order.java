/*
 * Builds the Order menu: init creates the menu items and adds them in display order, then Actions
 * attaches a click listener to each added item. Items wired to a window build a new instance of it
 * and hand it to a WindowOpener created with the shared desktop pane, which opens it through
 * OpenDown.
 */
package px.tailorb.menubar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import px.fashion.ui.customer.ui.CustomerList;
import px.fashion.ui.items.ui.ItemList;
import px.fashion.ui.order.config.OrderConfigSetup;
import px.fashion.ui.order.entr.ui.OrderEntry;
import px.fashion.ui.technician.ui.TechnicianList;

import uiAction.win.WindowOpener;

public class Menu_Order extends JMenu {

    JDesktopPane desktopPane;

    /**
     * init must run before Actions, since Actions registers listeners on the item fields init
     * assigns; swapped, the first addActionListener call would throw NullPointerException.
     */
    public Menu_Order(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        Actions();
    }

    /**
     * Menu items, all assigned in init; the item for new orders is the field Order, which shares
     * its name with the separate Order menu class in this package.
     */
    JMenuItem Order, Order_Datewise, Order_Summary, Order_Delivery, Order_Expenses, Customers, Payments, OrderByTech, Technician, items, config;

    private void init() {

        setText("Order");
        Order = new JMenuItem("New Order");
        Order_Datewise = new JMenuItem("Order Datewise");
        Order_Summary = new JMenuItem("Order Summary");
        Order_Delivery = new JMenuItem("Delivery Detail");
        Order_Expenses = new JMenuItem("Order Expenses");
        Customers = new JMenuItem("List of Customers");
        Payments = new JMenuItem("Order Payments");
        OrderByTech = new JMenuItem("Order By Technician");
        Technician = new JMenuItem("Technician List");
        items = new JMenuItem("List of Garments");
        config = new JMenuItem("Order Config.");

        // Items appear top to bottom in this add order.
        add(Order);
        add(Order_Datewise);
        add(Order_Summary);
        add(Order_Delivery);
        add(Customers);
        add(Payments);
        add(OrderByTech);
        add(Technician);
        add(items);
        add(config);

    }

    /**
     * Wires every added item in one place; each listener reads desktopPane from the enclosing menu
     * when clicked.
     */
    private void Actions() {

        Order.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Here WindowOpener takes the pane in its constructor and is called through
                // OpenDown. Sale, Purchase and Return pass the pane to openDown instead.
                new WindowOpener(desktopPane).OpenDown(new OrderEntry());
            }
        });
        Order_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

            }
        });
        Order_Delivery.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

            }
        });

        Order_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

            }
        });

        Customers.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Each click builds a fresh CustomerList and a fresh WindowOpener; neither is kept
                // in a field.
                new WindowOpener(desktopPane).OpenDown(new CustomerList());
            }
        });

        OrderByTech.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

            }
        });

        Payments.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

            }
        });

        Technician.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
           // Same pattern: a new TechnicianList per click, opened in desktopPane.
           new WindowOpener(desktopPane).OpenDown(new TechnicianList());
            }
        });

        items.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                  // The menu text says garments; the window built is ItemList.
                  new WindowOpener(desktopPane).OpenDown(new ItemList());
            }
        });
        
        config.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                  // The Order Config. item opens a new OrderConfigSetup window in the pane.
                  new WindowOpener(desktopPane).OpenDown(new OrderConfigSetup());
            }
        });

    }

}
