/*
 * Lists the tables from SYS.SYSTABLES, shows the rows of the one selected, and runs SQL typed into
 * the text area. Selecting a table stores its name in the static TABLE, which CreateRow reads, and
 * fills the grid through DataLoader. RUN executes the text once through a PreparedStatement. For a
 * query, the grid is then filled from loader.getColumns and loader.getData on the same text. For
 * any other statement, the update count is shown and the table list is reloaded.
 */
package dev.jalviren.ui;

import com.peasx.desktop.db2.conn.Kanexon;

import dev.jalviren.db.DataLoader;
import dev.jalviren.util.POPUp;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

/**
 * The current company's database: its tables (right click opens POPUp), the chosen table's rows,
 * and typed SQL, which shows its rows, or the rows it affected, or its error.
 */
public class DbConsole extends JInternalFrame {

    /** The table chosen in the list; CreateRow inserts into it. */
    static String TABLE = "";

    final DataLoader loader = new DataLoader();
    final DefaultListModel<String> tables = new DefaultListModel<>();
    final JList<String> tableList = new JList<>(tables);
    final DefaultTableModel model = new DefaultTableModel();
    final JTable table = new JTable(model);
    final JTextArea sql = new JTextArea(4, 60);
    final JButton btnRun = new JButton("RUN");
    final JLabel msg = new JLabel(" ");
    final POPUp popup = new POPUp(this);

    public DbConsole() {
        setTitle("Developer Console");
        setResizable(true);
        setMaximizable(true);
        loadTables();
        // Ignores the intermediate events of a selection that is still changing, and the null
        // selection left when loadTables clears the list.
        tableList.addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting() && tableList.getSelectedValue() != null) {
                TABLE = tableList.getSelectedValue();
                show(loader.getAllColumns(TABLE), loader.getAllData(TABLE));
            }
        });
        // The popup trigger is tested on both press and release because Swing platforms differ in
        // which of the two events reports it.
        tableList.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                showPopup(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                showPopup(e);
            }
        });
        btnRun.addActionListener(e -> run(sql.getText().trim()));
        sql.setFont(new Font("Monospaced", Font.PLAIN, 14));
        // Keeps column widths, so a table with many columns scrolls sideways instead of being
        // squeezed.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        JPanel query = new JPanel(new BorderLayout(5, 5));
        query.add(new JScrollPane(sql));
        query.add(btnRun, BorderLayout.EAST);
        JPanel right = new JPanel(new BorderLayout(5, 5));
        right.add(query, BorderLayout.NORTH);
        right.add(new JScrollPane(table));
        right.add(msg, BorderLayout.SOUTH);
        add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tableList), right));
        setSize(1000, 600);
    }

    private void loadTables() {
        tables.clear();
        // Only rows with TABLETYPE 'T' are listed; the first value of each row is the table name.
        for (List<String> row : loader.getData("SELECT TABLENAME FROM SYS.SYSTABLES WHERE TABLETYPE = 'T' ORDER BY TABLENAME")) {
            tables.addElement(row.get(0));
        }
    }

    private void showPopup(MouseEvent e) {
        // locationToIndex gives -1 on an empty list and otherwise the nearest row, so a right
        // click below the last name picks the last one.
        int row = tableList.locationToIndex(e.getPoint());
        if (e.isPopupTrigger() && row >= 0) {
            // Selecting first fires the selection listener, so TABLE and the grid match the row
            // the popup then acts on.
            tableList.setSelectedIndex(row);
            popup.show(tableList, e.getX(), e.getY());
        }
    }

    private void show(List<String> columns, ArrayList<List<String>> rows) {
        // Replaces both the data and the headers; each row list becomes an Object array.
        model.setDataVector(rows.stream().map(List::toArray).toArray(Object[][]::new), columns.toArray());
        msg.setText(rows.size() + " row(s)");
    }

    /** A query shows its rows; any other statement the rows it affected. */
    void run(String q) {
        try (Connection conn = new Kanexon().db(); PreparedStatement ps = conn.prepareStatement(q)) {
            // execute() returns true when the first result is a result set.
            if (ps.execute()) {
                show(loader.getColumns(q), loader.getData(q));
            } else {
                msg.setText(ps.getUpdateCount() + " row(s) affected");
                // Reloaded so that created or dropped tables show; this clears the selection, and
                // TABLE keeps its previous value.
                loadTables();
            }
        } catch (SQLException e) {
            msg.setText(e.getMessage());
        }
    }

}
