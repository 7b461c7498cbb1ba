/*
 * Builds an edit form for one id range of APP_PREFERENCE rows and writes the edits back. The
 * constructor loads the rows first. initComponents then creates one editor per row in the same
 * order, so prefs and values are parallel lists matched by index, and save depends on that
 * pairing. Subclasses only choose the title and the range. Saving updates each row separately and
 * then calls Preference.loadList, so later reads see the new values.
 */
package px.peasx.ui.extr.prefs;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;
import com.peasx.desktop.db2.query.Result;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.xtra.AppPreference;

/**
 * One section of APP_PREFERENCE, ids from..to: a YES/NO choice per preference (default supply
 * type and default tax are free text). Save writes every value and reloads the preference list,
 * which its subscribers (the Inventory menu) rebuild from.
 */
public class Preference_Setup extends JInternalFrame {

    /**
     * Filled once by the constructor's query; index i pairs with values.get(i).
     */
    final ArrayList<AppPreference> prefs = new ArrayList<>();
    /**
     * Editors in the same order as prefs: a JTextField for the two free-text ids, otherwise a
     * YES/NO JComboBox.
     */
    final ArrayList<JComponent> values = new ArrayList<>();
    final JLabel L_Message = new JLabel(" ");
    final JButton btnSave = new JButton("SAVE");

    public Preference_Setup(String title, int from, int to) {
        // BETWEEN includes both ends, and ORDER BY ID fixes the order that the form rows and the
        // values list follow. Loading must come before initComponents, which builds one row per
        // loaded preference. An empty range gives a form with only the header and the save line.
        new DbLoader().setQuery("SELECT * FROM APP_PREFERENCE WHERE ID BETWEEN ? AND ? ORDER BY ID")
                .bindParam(1, from).bindParam(2, to)
                .load(rs -> prefs.addAll(new Result<>(AppPreference.class).setResult(rs).build().getList()));
        initComponents(title);
    }

    private void initComponents(String title) {
        setTitle(title);
        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel header = new JLabel(title.toUpperCase());
        header.setFont(new Font("Tahoma", 0, 24));
        header.setForeground(new Color(0, 102, 102));
        add(form, header, 0, 0, 2);
        for (AppPreference p : prefs) {
            JComponent value;
            // Compared by id, so these two rows get a text field wherever they fall in a range.
            if (p.getId() == PreferenceNos.INV_DEFAULT_SUPPLY_TYPE || p.getId() == PreferenceNos.INV_DEFAULT_TAX) {
                value = new JTextField(p.getConfigValue(), 10);
            } else {
                JComboBox<String> yesNo = new JComboBox<>(new String[]{"YES", "NO"});
                // A stored value other than YES or NO is not in this uneditable list, so the
                // selection stays on the first item, YES, and a later save writes YES.
                yesNo.setSelectedItem(p.getConfigValue());
                value = yesNo;
            }
            values.add(value);
            // The grid row is values.size() after the add, so preferences take rows 1, 2, 3 and so
            // on under the header on row 0.
            add(form, new JLabel(p.getConfigName()), 0, values.size(), 1);
            add(form, value, 1, values.size(), 1);
        }
        // Row 99 keeps the message and button below the preferences, provided fewer than 99
        // preferences are loaded; GridBagLayout gives empty rows no height, so no gap shows.
        add(form, L_Message, 0, 99, 1);
        btnSave.addActionListener(e -> save());
        add(form, btnSave, 1, 99, 1);
        setContentPane(form);
        pack();
    }

    /**
     * Places a component at a grid cell, or a span of cells, stretched horizontally; weightx 1
     * shares extra width between the columns.
     */
    private static void add(JPanel form, JComponent c, int x, int y, int width) {
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = x;
        g.gridy = y;
        g.gridwidth = width;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.weightx = 1;
        g.insets = new Insets(2, 5, 2, 5);
        form.add(c, g);
    }

    private void save() {
        for (int i = 0; i < prefs.size(); i++) {
            JComponent c = values.get(i);
            // A text field gives its trimmed text; any other editor is cast as the YES/NO combo,
            // so a new editor type would need its own branch here.
            prefs.get(i).setConfigValue(c instanceof JTextField t ? t.getText().trim() : (String) ((JComboBox<?>) c).getSelectedItem());
            new DbUpdater().update(prefs.get(i));
        }
        // Runs once, after every row is written, so the reloaded list holds all the new values.
        Preference.loadList();
        L_Message.setText("Saved");
    }

}
