/*
 * Builds the Inventory menu of a desktop-pane application and shows or hides its entries according
 * to yes/no values read from stored preferences. The constructor creates every item once in init,
 * which also lays out the menu through addItems. It then wires each item in actions to open its
 * own window through one WindowOpener bound to the desktop pane. A subscription to the preference
 * publisher calls addItems again on each emission, so the layout follows the latest stored values
 * while the item objects and their listeners stay the same.
 */
package px.tailorb.menubar;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import px.accounts.v3ui.account.taxes.ui.Statutory_List;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.data.PrefObserver;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.xtra.AppPreference;
import px.peasx.ui.inv.category.ui.Inventory_Group_List;
import px.peasx.ui.inv.godown.Godown_List;
import px.peasx.ui.inv.master.entr.Inventory_Add;
import px.peasx.ui.inv.master.ui.All_Items;
import px.peasx.ui.inv.master.ui.All_Items_Expired;
import px.peasx.ui.inv.master.ui.All_Items_Near_Expired;
import px.peasx.ui.inv.pricing.Price_List;
import px.peasx.ui.inv.stock.ui.Closing_Stock;
import px.peasx.ui.inv.stock.ui.Closing_Stock_Category;
import px.peasx.ui.inv.stock.ui.Closing_Stock_Grouped;
import px.peasx.ui.inv.stock.ui.Negative_Stock;
import px.peasx.ui.inv.stock.ui.Stock_IO_Category;
import px.peasx.ui.inv.stock.ui.Stock_IO_Datewise;
import px.peasx.ui.inv.stock.ui.Stock_IO_Group;
import px.peasx.ui.inv.stock.ui.Stock_Summary;
import px.peasx.ui.inv.units.Units_List;

import uiAction.win.WindowOpener;

/**
 * Inventory menu whose visible entries depend on stored preferences. They are rebuilt whenever
 * those preferences change.
 */
public class Inventory extends JMenu {

    /**
     * Kept only to hand to the WindowOpener built in actions, so it must be assigned before
     * actions runs.
     */
    JDesktopPane desktopPane;
    /**
     * One opener is shared by every item. It is created in actions before any listener can fire.
     */
    WindowOpener opener;
    /**
     * Each item below is created once in init and reused across rebuilds, and addItems decides
     * which of them are currently attached to the menu.
     */
    JMenuItem Inventory, ItemGroups, AllItems, AllItems_Batch, Godown, PriceList, MRP_Value;
    JMenuItem ClosingStock, ClosingStockGrouped, ClosingStockCategory, NegativeStock, ExpiredItem, NearExpiry;
    JMenuItem StockSummary, InventoryDayBook, InventoryDayBookD, MovementAnalysis, MovementAnalysis_Grouped, StockLedgerAnalysis;
    JMenuItem InventoryStatement_AllItems, InventoryStatement_Details, In_Out_Datewise, In_Out_Grouped_Datewise, In_Out_Category_Datewise;
    JMenuItem taxSetup, measureOfUnits;
    JMenuItem Consumption, Consumption_Datewise, Production, Production_Datewise;

    /**
     * Order matters here. init creates the items and fills the menu, then actions attaches
     * listeners, and only after that does the subscription allow rebuilds.
     */
    public Inventory(JDesktopPane desktopPane) {
        // Assigned first because actions reads this field when it builds the shared opener.
        this.desktopPane = desktopPane;
        init();
        actions();
        // rebuild the menu whenever preferences change
        PrefObserver.get().getPub().subscribe(new NotifyPref());

    }

