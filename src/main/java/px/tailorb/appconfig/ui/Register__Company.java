/*
 * Shows the current company's details in eleven text fields and saves edits back. The constructor
 * builds the form, then copies the values from CompanyData.getCompany() into the fields. save
 * trims every field, requires only the company name, copies the values onto the company from
 * CompanyData, stores it with DB__CompanyConfig and fires a COMPANY property change on the desktop
 * pane. LABELS, the constructor's value array and the setter calls in save all use the same order,
 * so adding a field means changing all three together.
 */
package px.tailorb.appconfig.ui;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

import com.peasx.desktop.company.localdb.CompanyData;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import styles.TF;

/**
 * Setup > Company setup: the current company's details, as prints and reports show them, edited
 * and saved to the local config store.
 */
public class Register__Company extends JInternalFrame {

    private static final String[] LABELS = {"Company Name", "Address", "City", "State", "Zip", "Phone",
        "Email", "GSTN", "PAN", "TIN", "CST"};

    /**
     * One field per label, created in initComponents; index i always means LABELS[i].
     */
    final JTextField[] fields = new JTextField[LABELS.length];
    final JLabel L_Message = new JLabel(" ");
    final JButton btnSave = new JButton("SAVE");

    public Register__Company() {
        initComponents();
        // initComponents must run first, because the fields stay null until it creates them.
        CompanyDetail c = CompanyData.getCompany();
        String[] v = {c.getCompanyName(), c.getAddress(), c.getCity(), c.getState(), c.getZip(), c.getPhoneNo(),
            c.getEmail(), c.getGstn(), c.getPanNo(), c.getTinNo(), c.getCstNo()};
        for (int i = 0; i < v.length; i++) {
            fields[i].setText(v[i]);
        }
    }

    private void initComponents() {
        setTitle("Company setup");
        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel title = new JLabel("COMPANY DETAILS");
        title.setFont(new Font("Tahoma", Font.PLAIN, 24));
        title.setForeground(new Color(0, 102, 102));
        // Layout reuses the grid helper of the setup window: the title spans both columns on row
        // 0, and the fields fill rows 1 to 11.
        User__Setup.add(form, title, 0, 0, 2);
        for (int i = 0; i < LABELS.length; i++) {
            fields[i] = new TF().TF2();
            fields[i].setColumns(30);
            User__Setup.add(form, new JLabel(LABELS[i]), 0, i + 1, 1);
            User__Setup.add(form, fields[i], 1, i + 1, 1);
        }
        // Rows 12 and 13 come right after the eleven field rows; a longer LABELS list would
        // overlap them.
        User__Setup.add(form, L_Message, 0, 12, 2);
        btnSave.addActionListener(e -> save());
        User__Setup.add(form, btnSave, 1, 13, 1);
        setContentPane(form);
        pack();
    }

    private void save() {
        String[] v = new String[fields.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = fields[i].getText().trim();
        }
        // Only Company Name is required; every other field may be saved empty.
        if (v[0].isEmpty()) {
            L_Message.setText("Please fill in Company Name");
            return;
        }
        CompanyDetail c = CompanyData.getCompany();
        c.setCompanyName(v[0]);
        c.setAddress(v[1]);
        c.setCity(v[2]);
        c.setState(v[3]);
        c.setZip(v[4]);
        c.setPhoneNo(v[5]);
        c.setEmail(v[6]);
        c.setGstn(v[7]);
        c.setPanNo(v[8]);
        c.setTinNo(v[9]);
        c.setCstNo(v[10]);
        new DB__CompanyConfig().save(c);
        L_Message.setText("Saved");
        // Old and new values differ, so the change event always fires, and listeners on the
        // desktop pane for COMPANY hear that the details were saved.
        getDesktopPane().firePropertyChange("COMPANY", false, true);
    }

}
