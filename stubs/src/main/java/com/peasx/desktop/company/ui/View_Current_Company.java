/* Stand-in for the maker's company library (com.peasx.desktop.company.ui): the current company's details, read-only. */
package com.peasx.desktop.company.ui;

import app.sqlite.models.CompanyDetail;

import com.peasx.desktop.company.localdb.CompanyData;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class View_Current_Company extends JInternalFrame {

    final JPanel panel = new JPanel(new GridLayout(0, 2, 20, 6));

    public View_Current_Company() {
        setTitle("Company Detail");
        CompanyDetail c = CompanyData.getCompany();
        String[][] rows = {{"Company Name", c.getCompanyName()}, {"Address", c.getAddress()}, {"City", c.getCity()},
            {"State", c.getState()}, {"Zip", c.getZip()}, {"Phone", c.getPhoneNo()}, {"Email", c.getEmail()},
            {"GSTN", c.getGstn()}, {"PAN", c.getPanNo()}, {"TIN", c.getTinNo()}, {"CST", c.getCstNo()},
            {"Server Host", c.getHost()}, {"Use Login", c.getUseLogin()}};
        for (String[] r : rows) {
            panel.add(new JLabel(r[0]));
            JLabel value = new JLabel(r[1]);
            value.setFont(new Font("Tahoma", Font.BOLD, 14));
            panel.add(value);
        }
        panel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        setContentPane(panel);
        pack();
    }

}