    /**
     * Sets the menu title, creates each item with its label, gives three of them Ctrl shortcuts,
     * and ends with the first layout pass, so the menu is filled before any listener or
     * subscription exists.
     */
    private void init() {
        this.setText("Inventory");
        Inventory = new JMenuItem("New Item");
        ItemGroups = new JMenuItem("Item Groups / Categories");
        Godown = new JMenuItem("Godown/Location");
        AllItems = new JMenuItem("List of All Items");
        AllItems_Batch = new JMenuItem("List of All Items | Batch");
        PriceList = new JMenuItem("Price List");
        StockSummary = new JMenuItem("Stock Summary");
        ClosingStock = new JMenuItem("Closing/Current Stock");
        ClosingStockGrouped = new JMenuItem("Closing Stock | Grouped");
        ClosingStockCategory = new JMenuItem("Closing Stock | Category");
        MRP_Value = new JMenuItem("Valuation Summary");
        NegativeStock = new JMenuItem("Negative and Zero Stock");
        NearExpiry = new JMenuItem("Near Expiry Items");
        ExpiredItem = new JMenuItem("Expired Items");

        InventoryDayBook = new JMenuItem("Inventory Day Book");
        InventoryDayBookD = new JMenuItem("Inventory Day Book | Details");
        MovementAnalysis = new JMenuItem("Movement Analysis");
        MovementAnalysis_Grouped = new JMenuItem("Movement Analysis | Grouped");
        StockLedgerAnalysis = new JMenuItem("Stock Ledger Analysis");
        InventoryStatement_AllItems = new JMenuItem("Inventory Statement | All items");
        InventoryStatement_Details = new JMenuItem("Inventory Tracking");
        In_Out_Datewise = new JMenuItem("Inward & Outward | Datewise");
        In_Out_Category_Datewise = new JMenuItem("Inward & Outward | Category");
        In_Out_Grouped_Datewise = new JMenuItem("Inward & Outward  | Group");

        Consumption = new JMenuItem("Consumption");
        Consumption_Datewise = new JMenuItem("Consumption | Datewise");
        Production = new JMenuItem("Production");
        Production_Datewise = new JMenuItem("Production | Datewise");
        taxSetup = new JMenuItem("Tax Configuration");
        measureOfUnits = new JMenuItem("Measure of units");

        // Ctrl+I, Ctrl+O and Ctrl+K open New Item, the item list and current stock. A Swing
        // accelerator only fires while its item sits in a menu tree reachable from a menu bar, so
        // Ctrl+K works only while maintainStock keeps ClosingStock in the menu.
        Inventory.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK));
        AllItems.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK));
        ClosingStock.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK));

        addItems();
    }

    /**
     * Rebuilds the visible entries from the current preferences. The items are the same instances
     * on every call, so listeners attached once in actions survive each rebuild. Only the
     * separators are new objects.
     */
    private void addItems() {
        // Clear first so a rebuild does not append a second copy of every entry.
        if (getMenuComponentCount() > 0) {
            // On the first call from init the menu is still empty and nothing is removed. Later
            // calls drop items and separators alike before everything is re-added.
            removeAll();
        }

        // A flag is on only when the stored value equals "YES" exactly, and any other text leaves
        // it off.
        boolean batchEnabled = Preference.getValue(PreferenceNos.INV_MAINTAIN_BATCH).equals("YES");
        boolean expiryEnabled = Preference.getValue(PreferenceNos.INV_ENABLE_SL_NO).equals("YES");
        boolean maintainStock = Preference.getValue(PreferenceNos.INV_MAINTAIN_STOCK).equals("YES");
        boolean godown = Preference.getValue(PreferenceNos.INV_MULTIPLE_GODOWN).equals("YES");
        boolean grouping = Preference.getValue(PreferenceNos.INV_ENABLE_ITEM_GROUP).equals("YES");

        // New Item, the item list and the price list are added whatever the preferences say. With
        // every flag off, the menu holds New Item, List of All Items, Price List, two separators,
        // Tax Configuration and Measure of units.
        add(Inventory);
        // ItemGroups follows grouping, the same flag that also gates the category and group
        // movement reports further down.
        if (grouping) {
            add(ItemGroups);
        }
        add(AllItems);
        add(PriceList);
        if (godown) {
            add(Godown);
        }

        // This separator is always added, splitting the master entries from the report sections
        // that follow.
        add(new JSeparator());
        // Stock reports appear only when maintainStock is on.
        if (maintainStock) {
            add(ClosingStock);
            add(StockSummary);
            add(NegativeStock);
            add(ClosingStockGrouped);
            add(ClosingStockCategory);
            add(new JSeparator());

        }
        // The batch list and both expiry reports are governed by batchEnabled.
        if (batchEnabled) {
            add(AllItems_Batch);
            add(NearExpiry);
            add(ExpiredItem);
            add(new JSeparator());
        }

        // maintainStock is tested a second time so the movement reports land after the batch block
        // rather than beside the closing stock reports.
        if (maintainStock) {
            add(new JSeparator());
            add(In_Out_Datewise);
            // The category and group movement reports need both maintainStock and grouping.
            if (grouping) {
                add(In_Out_Category_Datewise);
                add(In_Out_Grouped_Datewise);
            }
        }

        add(new JSeparator());

        // The tax and unit setup entries always close the menu, after a final separator,
        // regardless of any flag.
        add(taxSetup);
        add(measureOfUnits);
    }

    /**
     * Creates the shared opener before any listener is registered, since every listener
     * dereferences it when clicked.
     */
    private void actions() {
        opener = new WindowOpener(desktopPane);
        // Listeners go on every item, including ones addItems may leave out. Those items cannot be
        // clicked until a preference change adds them.
        ItemGroups.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Each click builds a fresh window object and passes it to the opener. How it
                // appears on the desktop pane is decided inside WindowOpener.OpenDown.
                opener.OpenDown(new Inventory_Group_List());
            }
        });

        Inventory.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Inventory_Add());
            }
        });

        AllItems.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new All_Items());

            }
        });

        PriceList.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Price_List());
            }
        });
        // Reachable only while the multiple-godown preference keeps Godown in the menu.
        Godown.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Godown_List());
            }
        });
        ClosingStock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Closing_Stock());
            }
        });

        StockSummary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Stock_Summary());

            }
        });
        ClosingStockGrouped.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(
                        new Closing_Stock_Grouped());

            }
        });

        ClosingStockCategory.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Closing_Stock_Category());

            }
        });

        NegativeStock.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Negative_Stock());
            }
        });

        // ExpiredItem and NearExpiry are reachable only while batchEnabled keeps them in the menu.
        ExpiredItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new All_Items_Expired());

            }
        });

        NearExpiry.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {

                opener.OpenDown(new All_Items_Near_Expired());
            }
        });

        In_Out_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Stock_IO_Datewise());

            }
        });

        // The group and category movement reports can only be clicked while maintainStock and
        // grouping are both on.
        In_Out_Grouped_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Stock_IO_Group());

            }
        });

        In_Out_Category_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                opener.OpenDown(new Stock_IO_Category());

            }
        });
        taxSetup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // Tax Configuration opens a list from the accounts module, the only window in this
                // menu taken from outside the inventory UI packages.
                opener.OpenDown(new Statutory_List());
            }
        });

        measureOfUnits.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
               opener.OpenDown(new Units_List());
            }
        });
    }

    /**
     * Receives preference updates. Each emission rebuilds the menu from Preference values, and the
     * emitted list itself is not read.
     */
    class NotifyPref implements Observer<ArrayList<AppPreference>> {

        /**
         * The Disposable is not stored, so this menu holds no handle to cancel its own
         * subscription and keeps receiving updates for as long as the publisher emits.
         */
        @Override
        public void onSubscribe(Disposable d) {
        }

        /**
         * Errors are dropped. Under the Observer contract the stream ends after onError or
         * onComplete, so no further rebuilds follow either one.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(ArrayList<AppPreference> t) {
            // Reads Preference directly instead of the emitted list, so every emission triggers a
            // full rebuild, even one that leaves the flags read by addItems unchanged.
            addItems();
        }

        /**
         * Completion is ignored as well, and the last layout built stays in place.
         */
        @Override
        public void onComplete() {
        }
    }
}
