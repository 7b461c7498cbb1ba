/*
 * Builds a report frame around a table that is never editable. A headline and a bar of captioned
 * controls sit above it, and a grid of captioned totals sits below. The caller adds bar items with
 * addTop and totals with foot or footField, keeping the returned component to fill later. The
 * caller then hooks reloading to the dates with onDates. Each helper returns the component it was
 * given, so it can be assigned in one line.
 */
package px.peasx.ui.common;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import styles.TF;

/**
 * The frame the sale and purchase reports share: a headline over the date range above the report
 * table, captioned totals below it. The report or its driver fills them.
 */
public class Report_Frame extends JInternalFrame {

    public JLabel L_Headline = new JLabel();
    public JXDatePicker dateFrom = new JXDatePicker(), dateTo = new JXDatePicker();
    /**
     * Sized to 14 columns but never placed by the constructor; a report that wants searching adds
     * it with addTop.
     */
    public JTextField TF_Search = new TF().TF2();
    public JTable table;
    /**
     * P_Totals must hold only caption and value pairs, because put counts its components to find
     * the next column.
     */
    JPanel P_Top = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 8)), P_Totals = new JPanel(new GridBagLayout());

    public Report_Frame(String title, String... columns) {
        // Resizable, maximizable and iconifiable, but it has no close box.
        super(title, true, false, true, true);
        // No cell can be edited, so a double-click cannot change a figure. The table starts with
        // zero rows for the report to fill.
        table = new JTable(new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        L_Headline.setFont(new Font("Tahoma", 0, 24));
        L_Headline.setForeground(new Color(0, 102, 102));
        L_Headline.setText(title);
        L_Headline.setBorder(BorderFactory.createEmptyBorder(8, 10, 0, 10));
        // Both pickers parse and show dates in the application's date format.
        dateFrom.setFormats(Application.DATE_FORMAT);
        dateTo.setFormats(Application.DATE_FORMAT);
        TF_Search.setColumns(14);
        // FROM and TO take the first places in the bar, and later addTop calls land to their
        // right.
        addTop("FROM", dateFrom);
        addTop("TO", dateTo);
        JPanel top = new JPanel(new BorderLayout());
        top.add(L_Headline, BorderLayout.NORTH);
        top.add(P_Top, BorderLayout.CENTER);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(P_Totals, BorderLayout.SOUTH);
        setPreferredSize(new Dimension(1100, 620));
    }

    /** A captioned component in the bar below the headline, right of those added before. */
    public <T extends JComponent> T addTop(String caption, T c) {
        P_Top.add(new JLabel(caption));
        P_Top.add(c);
        return c;
    }

    /** A captioned total at the foot, right of those added before. */
    public <T extends JComponent> T foot(String caption, T c) {
        // Every total gets the same bold 16-point font, replacing the component's own font.
        c.setFont(new Font("Tahoma", Font.BOLD, 16));
        // The caption goes in row 0 and the value in row 1 of the same column.
        put(new JLabel(caption), 0);
        put(c, 1);
        return c;
    }

    public JLabel foot(String caption) {
        // Shows "0.00" until the report sets the text.
        return foot(caption, new JLabel("0.00"));
    }

    public JTextField footField(String caption) {
        JTextField tf = foot(caption, new JTextField("0.00"));
        // Read-only and right-aligned like a figure; being a text field, its value can still be
        // selected and copied.
        tf.setEditable(false);
        tf.setHorizontalAlignment(JTextField.RIGHT);
        return tf;
    }

    /** Runs the load whenever either date is committed. */
    public void onDates(Runnable load) {
        // Each picker fires on its own, so changing both dates runs the load twice, and calling
        // onDates twice doubles every load.
        dateFrom.addActionListener(e -> load.run());
        dateTo.addActionListener(e -> load.run());
    }

    private void put(JComponent c, int y) {
        GridBagConstraints gbc = new GridBagConstraints();
        // Each total adds two components, so half the count is the number of totals already
        // placed. For example, with two totals (4 components) the caption goes to column 2; after
        // it (5 components) the value gets 5 / 2 = 2, so it lands in the same column.
        gbc.gridx = P_Totals.getComponentCount() / 2;
        gbc.gridy = y;
        // Equal weights spread the totals evenly across the frame's width.
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(8, 10, 8, 10);
        P_Totals.add(c, gbc);
    }

}
