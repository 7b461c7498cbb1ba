package px.peasx.ui.pos.entr.utils;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Places a component on a GridBagLayout form of the counter screens: labels keep their width,
 * fields take the spare width.
 */
public class POS_Grid {

    public static void add(JPanel form, Component c, int x, int y, int width) {
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = x;
        gc.gridy = y;
        gc.gridwidth = width;
        gc.fill = GridBagConstraints.BOTH;
        gc.ipadx = 6;
        gc.ipady = 6;
        gc.weightx = c instanceof JLabel ? 0 : 1;
        gc.insets = new Insets(4, 8, 4, 8);
        form.add(c, gc);
    }

}
