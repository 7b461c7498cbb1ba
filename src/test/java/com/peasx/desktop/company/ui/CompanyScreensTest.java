/*
 * Drives the company screens against a test database: showing the current company, saving its host
 * and login settings, and switching to a second company. Setup starts the database, runs both
 * schema checks and makes a company the default; teardown stops the database.
 */
package com.peasx.desktop.company.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;
import app.sqlite.tables.check.CheckSQLiteDb;

import com.peasx.desktop.company.localdb.CompanyData;
import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.Component;

import javax.swing.JLabel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.peasx.db.db.xtra.prefs.Preference;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import px.tailorb.fyear.DetectFiscalYear;
import px.tailorb.start.MainWindow;
import px.tailorb.start.StartTest;
import testutil.SetupData;
import testutil.TestDb;

public class CompanyScreensTest {

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        new CheckDatabase().checkDatabase(true);
        new CheckSQLiteDb().checkDb();
        new DB__CompanyConfig().setDefault(SetupData.company("Asha Tailors").getId());
    }

    @AfterClass
    public static void stop() {
        TestDb.stop();
    }

    @Test
    public void viewShowsTheCurrentCompany() {
        boolean shown = false;
        // Each child of the panel is cast to JLabel, so any other component type fails the test
        // with a ClassCastException; the |= keeps true once any label shows the company name.
        for (Component c : new View_Current_Company().panel.getComponents()) {
            shown |= ((JLabel) c).getText().equals(CompanyData.getCompany().getCompanyName());
        }
        assertTrue(shown);
    }

    @Test
    public void appSetupSavesHostAndLoginOfTheCurrentCompany() {
        App_Setup a = new App_Setup();
        a.host.setText("127.0.0.1");
        a.useLogin.setSelectedItem("YES");
        a.btnSave.doClick();
        CompanyDetail c = new DB__CompanyConfig().getById(Application.COMPANY_ID);
        assertEquals("127.0.0.1", c.getHost());
        assertEquals("YES", c.getUseLogin());
    }

    @Test
    public void changeCompanyMakesItCurrentWithItsOwnDatabase() throws Exception {
        // The preference is set to NO by SQL and the cached list reloaded, so the YES asserted
        // after the change shows whether switching reloads preferences.
        new DbUpdater().runQuery("UPDATE APP_PREFERENCE SET CONFIG_VALUE = 'NO' WHERE ID = 1015");
        Preference.loadList();
        assertEquals("NO", Preference.getValue(1015));
        long second = SetupData.company("Second Shop").getId();

        Change_Company f = new Change_Company();
        MainWindow main = StartTest.holding(f);
        // Two rows are expected, the setup company and this second one, with the second at row
        // index 1.
        assertEquals(2, f.model.getRowCount());
        f.table.setRowSelectionInterval(1, 1);
        f.btnChange.doClick();
        // After the click the current id, the stored default and the fiscal-year database check
        // are all expected to point at the second company.
        assertEquals(second, Application.COMPANY_ID);
        assertEquals(second, new DB__CompanyConfig().getDefaultCompany().getId());
        assertTrue(new DetectFiscalYear().DatabaseExist());
        assertEquals("YES", Preference.getValue(1015));
        assertEquals("Second Shop", StartTest.header(main));
    }

}
