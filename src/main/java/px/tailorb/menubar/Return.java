/*
 * Builds the Return menu with four items for sale and purchase return entry and their datewise
 * views. The constructor runs init, which creates and adds the items, before actions, which gives
 * each item a listener that builds a new window and opens it in the shared desktop pane through
 * WindowOpener.openDown.
 */
package px.tailorb.menubar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import px.peasx.ui.pos.entr.ui.PurchaseR;
import px.peasx.ui.pos.entr.ui.SaleR;
import px.peasx.ui.pos.purchaseR.ui.PurchaseR_Datewise;
import px.peasx.ui.pos.saleR.ui.SaleR_Datewise;

import uiAction.win.WindowOpener;

public class Return extends JMenu {

    JDesktopPane desktopPane;

    public Return(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        init();
        actions();

    }

    /**
     * Assigned in init; actions dereferences all four, so it must run after init.
     */
    JMenuItem Sale_Return, Sale_Return_Datewise, Purchase_Return, Purchase_Return_Datewise;

    private void init() {
        setText("Return");
        Sale_Return = new JMenuItem("Sale Return");
        Sale_Return_Datewise = new JMenuItem("Sale Return | Datewise View");
        Purchase_Return = new JMenuItem("Purchase Return");
        Purchase_Return_Datewise = new JMenuItem("Purchase Return | Datewise View");
        // Sale entries come first, then purchase entries, each entry item followed by its datewise
        // view.
        add(Sale_Return);
        add(Sale_Return_Datewise);
        add(Purchase_Return);
        add(Purchase_Return_Datewise);
    }

    private void actions() {

        // Every click constructs a new SaleR; no window instance is cached here.
        Sale_Return.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new SaleR());
            }
        });
        Sale_Return_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new SaleR_Datewise());
            }
        });

        Purchase_Return.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new PurchaseR());
            }
        });
        Purchase_Return_Datewise.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener().openDown(desktopPane, new PurchaseR_Datewise());
            }
        });
    }

}
