/*
 * Builds the Purchase menu of entry, report and configuration items, split into four groups by
 * separators, with F4 and Ctrl+F4 shortcuts. The constructor creates and adds the items before
 * actions attaches listeners. The entry, datewise, voucher-type and configuration items each open
 * a new window in the shared desktop pane through WindowOpener.openDown, which takes the pane as
 * its first argument.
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

import px.peasx.ui.extr.prefs.PrefSetup_Purchase;
import px.peasx.ui.pos.purchase.ui.Purchase_Datewise;
import px.peasx.ui.pos.vchType.Vch_Type_Sale;

import uiAction.win.WindowOpener;

public class Purchase extends JMenu {

    JDesktopPane desktopPane;

    /**
     * init runs first because actions calls addActionListener on the item fields init assigns.
     */
    public Purchase(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();
    }

    JMenuItem Purchase, Purchase_Datewise, Purchase_Monthly, Purchase_Partywise, Purchase_Party_Summery, Purchase_ItemSummary, Purchase_ItemGroupSummary, Purchase_ItemCategorySummary, Purchase_Item_By_Party_Summary, Purchase_Item_By_Party_Details, Purchase_Order, Purchase_Order_Datewise, Purchase_Order_Partywise, Purchase_VoucherType, Purchase_Config;

    private void init() {

        setText("Purchase");

        Purchase = new JMenuItem("Purchase");
        Purchase_Datewise = new JMenuItem("Purchase | Datewise View");
        Purchase_Monthly = new JMenuItem("Purchase | Monthly Summary");
        Purchase_Partywise = new JMenuItem("Purchase | Partywise View");
        Purchase_Party_Summery = new JMenuItem("Purchase | Party Summary");
        Purchase_ItemSummary = new JMenuItem("Purchase | Item Summary");
        Purchase_ItemGroupSummary = new JMenuItem("Purchase | Item Group Summary");
        Purchase_ItemCategorySummary = new JMenuItem("Purchase | Item Category Summary");
        Purchase_Item_By_Party_Summary = new JMenuItem("Purchase | Item By Party Summary");
        Purchase_Item_By_Party_Details = new JMenuItem("Purchase | Item By Party Details");
        Purchase_VoucherType = new JMenuItem("Configure Voucher Type");
        Purchase_Config = new JMenuItem("Purchase Configuration");

        // Accelerators fire while the menu is closed: F4 alone opens purchase entry, Ctrl+F4 the
        // datewise view.
        Purchase.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, 0));
        Purchase_Datewise.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.CTRL_DOWN_MASK));

        add(Purchase);
        add(Purchase_Datewise);
        add(Purchase_Monthly);
        add(Purchase_Partywise);
        add(Purchase_Party_Summery);
        // Separators group the party views, item summaries, item-by-party reports and
        // configuration.
        add(new JSeparator());
        add(Purchase_ItemSummary);
        add(Purchase_ItemGroupSummary);
        add(Purchase_ItemCategorySummary);
        add(new JSeparator());
        add(Purchase_Item_By_Party_Summary);
        add(Purchase_Item_By_Party_Details);
        add(new JSeparator());
        add(Purchase_VoucherType);
        add(Purchase_Config);

    }

    /**
     * Listeners create a new WindowOpener and a new window on every click.
     */
    private void actions() {

        Purchase.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Fully qualified because the simple name Purchase here means this menu class; the
                // entry window is a different class with the same name.
                new WindowOpener().openDown(desktopPane, new px.peasx.ui.pos.entr.ui.Purchase());
            }
        });
        Purchase_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // new Purchase_Datewise() names the imported window type, not the field of the
                // same name, since Java keeps type and variable names apart.
                new WindowOpener().openDown(desktopPane, new Purchase_Datewise());
            }
        });
        Purchase_VoucherType.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new Vch_Type_Sale(3));
            }
        });
        Purchase_Config.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new PrefSetup_Purchase());
            }
        });
    }

}
