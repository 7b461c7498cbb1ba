/*
 * Builds the Sale menu of the main window. The constructor stores the shared desktop pane and runs
 * init, which creates the items, sets the F2 accelerators and adds them in display order. It then
 * runs actions, which attaches the listeners. Each listener builds a new internal frame on every
 * click and hands it, with the stored pane, to WindowOpener.openDown.
 */
package px.tailorb.menubar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import px.peasx.ui.extr.prefs.Preference_Setup_Sale;
import px.peasx.ui.pos.entr.parts.Add_Customer_For_Rent;
import px.peasx.ui.pos.itemR.ui.Sale_ItemCategory_Summary;
import px.peasx.ui.pos.itemR.ui.Sale_ItemGroup_Summary;
import px.peasx.ui.pos.itemR.ui.Sale_Item_Summary;
import px.peasx.ui.pos.sale.ui.Item_List_ByParty;
import px.peasx.ui.pos.sale.ui.Item_Summary_ByParty;
import px.peasx.ui.pos.sale.ui.MonthlySummary;
import px.peasx.ui.pos.sale.ui.Party_Summery;
import px.peasx.ui.pos.sale.ui.Partywise;
import px.peasx.ui.pos.sale.ui.Sale_Datewise;
import px.peasx.ui.pos.vchType.Vch_Type_Sale;

import uiAction.win.WindowOpener;

/**
 * The Sale menu holds sale entry, reports, customer screens and configuration, each opening inside
 * the shared desktop pane.
 */
public class Sale extends JMenu {

    /**
     * The pane every window from this menu opens into; listeners read it when clicked.
     */
    JDesktopPane desktopPane;

    public Sale(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        // init() must run before actions(), because the listeners go onto items that stay null
        // until init() creates them.
        init();
        actions();
    }

    /**
     * The field Sale has the same name as this class. See the fully qualified entry screen in
     * actions().
     */
    JMenuItem Sale, Sale_Datewise, Sale_Monthly, Sale_Partywise, Sale_Party_Summery, Sale_ItemSummary, Sale_ItemGroupSummary, Sale_ItemCategorySummary, Sale_Item_By_Party_Summary, Sale_Item_By_Party_Details, Sale_Item_Agewise, Sale_Discount_Bill, Sale_Discount_Item, Sale_Customer_New, View_All_Customers, Sale_VoucherType, Sale_Config;

    private void init() {
        // Sets the menu's own caption on the menu bar; the entry item below has the same text.
        setText("Sale");
        Sale = new JMenuItem("Sale");
        Sale_Datewise = new JMenuItem("Sale | Datewise View");
        Sale_Monthly = new JMenuItem("Sale | Monthly Summary");
        Sale_Partywise = new JMenuItem("Sale | Partywise View");
        Sale_Party_Summery = new JMenuItem("Sale | Party Summary");
        Sale_ItemSummary = new JMenuItem("Sale | Item Summary");
        Sale_ItemGroupSummary = new JMenuItem("Sale | Item Group Summary");
        Sale_ItemCategorySummary = new JMenuItem("Sale | Item Category Summary");
        Sale_Item_By_Party_Summary = new JMenuItem("Sale | Item By Party Summary");
        Sale_Item_By_Party_Details = new JMenuItem("Sale | Item By Party Details");
        Sale_Item_Agewise = new JMenuItem("Sale | Agewise Items");
        Sale_Discount_Bill = new JMenuItem("Sale | Discount By Invoice");
        Sale_Discount_Item = new JMenuItem("Sale | Discount By Item");
        Sale_Customer_New = new JMenuItem("Sale | New Customer");
        View_All_Customers = new JMenuItem("Sale | Customer List");
        Sale_VoucherType = new JMenuItem("Configure Voucher Type");
        Sale_Config = new JMenuItem("Sales Configuration");

        // F2 opens a sale entry and Ctrl+F2 opens the datewise view; these accelerators fire
        // without opening the menu. Purchase uses F4 for the same pair.
        Sale.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
        Sale_Datewise.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, InputEvent.CTRL_DOWN_MASK));
        
        // Add order is display order. Separators group bill views, item summaries, item-by-party
        // reports, customer screens and configuration.
        add(Sale);
        add(Sale_Datewise);
        add(Sale_Monthly);
        add(Sale_Partywise);
        add(Sale_Party_Summery);
        add(new JSeparator());
        add(Sale_ItemSummary);
        add(Sale_ItemGroupSummary);
        add(Sale_ItemCategorySummary);
        add(new JSeparator());
        add(Sale_Item_By_Party_Summary);
        add(Sale_Item_By_Party_Details);
        add(Sale_Discount_Item);
        add(new JSeparator());
        add(Sale_Customer_New);
        add(View_All_Customers);
        add(new JSeparator());
        add(Sale_VoucherType);
        add(Sale_Config);
    }

    private void actions() {

        // Anonymous listeners, one per item; the ones below all follow this pattern of building a
        // new frame and opening it in desktopPane.
        Sale.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The name is fully qualified because, inside this class, the simple name Sale
                // means this menu class and not the entry screen.
                new WindowOpener().openDown(desktopPane, new px.peasx.ui.pos.entr.ui.Sale());
            }
        });

        Sale_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Each click constructs a new report window.
                new WindowOpener().openDown(desktopPane, new Sale_Datewise());
            }
        });
        // The four listeners below open the party-wise view, the monthly summary, the party
        // summary and the item summary reports.
        Sale_Partywise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Partywise());
            }
        });

        Sale_Monthly.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new MonthlySummary());
            }
        });
        Sale_Party_Summery.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Party_Summery());
            }
        });
        Sale_ItemSummary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Sale_Item_Summary());
            }
        });
        // Group and category summaries open their own report classes from the item report package.
        Sale_ItemGroupSummary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Sale_ItemGroup_Summary());
            }
        });
        Sale_ItemCategorySummary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Sale_ItemCategory_Summary());
            }
        });
        // The item-by-party summary and details items open two different report classes.
        Sale_Item_By_Party_Summary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Item_Summary_ByParty());
            }
        });
        Sale_Item_By_Party_Details.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Item_List_ByParty());
            }
        });

        Sale_VoucherType.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Purchase opens the same class with 3; this item passes 1.
                new WindowOpener().openDown(desktopPane, new Vch_Type_Sale(1));
            }
        });
        // Sales Configuration opens the sale preference setup screen in the same pane.
        Sale_Config.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Preference_Setup_Sale());
            }
        });
        // New Customer opens the customer entry frame used for rent customers.
        Sale_Customer_New.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Add_Customer_For_Rent());
            }
        });

    }

}
