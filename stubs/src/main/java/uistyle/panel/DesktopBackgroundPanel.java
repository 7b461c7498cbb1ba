/* Stand-in for the maker's UI library (uistyle): the plain background behind the desktop pane. */
package uistyle.panel;

import java.awt.Color;

import javax.swing.JPanel;

public class DesktopBackgroundPanel extends JPanel {

    public DesktopBackgroundPanel() {
        setBackground(new Color(0, 102, 102));
    }

}
