/*
 * Walks the first-start setup frame through its three modes against an emptied data folder. Mode 0
 * saves the user. Mode 1 saves the company and sets the application's company id, host and login
 * flag. Mode 2 creates the database, after which the login frame shows. Each save brings up the
 * next frame itself, so the test fetches the shown frame through StartTest.shown instead of
 * building one.
 */
package px.tailorb.appconfig.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.db.DB__User;
import app.sqlite.models.SoftUser;
import app.sqlite.tables.check.CheckSQLiteDb;

import com.peasx.desktop.conf.Application;

import org.junit.AfterClass;
import org.junit.Test;

import px.tailorb.fyear.DetectFiscalYear;
import px.tailorb.start.StartTest;
import px.tailorb.start.UserLogin;
import testutil.TestDb;

public class UserSetupTest {

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }


    @Test
    public void firstStartStoresUserAndCompanyAndCreatesTheDatabase() throws Exception {
        TestDb.emptyFolder();
        new CheckSQLiteDb().checkDb();
        User__Setup s = new User__Setup(0);
        s.fields[0].setText("asha");
        s.fields[1].setText("secret");
        s.btnSave.doClick();
        SoftUser user = new DB__User().Load_Soft_User();
        assertTrue(user.getId() > 0);
        assertEquals("asha", user.getUserName());

        // The next setup frame is found among the frames on screen, and it must be in mode 1.
        s = StartTest.shown(User__Setup.class);
        assertEquals(1, s.mode);
        s.fields[0].setText("Asha Tailors");
        s.fields[2].setText("Pune");
        s.useLogin.setSelectedItem("YES");
        s.btnSave.doClick();
        long id = new DB__CompanyConfig().getDefaultCompany().getId();
        assertTrue(id > 0);
        assertEquals(id, Application.COMPANY_ID);
        assertEquals("localhost", Application.HOST);
        assertEquals("YES", Application.USE_LOGIN);

        s = StartTest.shown(User__Setup.class);
        assertEquals(2, s.mode);
        // The database must not exist before the final save, and it must hold the COMPANY table
        // after it.
        assertFalse(new DetectFiscalYear().DatabaseExist());
        s.btnSave.doClick();
        assertTrue(new DetectFiscalYear().DatabaseExist());
        assertEquals(1, TestDb.count("SELECT COUNT(*) FROM SYS.SYSTABLES WHERE TABLENAME = 'COMPANY'"));
        assertNotNull(StartTest.shown(UserLogin.class));
    }

}
