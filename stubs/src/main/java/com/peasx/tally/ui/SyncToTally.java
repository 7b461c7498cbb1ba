/*
 * Stand-in for the maker's synchronisation with Tally (com.peasx.tally.ui), a separate accounting
 * program that cannot run here: a plain frame that says so.
 */
package com.peasx.tally.ui;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

public class SyncToTally extends JInternalFrame {

    public SyncToTally() {
        setTitle("Tally Synchronization");
        JLabel msg = new JLabel("Synchronisation with Tally, a separate accounting program, cannot run here.");
        msg.setBorder(BorderFactory.createEmptyBorder(30, 30, 30, 30));
        setContentPane(msg);
        pack();
    }

}
