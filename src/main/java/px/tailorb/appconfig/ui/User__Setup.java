/*
 * Runs one step of first-time setup in its own window, chosen by mode. mode indexes TITLES, LABELS
 * and REQUIRED together, and the constructor sizes fields from LABELS[mode] before initComponents
 * creates them. On Save or Enter, save checks the required fields and does the step's work:
 * storing the user, storing the default company, or creating the database and seeding it. It then
 * calls next, which closes this window and opens CheckConfig. A database creation error is shown
 * in the window, which stays open for another try.
 */
package px.tailorb.appconfig.ui;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.db.DB__User;
import app.sqlite.models.CompanyDetail;
import app.sqlite.models.SoftUser;

import com.peasx.desktop.company.localdb.CompanyData;
import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.conn.Start_Server;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import px.tailorb.appconfig.dbcheck.CheckDatabase;
import px.tailorb.start.CheckConfig;

/**
 * First-start window, one step per mode: 0 stores the local user, 1 the default company, 2 creates
 * the company's database and its tables. Each step then goes on with the start chain.
 */
public class User__Setup extends JFrame {

    private static final String[] TITLES = {"CREATE USER", "COMPANY DETAILS", "CREATE DATABASE"};
    private static final String[][] LABELS = {
        {"User Name", "Password"},
        {"Company Name", "Address", "City", "State", "Zip", "Phone", "Email", "GSTN", "PAN", "Server Host"},
        {}
    };
    /** Fields that must not be empty, counted from the first. */
    private static final int[] REQUIRED = {2, 1, 0};

    final int mode;
    final JTextField[] fields;
    final JComboBox<String> useLogin = new JComboBox<>(new String[]{"NO", "YES"});
    final JLabel msg = new JLabel(" ");
    final JButton btnSave = new JButton();

    public User__Setup(int mode) {
        this.mode = mode;
        fields = new JTextField[LABELS[mode].length];
        initComponents();
    }

    private void initComponents() {
        setTitle(Application.APP_NAME + " | Setup");
        // Closing any setup step ends the application instead of going on with the start chain.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel title = new JLabel(TITLES[mode]);
        title.setFont(new Font("Tahoma", Font.PLAIN, 24));
        title.setForeground(new Color(0, 102, 102));
        add(form, title, 0, 0, 2);
        for (int i = 0; i < fields.length; i++) {
            // Only the mode 0 Password field hides its input.
            fields[i] = mode == 0 && i == 1 ? new JPasswordField(24) : new JTextField(24);
            add(form, new JLabel(LABELS[mode][i]), 0, i + 1, 1);
            add(form, fields[i], 1, i + 1, 1);
        }
        if (mode == 1) {
            // Server Host is the tenth mode 1 field; it starts as localhost, and the Use Login
            // choice goes on row 11 right below it, defaulting to NO.
            fields[9].setText("localhost");
            add(form, new JLabel("Use Login"), 0, 11, 1);
            add(form, useLogin, 1, 11, 1);
        }
        if (mode == 2) {
            msg.setText("The database of " + CompanyData.getCompany().getCompanyName() + " will be created.");
        }
        // Message and button use rows 12 and 13 in every mode, below the longest field list.
        add(form, msg, 0, 12, 2);
        btnSave.setText(mode == 2 ? "Create" : "Save");
        btnSave.addActionListener(e -> save());
        add(form, btnSave, 1, 13, 1);
        // Enter in any field triggers the same save as the button.
        getRootPane().setDefaultButton(btnSave);
        setContentPane(form);
        pack();
        setLocationRelativeTo(null);
    }

    static void add(JPanel form, JComponent c, int x, int y, int width) {
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = x;
        g.gridy = y;
        g.gridwidth = width;
        g.fill = GridBagConstraints.HORIZONTAL;
        // Using the column as weight gives the label column 0 no extra width and lets column 1
        // take all of it when the window widens.
        g.weightx = x;
        g.insets = new Insets(3, 5, 3, 5);
        form.add(c, g);
    }

    private String value(int i) {
        // Passwords are taken exactly as typed; other fields are trimmed.
        return fields[i] instanceof JPasswordField p ? new String(p.getPassword()) : fields[i].getText().trim();
    }

    private void save() {
        // Checks the first REQUIRED[mode] fields in order and reports only the first empty one.
        for (int i = 0; i < REQUIRED[mode]; i++) {
            if (value(i).isEmpty()) {
                msg.setText("Please fill in " + LABELS[mode][i]);
                return;
            }
        }
        if (mode == 0) {
            SoftUser user = new SoftUser();
            user.setUserName(value(0));
            user.setPassword(value(1));
            new DB__User().save(user);
        } else if (mode == 1) {
            CompanyDetail c = new CompanyDetail();
            c.setCompanyName(value(0));
            c.setAddress(value(1));
            c.setCity(value(2));
            c.setState(value(3));
            c.setZip(value(4));
            c.setPhoneNo(value(5));
            c.setEmail(value(6));
            c.setGstn(value(7));
            c.setPanNo(value(8));
            c.setHost(value(9));
            c.setUseLogin((String) useLogin.getSelectedItem());
            DB__CompanyConfig config = new DB__CompanyConfig();
            // The company is saved, the value save returns is passed to setDefault, and setAppData
            // then gets the same details.
            config.setDefault(config.save(c));
            config.setAppData(c);
        } else {
            msg.setText("Creating the database...");
            // save runs on the event thread, so the message is painted now, before the database
            // work blocks repainting.
            msg.paintImmediately(msg.getVisibleRect());
            // The server connection is made before creating the database.
            Start_Server.connect(Application.HOST);
            try {
                new Kanexon().createDatabase();
            } catch (SQLException e) {
                msg.setText(e.getMessage());
                return;
            }
            // Called only after the database exists, with defaults on, so the new database gets
            // its tables, views and starting rows.
            new CheckDatabase().checkDatabase(true);
        }
        next();
    }

    /** Goes on with the start chain, which opens the next setup step or the main window. */
    private void next() {
        // This window is disposed before the next step opens, so only one setup window shows at a
        // time.
        dispose();
        new CheckConfig().setVisible(true);
    }

}
