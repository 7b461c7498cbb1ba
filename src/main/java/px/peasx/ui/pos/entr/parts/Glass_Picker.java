package px.peasx.ui.pos.entr.parts;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.table.DefaultTableModel;

import uistyle.table.style.TableStyle;

/**
 * A search list that floats under a text field: typing searches, Up and Down move in the list,
 * Enter or a click picks, Ctrl+Enter picks for entry, Esc closes. It floats over the frame, so it
 * also serves a field on the frame's layer. While the list is closed, these keys do what they did
 * on the field before.
 */
abstract class Glass_Picker<T> {

    JTextField tf;
    JTable table;
    DefaultTableModel model;
    JScrollPane scroll;
    Popup popup;
    ArrayList<T> list = new ArrayList<>();
    /** The text of the last search; keys that leave the text as it is search nothing. */
    String searched = "";

    Glass_Picker(JTextField tf, String... columns) {
        this.tf = tf;
        model = new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table = new JTable(model);
        table.setFocusable(false);
        table.setRowHeight(24);
        new TableStyle(table).changeHeader();
        scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(640, 220));

        tf.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                // the release of the key that opened the frame (F2, Enter) lands here too
                if (!e.isActionKey() && e.getKeyCode() != KeyEvent.VK_ENTER && !tf.getText().equals(searched)) {
                    search();
                }
            }
        });
        tf.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                hide();
            }
        });
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                pick(table.rowAtPoint(e.getPoint()), false);
            }
        });
        bind(KeyEvent.VK_ENTER, 0, () -> pick(table.getSelectedRow(), false));
        bind(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK, () -> pick(table.getSelectedRow(), true));
        bind(KeyEvent.VK_DOWN, 0, () -> select(table.getSelectedRow() + 1));
        bind(KeyEvent.VK_UP, 0, () -> select(table.getSelectedRow() - 1));
        bind(KeyEvent.VK_ESCAPE, 0, () -> hide());
    }

    abstract ArrayList<T> load(String text);

    abstract Object[] row(T t);

    abstract void picked(T t, boolean forEntry);

    /** Names are stored upper-case, so the text is searched upper-case. */
    void search() {
        searched = tf.getText();
        String text = searched.trim().toUpperCase();
        list = text.isEmpty() ? new ArrayList<>() : load(text);
        model.setRowCount(0);
        for (T t : list) {
            model.addRow(row(t));
        }
        hide();
        if (list.isEmpty() || !tf.isShowing()) {
            return;
        }
        table.setRowSelectionInterval(0, 0);
        Point p = tf.getLocationOnScreen();
        popup = PopupFactory.getSharedInstance().getPopup(tf, scroll, p.x, p.y + tf.getHeight());
        popup.show();
    }

    void pick(int row, boolean forEntry) {
        if (row < 0 || row >= list.size()) {
            return;
        }
        hide();
        picked(list.get(row), forEntry);
    }

    private void select(int row) {
        if (row >= 0 && row < list.size()) {
            table.setRowSelectionInterval(row, row);
            table.scrollRectToVisible(table.getCellRect(row, 0, true));
        }
    }

    void hide() {
        if (popup != null) {
            popup.hide();
            popup = null;
        }
    }

    /** The action runs while the list shows; otherwise the key goes to the field's earlier action. */
    private void bind(int key, int modifier, Runnable action) {
        KeyStroke ks = KeyStroke.getKeyStroke(key, modifier);
        Object old = tf.getInputMap().get(ks);
        Action earlier = old == null ? null : tf.getActionMap().get(old);
        String name = "PICKER_" + ks;
        tf.getInputMap().put(ks, name);
        tf.getActionMap().put(name, new AbstractAction() {
            @Override
            public boolean isEnabled() {
                return popup != null || (earlier != null && earlier.isEnabled());
            }

            @Override
            public void actionPerformed(ActionEvent e) {
                if (popup != null) {
                    action.run();
                } else if (earlier != null) {
                    earlier.actionPerformed(e);
                }
            }
        });
    }

}
