/*
 * Drives the company registration frame against an emptied local store. A company is saved and
 * made current first, and the frame then opens inside a main window whose timed check is stopped.
 * Edited fields saved through the button must reach the stored company and the main window's
 * header. A second save with a blank name must leave the stored city as it was.
 */
package px.tailorb.appconfig.ui;

import static org.junit.Assert.assertEquals;

import app.sqlite.models.CompanyDetail;
import app.sqlite.tables.check.CheckSQLiteDb;

import com.peasx.desktop.company.localdb.CompanyData;
import com.peasx.desktop.conf.Application;

import org.junit.Test;

import px.tailorb.start.MainWindow;
import px.tailorb.start.StartTest;
import testutil.SetupData;
import testutil.TestDb;

public class RegisterCompanyTest {

    @Test
    public void savesTheCurrentCompanysDetailsButNotWithoutAName() throws Exception {
        TestDb.emptyFolder();
        new CheckSQLiteDb().checkDb();
        // Set before the frame is built, since the name field is expected to show this company at
        // once.
        Application.COMPANY_ID = SetupData.company("Asha Tailors").getId();
        Register__Company f = new Register__Company();
        MainWindow main = StartTest.holding(f);
        assertEquals("Asha Tailors", f.fields[0].getText());
        f.fields[0].setText("Asha Tailors & Sons");
        f.fields[2].setText("Pune");
        f.fields[7].setText("27ABCDE1234F1Z5");
        f.btnSave.doClick();
        CompanyDetail c = CompanyData.getCompany();
        assertEquals("Pune", c.getCity());
        assertEquals("27ABCDE1234F1Z5", c.getGstn());
        assertEquals("Asha Tailors & Sons", StartTest.header(main));

        f.fields[0].setText(" ");
        f.fields[2].setText("Goa");
        f.btnSave.doClick();
        assertEquals("Pune", CompanyData.getCompany().getCity());
    }

}
