package testutil;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.conn.Start_Server;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * A fresh data folder, a Derby server on a free port and an empty company database, started the
 * way the program starts them.
 */
public class TestDb {

    public static File start() throws Exception {
        File dir = emptyFolder();
        Application.HOST = "localhost";
        Application.COMPANY_ID = 1;
        Application.FISCAL_YEAR = "2026-27";
        Start_Server.connect(Application.HOST);
        new Kanexon().createDatabase();
        return dir;
    }

    /** A fresh, empty data folder, with a free port for the Derby server; nothing started. */
    public static File emptyFolder() throws Exception {
        File dir = Files.createTempDirectory("tailorb").toFile();
        Application.DATA_DIR = dir.getPath();
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("derby.drda.portNumber", String.valueOf(s.getLocalPort()));
        }
        return dir;
    }

    public static void stop() {
        new Kanexon().shutDownServer();
    }

    /** Column 1 of row 1 of a query, as text. */
    public static String scalar(String sql) throws Exception {
        try (Connection c = new Kanexon().db(); Statement s = c.createStatement();
                ResultSet rs = s.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    public static int count(String sql) throws Exception {
        String v = scalar(sql);
        return v == null ? 0 : Integer.parseInt(v);
    }

}
