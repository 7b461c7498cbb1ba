package px.accounts.v3ui.account.voucher.utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.function.LongFunction;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

/**
 * The frame the voucher lists, ledger lists and ledger statement share: a headline and the
 * controls above a table whose hidden column 0 holds the row's id, captioned totals below.
 */
public class AcList_Frame extends JInternalFrame {

    public JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 6));
    public JPanel foot = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 6));
    public JTable table;
    public TableStyle ts;
    public DecimalFormat df = new DecimalFormat("0.00");

    public AcList_Frame(String title, String... columns) {
        super(title, true, false, true, true);
        table = new JTable(new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.HideColumn(0);
        JLabel head = new JLabel(title);
        head.setFont(new Font("Tahoma", 0, 24));
        head.setForeground(new Color(0, 102, 102));
        top.add(head);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table));
        getContentPane().add(foot, BorderLayout.SOUTH);
        new WinKeysAction(this).setFocusOnTable(table);
        setPreferredSize(new Dimension(1100, 560));
    }

    /** A captioned value at the foot, right of those added before. */
    public JLabel foot(String caption) {
        JLabel value = new JLabel("0");
        value.setFont(new Font("Tahoma", Font.BOLD, 16));
        foot.add(new JLabel("   " + caption));
        foot.add(value);
        return value;
    }

    public void alignRight(int... columns) {
        for (int c : columns) {
            ts.cellAlign(c, TableStyle.CELL_ALIGN_RIGHT);
        }
    }

    /** Enter on a row opens the frame made for the row's id. */
    public void openOnEnter(LongFunction<JInternalFrame> frame) {
        new TableKeysAction(table).runOnKey(KeyEvent.VK_ENTER, () -> new WindowOpener(this).OpenDown(
                frame.apply(Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString()))));
    }

    /** A balance as its size with Dr (debit above credit) or Cr. */
    public String drCr(double balance) {
        return df.format(Math.abs(balance)) + (balance < 0 ? " Cr" : " Dr");
    }

}
