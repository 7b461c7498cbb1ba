/*
 * Stand-in for the maker's company library (com.peasx.desktop.company.ui): lists the companies of
 * the local store; the chosen one becomes the default and the current company, with its database
 * (created when missing, then checked) and the preference, voucher and unit lists reloaded from it.
 */
package com.peasx.desktop.company.ui;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.conn.Kanexon;
import com.peasx.desktop.db2.conn.Start_Server;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.sql.SQLException;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.inv.units.UnitLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.tailorb.appconfig.dbcheck.CheckDatabase;
import px.tailorb.fyear.DetectFiscalYear;

import uiAction.table.TableKeys;
import uistyle.table.style.TableStyle;

public class Change_Company extends JInternalFrame {

    final DefaultTableModel model = new DefaultTableModel(new String[]{"ID", "Company Name", "City", "Server Host"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    final JTable table = new JTable(model);
    final JLabel msg = new JLabel(" ");
    final JButton btnChange = new JButton("CHANGE");

    public Change_Company() {
        setTitle("Change Company");
        TableStyle style = new TableStyle(table);
        style.changeHeader();
        style.HideColumn(0);
        for (CompanyDetail c : new DB__CompanyConfig().getAll()) {
            model.addRow(new Object[]{c.getId(), c.getCompanyName(), c.getCity(), c.getHost()});
            if (c.getId() == Application.COMPANY_ID) {
                table.setRowSelectionInterval(model.getRowCount() - 1, model.getRowCount() - 1);
            }
        }
        new TableKeys(table).setKey(KeyEvent.VK_ENTER, "change").setAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                change();
            }
        });
        btnChange.addActionListener(e -> change());
        JPanel south = new JPanel(new BorderLayout(10, 0));
        south.add(msg);
        south.add(btnChange, BorderLayout.EAST);
        add(new JScrollPane(table));
        add(south, BorderLayout.SOUTH);
        setSize(600, 350);
    }

    private void change() {
        int row = table.getSelectedRow();
        if (row < 0) {
            return;
        }
        DB__CompanyConfig config = new DB__CompanyConfig();
        CompanyDetail c = config.getById((long) model.getValueAt(row, 0));
        config.setDefault(c.getId());
        config.setAppData(c);
        Start_Server.connect(Application.HOST);
        try {
            if (!new DetectFiscalYear().DatabaseExist()) {
                new Kanexon().createDatabase();
            }
        } catch (SQLException e) {
            msg.setText(e.getMessage());
            return;
        }
        new CheckDatabase().checkDatabase(true);
        Preference.loadList();
        VoucherSetup.loadAll();
        UnitLoader.loadUnits();
        msg.setText("Current company: " + c.getCompanyName());
        getDesktopPane().firePropertyChange("COMPANY", false, true);
    }

}
