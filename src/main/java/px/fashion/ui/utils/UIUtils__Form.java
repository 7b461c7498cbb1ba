/*
 * Builds the shared card layout inside an internal frame and lets screens place labelled fields,
 * other components and a read-only table on its body grid. The constructor does all the framing at
 * once. Screens then call field, add and table with grid coordinates and use message and button
 * directly. Rows below 99 belong to the callers, because the message and button sit at row 99.
 */
package px.fashion.ui.utils;

import com.peasx.desktop.conf.Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The card of the fashion screens, as in CustomerMaster: a teal frame, a "[x]" close label, the
 * title, a bordered body of grey labels and fields, and a message with a button under it.
 */
public class UIUtils__Form {

    /**
     * The GridBagLayout that field, add and table fill; callers choose the columns and rows.
     */
    public final JPanel body = new JPanel(new GridBagLayout());
    public final JLabel message = new JLabel(" ");
    /**
     * Always exists, but joins the body only when the constructor gets a button text. Screens
     * built with null never show it.
     */
    public final JButton button = new JButton();

    public UIUtils__Form(JInternalFrame frame, String title, String buttonText) {
        frame.setBackground(Application.FRAME_TRANSPARENT);
        frame.getContentPane().setLayout(new GridBagLayout());
        JPanel teal = new JPanel(new GridBagLayout());
        teal.setBackground(new Color(0, 102, 102));
        JPanel card = new JPanel(new GridBagLayout());
        // Inset 15 leaves a teal margin around the card.
        teal.add(card, gbc(0, 0, 1, 1, 1, 15));
        frame.getContentPane().add(teal, gbc(0, 0, 1, 1, 1, 0));

        JLabel close = new JLabel("[x]");
        close.setFont(new Font("Tahoma", 0, 14));
        close.setCursor(new Cursor(Cursor.HAND_CURSOR));
        close.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Closes the frame as its own close control would.
                frame.doDefaultCloseAction();
            }
        });
        GridBagConstraints c = gbc(0, 0, 1, 1, 0, 10);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        card.add(close, c);
        JLabel l_Title = new JLabel(title);
        l_Title.setFont(new Font("Tahoma", 0, 24));
        l_Title.setForeground(new Color(0, 102, 102));
        card.add(l_Title, gbc(0, 1, 1, 1, 0, 10));
        card.add(new JSeparator(), gbc(0, 2, 1, 1, 0, 0));
        body.setBorder(BorderFactory.createEtchedBorder());
        // Weights of 1 let the body take the card's spare room.
        card.add(body, gbc(0, 3, 1, 1, 1, 10));

        message.setFont(new Font("Tahoma", 0, 16));
        // Row 99 keeps the message below every row the screens use. It spans columns 0 to 2,
        // leaving column 3 for the button.
        add(message, 0, 99, 3, 0, 0);
        if (buttonText != null) {
            button.setText(buttonText);
            button.setFont(new Font("Tahoma", 0, 14));
            button.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 102)));
            button.setContentAreaFilled(false);
            c = gbc(3, 99, 1, 0, 0, 10);
            c.ipadx = 60;
            c.ipady = 12;
            c.anchor = GridBagConstraints.EAST;
            c.fill = GridBagConstraints.NONE;
            body.add(button, c);
        }
    }

    /** A grey label at column x and the field beside it. */
    public void field(String label, JComponent field, int x, int y) {
        // The leading space pads the text inside the opaque grey background.
        JLabel l = new JLabel(" " + label);
        l.setOpaque(true);
        l.setBackground(new Color(204, 204, 204));
        l.setFont(new Font("Tahoma", 0, 16));
        // Labels get weight 0 and fields weight 1, so extra width goes to the fields. With pairs
        // at columns 0 and 2, both fields stretch while the labels keep their size.
        add(l, x, y, 1, 0, 0);
        field.setFont(new Font("Tahoma", 0, 16));
        add(field, x + 1, y, 1, 1, 0);
    }

    public void add(JComponent comp, int x, int y, int width, double weightx, double weighty) {
        GridBagConstraints c = gbc(x, y, width, weightx, weighty, 1);
        c.ipadx = 6;
        c.ipady = 6;
        body.add(comp, c);
    }

    /** A read-only table over the whole width of the body, at row y. */
    public JTable table(int y, String... columns) {
        // No cell is editable, whatever its row or column.
        JTable table = new JTable(new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        table.setFont(new Font("Tahoma", 0, 14));
        // REMAINDER spans the rest of the row, and weighty 1 gives the table the spare height.
        add(new JScrollPane(table), 0, y, GridBagConstraints.REMAINDER, 1, 1);
        return table;
    }

    /**
     * Every constraint starts filling both ways with the same inset on all four sides. Callers
     * change fill or anchor afterwards when they need something else.
     */
    private static GridBagConstraints gbc(int x, int y, int width, double weightx, double weighty, int inset) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = width;
        c.weightx = weightx;
        c.weighty = weighty;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(inset, inset, inset, inset);
        return c;
    }

}
