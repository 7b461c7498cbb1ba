/*
 * Shows one editable row per column of the table DbConsole last selected, then inserts a single
 * row from the values typed. Blank values are skipped. The rest become a parameterised INSERT
 * whose columns and placeholders follow the grid's order, with each value bound as a string. The
 * row count or the SQLException message appears beside the INSERT button.
 */
package dev.jalviren.ui;

import com.peasx.desktop.db2.conn.Kanexon;

import dev.jalviren.db.DataLoader;

import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * A new row for the table chosen in DbConsole: a value typed per column. Empty values are left out
 * of the insert, so those columns take their defaults.
 */
public class CreateRow extends JInternalFrame {

    /**
     * Read once when the frame is built, so selecting another table in the console afterwards does
     * not change where this frame inserts.
     */
    final String tableName = DbConsole.TABLE;
    final DefaultTableModel model = new DefaultTableModel(new String[]{"Column", "Value"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            // Only the Value column can be typed into; the column names stay fixed.
            return column == 1;
        }
    };
    final JTable table = new JTable(model);
    final JLabel msg = new JLabel(" ");
    final JButton btnSave = new JButton("INSERT");

    public CreateRow() {
        setTitle("Create Row | " + tableName);
        for (String column : new DataLoader().getAllColumns(tableName)) {
            model.addRow(new Object[]{column, ""});
        }
        btnSave.addActionListener(e -> save());
        JPanel south = new JPanel(new BorderLayout(10, 0));
        south.add(msg);
        south.add(btnSave, BorderLayout.EAST);
        add(new JScrollPane(table));
        add(south, BorderLayout.SOUTH);
        setSize(500, 450);
    }

    private void save() {
        // A cell still being edited has not reached the model yet; stopping the editor commits it,
        // so the loop below sees it.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        List<String> columns = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < model.getRowCount(); i++) {
            // Trimmed, so a value of only spaces counts as blank and its column is left out of the
            // insert.
            String value = model.getValueAt(i, 1).toString().trim();
            if (!value.isEmpty()) {
                columns.add(model.getValueAt(i, 0).toString());
                values.add(value);
            }
        }
        // With values only in columns A and C of table T, this builds INSERT INTO T (A, C) VALUES
        // (?, ?).
        String q = "INSERT INTO " + tableName + " (" + String.join(", ", columns) + ") VALUES ("
                + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
        try (Connection conn = new Kanexon().db(); PreparedStatement ps = conn.prepareStatement(q)) {
            for (int i = 0; i < values.size(); i++) {
                // JDBC parameters are numbered from 1, hence i + 1; values and columns were filled
                // in the same order.
                ps.setString(i + 1, values.get(i));
            }
            msg.setText(ps.executeUpdate() + " row inserted");
        } catch (SQLException e) {
            msg.setText(e.getMessage());
        }
    }

}
