/*
 * Stand-in for the maker's database library (com.peasx.desktop.db2): client connections to the
 * current company's database on the Derby network server.
 */
package com.peasx.desktop.db2.conn;

import com.peasx.desktop.conf.Application;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Kanexon {

    /** One database per company, under Application.DATA_DIR. */
    public static String databaseName() {
        return "company_" + Application.COMPANY_ID;
    }

    private String url() {
        return "jdbc:derby://" + Application.HOST + ":" + Start_Server.port() + "/" + databaseName();
    }

    /** A fresh connection; the caller closes it. */
    public Connection db() throws SQLException {
        return DriverManager.getConnection(url());
    }

    /** Creates the current company's database when it does not exist yet. */
    public void createDatabase() throws SQLException {
        DriverManager.getConnection(url() + ";create=true").close();
    }

    /** Stops the server this program started; a second call does nothing. */
    public void shutDownServer() {
        synchronized (Start_Server.class) {
            if (Start_Server.server == null) {
                return;
            }
            try {
                Start_Server.server.shutdown();
            } catch (Exception e) {
                System.err.println(e.getMessage());
            }
            Start_Server.server = null;
        }
    }

}
