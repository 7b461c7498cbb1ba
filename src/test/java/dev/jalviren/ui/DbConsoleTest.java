/*
 * Drives the database console: choosing a table loads its rows, typed SQL runs and reports a
 * result message, and a popup item opens a form that inserts a row. Setup starts the test database
 * and creates its tables.
 */
package dev.jalviren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JDesktopPane;
import javax.swing.JMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import px.tailorb.appconfig.dbcheck.CheckDatabase;
import testutil.TestDb;
import uiAction.win.WindowOpener;

public class DbConsoleTest {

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
    public void showsTheChosenTableAndRunsTypedSql() {
        DbConsole c = new DbConsole();
        c.tableList.setSelectedValue("INVENTORY_UNITS", false);
        assertEquals("UNIT_NAME", c.model.getColumnName(1));
        // Five rows are expected from the data the database check puts in this table.
        assertEquals(5, c.model.getRowCount());

        c.sql.setText("UPDATE INVENTORY_UNITS SET UNIT_NAME = 'PIECE' WHERE ID = 1");
        c.btnRun.doClick();
        assertEquals("1 row(s) affected", c.msg.getText());
        c.sql.setText("SELECT UNIT_NAME FROM INVENTORY_UNITS WHERE ID = 1");
        c.btnRun.doClick();
        assertEquals("PIECE", c.model.getValueAt(0, 0));
        c.sql.setText("SELECT * FROM NO_SUCH_TABLE");
        c.btnRun.doClick();
        assertTrue(c.msg.getText().contains("NO_SUCH_TABLE"));
    }

    @Test
    public void createRowFromThePopupInsertsTheTypedValues() throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        DbConsole c = new DbConsole();
        // Opened on a desktop so the row form that the popup opens joins it; the test expects that
        // form as the first frame.
        new WindowOpener(desktop).OpenDown(c);
        c.tableList.setSelectedValue("INVENTORY_GODOWN", false);
        ((JMenuItem) c.popup.getComponent(5)).doClick();
        CreateRow r = (CreateRow) desktop.getAllFrames()[0];
        // Each model row holds one column of the new row, with its value in column 1; row 0 gets
        // the id 2 that the final query looks up.
        r.model.setValueAt("2", 0, 1);
        r.model.setValueAt("BACK ROOM", 1, 1);
        r.btnSave.doClick();
        assertEquals("BACK ROOM", TestDb.scalar("SELECT GODOWN_NAME FROM INVENTORY_GODOWN WHERE ID = 2"));
    }

}
