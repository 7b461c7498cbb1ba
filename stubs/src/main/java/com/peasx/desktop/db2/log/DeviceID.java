/* Stand-in for the maker's database library (com.peasx.desktop.db2): a stable id of this machine. */
package com.peasx.desktop.db2.log;

import java.net.InetAddress;
import java.util.UUID;

public class DeviceID {

    public static String getID() {
        String name;
        try {
            name = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            name = "localhost";
        }
        return UUID.nameUUIDFromBytes((name + System.getProperty("user.name")).getBytes()).toString();
    }

}
