/*
 * Checks that saving the inventory preference screen writes APP_PREFERENCE, refreshes the
 * Preference cache and changes which items the Inventory menu shows. The cache is loaded and the
 * menu built before the screen, and the same menu object is read again after the save without
 * being rebuilt.
 */
package px.peasx.ui.extr.prefs;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.peasx.db.db.xtra.prefs.Preference;
import px.tailorb.menubar.Inventory;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.TestDb;

public class PreferenceSetupTest {

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void savesTheSectionAndReloadsThePreferenceList() throws Exception {
        Preference.loadList();
        Inventory menu = new Inventory(new JDesktopPane());
        assertEquals(true, items(menu).contains("Item Groups / Categories"));
        Preference_Setup_Inv p = new Preference_Setup_Inv();
        // The test expects 17 preferences with id 1015 at index 14, and expects the text field at
        // index 0 to hold the value of id 1001.
        assertEquals(17, p.prefs.size());
        assertEquals(1015, p.prefs.get(14).getId());
        ((JComboBox<?>) p.values.get(14)).setSelectedItem("NO");
        ((JTextField) p.values.get(0)).setText("SERVICES");
        p.btnSave.doClick();
        assertEquals("NO", TestDb.scalar("SELECT CONFIG_VALUE FROM APP_PREFERENCE WHERE ID = 1015"));
        assertEquals("SERVICES", Preference.getValue(1001));
        assertEquals("NO", Preference.getValue(1015));
        // items reads only direct JMenuItem children, so the group entry disappearing while List
        // of All Items remains shows the menu followed the saved NO.
        assertEquals(false, items(menu).contains("Item Groups / Categories"));
        assertEquals(true, items(menu).contains("List of All Items"));
    }

    private static ArrayList<String> items(Inventory menu) {
        ArrayList<String> texts = new ArrayList<>();
        for (Component c : menu.getMenuComponents()) {
            if (c instanceof JMenuItem item) {
                texts.add(item.getText());
            }
        }
        return texts;
    }

}
