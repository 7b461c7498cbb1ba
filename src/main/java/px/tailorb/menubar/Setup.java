/*
 * Builds the "Setup" menu and wires its items to open windows inside the shared desktop pane. The
 * constructor stores the pane, then init creates and adds the items, then Actions attaches their
 * listeners. Each listener that opens a window builds a fresh WindowOpener on the stored pane and
 * passes it a newly constructed window object.
 */
package px.tailorb.menubar;

import com.peasx.desktop.company.ui.App_Setup;
import com.peasx.desktop.company.ui.Change_Company;
import com.peasx.desktop.company.ui.View_Current_Company;
import com.peasx.tally.ui.SyncToTally;

import dev.jalviren.ui.DbConsole;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import px.peasx.ui.extr.prefs.Preference_Setup_Inv;
import px.tailorb.appconfig.ui.Register__Company;

import uiAction.win.WindowOpener;

public class Setup extends JMenu {

    /**
     * Pane into which every window opened from this menu is placed; set once in the constructor
     * and read by the listeners on each click.
     */
    JDesktopPane desktopPane;

    JMenuItem CompanySetup;
    JMenuItem CompanyView;
    JMenuItem CompanyChange;
    JMenuItem ApplicationSetup;
    JMenuItem AppPreference;
    JMenuItem FiscalYear;
    JMenuItem FYSplit;
    JMenuItem UserManager;
    JMenuItem Backup;
    JMenuItem TallySinc;
    JMenuItem UpdateCheck;
    JMenuItem DeveloperConsole;

    public Setup(JDesktopPane desktopPane) {
        this.desktopPane = desktopPane;
        // init must run before Actions, because Actions calls addActionListener on the item fields
        // that init creates; in the other order those fields would still be null and the
        // constructor would throw NullPointerException.
        init();
        Actions();
    }

    private void init() {
        
        setText("Setup");
         // Applies only to the menu's own title; the items keep their default font because each is
         // a separate component.
         Font f = new Font("Tahoma", Font.PLAIN, 12);
        setFont(f);
        CompanySetup = new JMenuItem("Company setup");
        CompanyView = new JMenuItem("View Company Detail");
        CompanyChange = new JMenuItem("Change Company");
        ApplicationSetup = new JMenuItem("Application Setup");
        UserManager = new JMenuItem("User Manager");
        AppPreference = new JMenuItem("Preferences");
        Backup = new JMenuItem("Backup Manager");
        UpdateCheck = new JMenuItem("Download Update");
        TallySinc = new JMenuItem("Tally Synchronization");
        DeveloperConsole = new JMenuItem("Developer Console"); 
        FYSplit = new JMenuItem("Fiscal Year | Split or Merge");
        FiscalYear = new JMenuItem("Change Fiscal Year");

        // The order of these add calls sets the top-to-bottom order in the menu, so Preferences
        // appears above User Manager even though it is created after it.
        add(CompanySetup);
        add(CompanyView);
        add(CompanyChange);
        add(ApplicationSetup);
        add(AppPreference);
        add(UserManager);
        add(TallySinc);
        add(UpdateCheck);
        add(DeveloperConsole);

    }

    private void Actions() {

        // A new Register__Company object is constructed on every click, so nothing is reused
        // between clicks; what happens to an earlier open copy depends on OpenDown.
        CompanySetup.addActionListener(new ActionListener() {
            @SuppressWarnings("ResultOfObjectAllocationIgnored")
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Register__Company());
            }
        });
        
        CompanyView.addActionListener(new ActionListener() {
            @SuppressWarnings("ResultOfObjectAllocationIgnored")
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new View_Current_Company());
            }
        });
     
        CompanyChange.addActionListener(new ActionListener() {
            @SuppressWarnings("ResultOfObjectAllocationIgnored")
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Change_Company());
            }
        });

        ApplicationSetup.addActionListener(new ActionListener() {
            @SuppressWarnings("ResultOfObjectAllocationIgnored")
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new App_Setup());

            }
        });
        
        UserManager.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
              
            }  
        });

        AppPreference.addActionListener(new ActionListener() {
            @SuppressWarnings("ResultOfObjectAllocationIgnored")
            @Override
            public void actionPerformed(ActionEvent e) {
                // Same pattern as the company items: a fresh preferences window object for each
                // click, placed on the shared pane.
                new WindowOpener(desktopPane).OpenDown(new Preference_Setup_Inv());
            }
        });
        
        DeveloperConsole.addActionListener(new ActionListener() {
            @SuppressWarnings("ResultOfObjectAllocationIgnored")
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new DbConsole());
            }
        });

        UpdateCheck.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });

        FYSplit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });

        FiscalYear.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        
        TallySinc.addActionListener(new ActionListener() {
            
           @SuppressWarnings("ResultOfObjectAllocationIgnored") 
            @Override
            public void actionPerformed(ActionEvent e) {
                // The Tally sync window is opened through the same WindowOpener path as the
                // others, so it also lives inside the desktop pane rather than as a separate
                // top-level frame.
                new WindowOpener(desktopPane).OpenDown(new SyncToTally());
            }
        });

        Backup.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

            }
        });

    }

}
