/*
 * Stand-in for the maker's database library (com.peasx.desktop.db2): starts the Derby network
 * server inside the program when the database host is this machine.
 */
package com.peasx.desktop.db2.conn;

import com.peasx.desktop.conf.Application;

import java.io.File;
import java.io.PrintWriter;
import java.net.InetAddress;

import org.apache.derby.drda.NetworkServerControl;

public class Start_Server {

    static NetworkServerControl server;

    static int port() {
        return Integer.getInteger("derby.drda.portNumber", 1527);
    }

    /** Starts the server on this machine, once; a remote host is left alone. */
    public static synchronized void connect(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            if (!address.isLoopbackAddress() && !address.equals(InetAddress.getLocalHost())) {
                return;
            }
            if (server != null) {
                return;
            }
            File home = new File(Application.DATA_DIR).getAbsoluteFile();
            home.mkdirs();
            System.setProperty("derby.system.home", home.getPath());
            NetworkServerControl control = new NetworkServerControl(address, port());
            control.start(new PrintWriter(System.out, true));
            for (int i = 0; i < 100; i++) {
                try {
                    control.ping();
                    server = control;
                    return;
                } catch (Exception notYet) {
                    Thread.sleep(100);
                }
            }
            System.err.println("Derby server did not answer on " + host + ":" + port());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
