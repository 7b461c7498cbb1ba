/*
 * Stand-in for the maker's company library (com.peasx.desktop.company.ui): the settings the start
 * chain reads for the current company (database server host, use login), saved to the local store.
 */
package com.peasx.desktop.company.ui;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

import com.peasx.desktop.company.localdb.CompanyData;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class App_Setup extends JInternalFrame {

    final JTextField host = new JTextField(20);
    final JComboBox<String> useLogin = new JComboBox<>(new String[]{"NO", "YES"});
    final JLabel msg = new JLabel(" ");
    final JButton btnSave = new JButton("SAVE");

    public App_Setup() {
        setTitle("Application Setup");
        CompanyDetail c = CompanyData.getCompany();
        host.setText(c.getHost());
        useLogin.setSelectedItem(c.getUseLogin());
        JPanel panel = new JPanel(new GridLayout(0, 2, 10, 6));
        panel.add(new JLabel("Server Host"));
        panel.add(host);
        panel.add(new JLabel("Use Login"));
        panel.add(useLogin);
        panel.add(msg);
        panel.add(btnSave);
        btnSave.addActionListener(e -> save());
        panel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        setContentPane(panel);
        pack();
    }

    private void save() {
        CompanyDetail c = CompanyData.getCompany();
        c.setHost(host.getText().trim().isEmpty() ? "localhost" : host.getText().trim());
        c.setUseLogin((String) useLogin.getSelectedItem());
        new DB__CompanyConfig().save(c);
        msg.setText("Saved; used from the next start");
    }

}
