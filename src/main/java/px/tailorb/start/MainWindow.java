/*
 * Main application frame: a maximized window with the menu bar, a JDesktopPane that hosts the
 * internal windows the menus open, a company-name header and a logo. Two seconds after
 * construction a single-thread scheduler runs ShowCompanyName, which passes the header label to
 * Check_Company; the same refresh runs whenever a COMPANY property change fires on the desktop
 * pane. Closing the frame shuts down the database server through Kanexon, and Escape closes the
 * selected internal frame.
 */
package px.tailorb.start;

import app.http.crm.req.Check_Company;

import com.peasx.desktop.db2.conn.Kanexon;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import px.tailorb.menubar.MenuBar;

import uistyle.panel.DesktopBackgroundPanel;

public class MainWindow extends JFrame {

    public MainWindow() {
        initGui();
        // service is declared at the end of the class, but field initializers run before the
        // constructor body, so both it and companyCheck are already set here.
        service.schedule(companyCheck, 2, TimeUnit.SECONDS);
    }

    /**
     * Runs from windowClosing before EXIT_ON_CLOSE ends the JVM, so the server shutdown happens
     * before exit.
     */
    private void CloseWindow(WindowEvent e) {
        Kanexon conn = new Kanexon();
        conn.shutDownServer();
    }

    Runnable companyCheck = new Runnable() {
        @Override
        public void run() {
            // The first call runs on the scheduler thread; later calls come from the COMPANY
            // property listener, on whatever thread fires that change.
            ShowCompanyName();
        }
    };

    JDesktopPane desktopPane;
    JLabel CompanyName;

    JLabel SoftwareLogo;
    JSeparator seperator;
    JMenuBar topMenu;

    private void ShowCompanyName() {
        Check_Company ccs = new Check_Company();
        // Check_Company receives the label itself and updates it directly; the "COMPANY NOT FOUND"
        // text set in initGui stays until it does.
        ccs.Check(CompanyName);
        if (ccs.isValid()) {

        }
        DataSynchronize();
    }

    private void DataSynchronize() {

    }

    private void initGui() {
        setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        setExtendedState(Frame.MAXIMIZED_BOTH);
        setTitle("PEASx | 21.03.11 | An Inventory Management Software");
        ImageIcon ico = new ImageIcon(getClass().getResource("/px/tailorb/img/icon.png"));
        setIconImage(ico.getImage());
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                CloseWindow(e);
            }

            @Override
            public void windowClosed(WindowEvent e) {
                CloseWindow(e);
            }
        });
        desktopPane = new JDesktopPane();
        // Company setup and Change Company fire COMPANY on the desktop pane when the current
        // company's name may have changed.
        desktopPane.addPropertyChangeListener("COMPANY", e -> ShowCompanyName());
        CompanyName = new JLabel("COMPANY NOT FOUND");
        CompanyName.setFont(new Font("Tahoma", Font.PLAIN, 18));
        CompanyName.setOpaque(false);
        CompanyName.setForeground(Color.white);
        CompanyName.setBackground(new Color(0, 102, 102));
        CompanyName.setHorizontalAlignment(SwingConstants.CENTER);

        seperator = new JSeparator();
        SoftwareLogo = new JLabel();
        SoftwareLogo.setIcon(new ImageIcon(getClass().getResource("/px/tailorb/img/pubapp.png")));
        SoftwareLogo.setOpaque(false);
        topMenu = new MenuBar(desktopPane);
        setJMenuBar(topMenu);
        // The pane is transparent, so its background colour is not painted and the header, logo
        // and DesktopBackgroundPanel laid out in the same cells show through.
        desktopPane.setOpaque(false);
        desktopPane.setBackground(new Color(0, 102, 102));

        KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
        Action action = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Escape is registered with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so it fires when
                // focus is anywhere inside the desktop pane, such as in a field of an internal
                // frame.
                if (desktopPane.getAllFrames().length > 0) {
                    JInternalFrame selected = desktopPane.getSelectedFrame();
                    // frames may be open while none of them is selected
                    if (selected != null) {
                        // doDefaultCloseAction follows the frame's own default close operation, so
                        // a frame can veto or change how it is closed.
                        selected.doDefaultCloseAction();
                    }
                }
            }
        };

        KeyStroke f12 = KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0, false);
        Action f12Action = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        };

        desktopPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(escape, "escape");
        desktopPane.getActionMap().put("escape", action);

        desktopPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(f12, "f12");
        desktopPane.getActionMap().put("f12", f12Action);

        GridBagLayout gb = new GridBagLayout();
        this.getContentPane().setLayout(gb);
        JPanel panel = new JPanel();
        panel.setBackground(new Color(0, 102, 102));
        panel.setLayout(new GridBagLayout());
        // Arguments are gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
        // insets, ipadx, ipady. The desktop pane spans rows 0 to 2 and is added first, which puts
        // it on top in paint order over everything that shares those cells.
        GridBagConstraints gc = new GridBagConstraints(0, 0, 1, 3, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
        this.getContentPane().add(desktopPane, gc);
        gc = new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0);
        panel.add(CompanyName, gc);
        gc = new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
        panel.add(seperator, gc);
        // Row 0 with weighty 0 keeps the header at its preferred height instead of stretching down
        // the window.
        gc = new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
        this.getContentPane().add(panel, gc);
        // Row 1, anchored SOUTHEAST with no fill, places the logo at its natural size in the
        // bottom-right corner beneath the transparent desktop pane.
        gc = new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0);
        this.getContentPane().add(SoftwareLogo, gc);

        JPanel panel2 = new DesktopBackgroundPanel();
        panel2.setLayout(new GridBagLayout());
        // The background panel covers rows 1 and 2 and stretches both ways, filling the space
        // below the header behind the desktop pane.
        gc = new GridBagConstraints(0, 1, 1, 2, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
        this.getContentPane().add(panel2, gc);
        pack();
    }
    
    ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
}
