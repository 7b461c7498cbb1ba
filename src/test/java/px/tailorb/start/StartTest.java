/*
 * Tests the start chain from stored configuration and the main window's menus. It also holds
 * helpers other tests use: waiting for a frame to show, holding a frame inside a main window whose
 * timed check is stopped, and reading the window's header. The class setup builds both stores
 * once: the schema, the local store, one user, and a default company that must get id 1. The first
 * test saves that shared company again with login turned on, to reach the login frame instead of
 * the main window.
 */
package px.tailorb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.db.DB__User;
import app.sqlite.models.CompanyDetail;
import app.sqlite.models.SoftUser;
import app.sqlite.tables.check.CheckSQLiteDb;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.conn.Start_Server;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.peasx.db.db.inv.units.UnitLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.TestDb;

public class StartTest {

    /** The first shown window of that class, waited for while the start chain runs. */
    public static <T extends Frame> T shown(Class<T> type) throws InterruptedException {
        // Polls every 100 ms for up to 300 rounds, about 30 s. It returns null when no such frame
        // shows, so callers assert on the result.
        for (int i = 0; i < 300; i++) {
            for (Frame f : Frame.getFrames()) {
                if (type.isInstance(f) && f.isShowing()) {
                    return type.cast(f);
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** A main window, not shown and without its timed company check, with the frame in its desktop. */
    public static MainWindow holding(JInternalFrame frame) {
        MainWindow main = new MainWindow();
        // shutdownNow stops the service's scheduled work before the window is used.
        main.service.shutdownNow();
        main.desktopPane.add(frame);
        return main;
    }

    /** The main window's header once the queued updates have run. */
    public static String header(MainWindow main) throws Exception {
        // An empty task, run and waited for on the event thread, lets every update queued before
        // it finish first. The label read next then reflects those updates.
        SwingUtilities.invokeAndWait(() -> { });
        return main.CompanyName.getText();
    }

    /**
     * Shared by the setup and the first test. The first save gives it id 1, and the test later
     * saves it again under that id with login set to YES.
     */
    static CompanyDetail company = new CompanyDetail();

    @BeforeClass
    public static void storedConfig() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
        new CheckSQLiteDb().checkDb();
        SoftUser user = new SoftUser();
        user.setUserName("asha");
        user.setPassword("secret");
        new DB__User().save(user);
        company.setCompanyName("ASHA TAILORS");
        DB__CompanyConfig config = new DB__CompanyConfig();
        // The save sets the company's id, and its result is passed to setDefault.
        config.setDefault(config.save(company));
        assertEquals(1, company.getId());
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void aStoredConfigStartsIntoTheMainWindowOrTheLogin() throws Exception {
        // Building CheckConfig starts the chain, which shows its frames on its own, so the test
        // polls for the main window.
        new CheckConfig();
        MainWindow main = shown(MainWindow.class);
        assertNotNull(main);
        // The menu bar must report 10 entries: 8 menus plus two more components.
        assertEquals(8, main.getJMenuBar().getMenuCount() - 2);
        // The header is filled after the window shows, so it is polled up to 100 times, 100 ms
        // apart.
        for (int i = 0; i < 100 && !"ASHA TAILORS".equals(main.CompanyName.getText()); i++) {
            Thread.sleep(100);
        }
        assertEquals("ASHA TAILORS", main.CompanyName.getText());
        main.dispose();
        // After the window is disposed, a connection is tried every 100 ms for up to 5 s until it
        // is refused. A refusal shows that the server was stopped along with the window.
        boolean answers = true;
        for (int i = 0; i < 50 && answers; i++) {
            Thread.sleep(100);
            try {
                new Kanexon().db().close();
            } catch (Exception refused) {
                answers = false;
            }
        }
        assertFalse("the server still answers", answers);

        // Once login is set to YES in the stored company, the next start must show the login frame
        // while the main window stays hidden.
        company.setUseLogin("YES");
        new DB__CompanyConfig().save(company);
        new CheckConfig();
        UserLogin login = shown(UserLogin.class);
        assertNotNull(login);
        assertFalse(main.isShowing());
        login.dispose();
    }

    @Test
    public void everyMenuItemThatNamesAScreenOpensItInTheMainWindow() throws Exception {
        // The server and the preference, voucher and unit caches are loaded by hand, because this
        // window is built directly, not through CheckConfig.
        Start_Server.connect(Application.HOST);
        Preference.loadList();
        VoucherSetup.loadAll();
        UnitLoader.loadUnits();
        ArrayList<Throwable> errors = new ArrayList<>();
        // Exceptions thrown on any thread, including the event thread, are collected, so a screen
        // that fails while opening shows up in errors.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
        MainWindow main = new MainWindow();
        main.setVisible(true);
        ArrayList<String> opened = new ArrayList<>();
        for (Component menu : main.getJMenuBar().getComponents()) {
            if (menu instanceof JMenu m) {
                for (Component c : m.getMenuComponents()) {
                    if (c instanceof JMenuItem item) {
                        // An item counts only when the desktop's frame count grows. Items that
                        // open nothing on the desktop are not counted, and doClick(0) clicks
                        // without a press delay.
                        int before = main.desktopPane.getAllFrames().length;
                        item.doClick(0);
                        if (main.desktopPane.getAllFrames().length > before) {
                            opened.add(item.getText());
                        }
                    }
                }
            }
        }
        assertEquals("[]", errors.toString());
        assertEquals(62, opened.size());
        int open = main.desktopPane.getAllFrames().length;
        // The desktop's escape binding must close exactly one of the open frames.
        main.desktopPane.getActionMap().get("escape").actionPerformed(null);
        assertEquals(open - 1, main.desktopPane.getAllFrames().length);
        main.dispose();
    }

}
