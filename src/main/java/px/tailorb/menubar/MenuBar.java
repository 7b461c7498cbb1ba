/*
 * Builds the application's top menu bar from submenus that each receive the same desktop pane, so
 * their items can open windows inside it. init creates every submenu, gives each the shared margin
 * and a mnemonic letter, then adds, left to right, a 50 px red panel, the menus from Inventory to
 * Setup, and a panel showing Application.USERNAME with a user icon.
 */
package px.tailorb.menubar;

import com.peasx.desktop.conf.Application;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class MenuBar extends JMenuBar implements MenuListener {

    JDesktopPane desktopPane;
    /**
     * One Insets object, 10 px above and below and 20 px left and right, passed to the bar and to
     * every submenu in init.
     */
    Insets i = new Insets(10, 20, 10, 20);

    public MenuBar(JDesktopPane desktopPane) {

        this.desktopPane = desktopPane;
        init();

    }

    JMenu __App, __Inventory, __Purchase, __Sale, __Return, __Order, __Estimate, __GST, __Ledgers, __Accounts, Setup;

    /**
     * The steps run in this order because setMargin and setMnemonic need the menus created first,
     * and the order of the add calls fixes the left-to-right order on the bar.
     */
    private void init() {
        setMargin(i);
        Setup = new Setup(desktopPane);
        __Inventory = new Inventory(desktopPane);
        __Purchase = new Purchase(desktopPane);
        __Sale = new Sale(desktopPane);
        __Return = new Return(desktopPane);
        __Order = new Menu_Order(desktopPane);
        __Estimate = new Estimate(desktopPane);
        __GST = new GST(desktopPane);
        __Ledgers = new Ledgers(desktopPane);
        __Accounts = new Accounts(desktopPane);

        Setup.setMargin(i);
        __Inventory.setMargin(i);
        __Purchase.setMargin(i);
        __Sale.setMargin(i);
        __Return.setMargin(i);
        __Order.setMargin(i);
        __Estimate.setMargin(i);
        __GST.setMargin(i);
        __Ledgers.setMargin(i);
        __Accounts.setMargin(i);

        // Each menu gets a distinct letter that, with the look and feel's menu modifier key (Alt
        // by default), opens it from the keyboard.
        __Inventory.setMnemonic('I');
        __Purchase.setMnemonic('P');
        __Sale.setMnemonic('S');
        __Return.setMnemonic('R');
        __Order.setMnemonic('O');
        __Estimate.setMnemonic('E');
        __GST.setMnemonic('G');
        __Ledgers.setMnemonic('L');
        __Accounts.setMnemonic('A');
        Setup.setMnemonic('U');

        add(getLeftMenuPanel());

        add(__Inventory);
        add(__Purchase);
        add(__Sale);
        add(__Return);
        add(__Order);
        add(__Ledgers);
        add(__Accounts);
        add(Setup);

        // Added after the menus so the user label ends up at the far right of the bar.
        add(getMenuPanel());
    }

    /**
     * Transparent panel with one GridBag cell holding the user label; getResource must find
     * user24.png on the classpath, or ImageIcon is handed null and fails.
     */
    private JPanel getMenuPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        panel.setOpaque(false);
        // A weightx of 1.0 gives the single cell all spare width, with insets of 5 px on the left
        // and 15 px on the right.
        GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 15), 5, 5);

        // The name is read once here, so later changes to Application.USERNAME do not update the
        // label.
        JLabel username = new JLabel(Application.USERNAME);
        username.setFont(new Font("Tahoma", Font.PLAIN, 14));
        // The text and icon sit at the right of the cell.
        username.setHorizontalAlignment(SwingConstants.RIGHT);
        username.setIcon(new ImageIcon(getClass().getResource("/px/tailorb/img/user24.png")));
        panel.add(username, gbc);

        return panel;
    }

    /**
     * Fixed-width block: setting size, preferred, minimum and maximum to the same 50 px width
     * stops the bar's layout from stretching or shrinking it; its height is the bar's height at
     * the moment of the call.
     */
    private JPanel getLeftMenuPanel() {
        JPanel panel = new JPanel();
        panel.setSize(new Dimension(50, getHeight()));
        panel.setPreferredSize(new Dimension(50, getHeight()));
        panel.setMinimumSize(new Dimension(50, getHeight()));
        panel.setMaximumSize(new Dimension(50, getHeight()));

        panel.setOpaque(true);
        panel.setBackground(Color.red);

        return panel;

    }

    @Override
    public void menuSelected(MenuEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void menuDeselected(MenuEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void menuCanceled(MenuEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
