/*
 * Stand-in for the maker's user library (com.peasx.desktop.user): the login window. It checks the
 * user stored at setup, then hands over to goToMain().
 */
package com.peasx.desktop.user.ui;

import app.sqlite.db.DB__User;
import app.sqlite.models.SoftUser;

import com.peasx.desktop.conf.Application;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public abstract class User_Login extends JFrame {

    final JTextField userName = new JTextField(16);
    final JPasswordField password = new JPasswordField(16);
    final JLabel msg = new JLabel(" ");
    final JButton btnLogin = new JButton("Login");

    public User_Login() {
        setTitle(Application.APP_NAME + " | Login");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel title = new JLabel("LOGIN");
        title.setFont(new Font("Tahoma", 0, 24));
        add(form, title, 0, 0, 2);
        add(form, new JLabel("User Name"), 0, 1, 1);
        add(form, userName, 1, 1, 1);
        add(form, new JLabel("Password"), 0, 2, 1);
        add(form, password, 1, 2, 1);
        add(form, msg, 0, 3, 2);
        add(form, btnLogin, 1, 4, 1);
        btnLogin.addActionListener(e -> login());
        getRootPane().setDefaultButton(btnLogin);
        setContentPane(form);
        pack();
        setLocationRelativeTo(null);
    }

    private static void add(JPanel form, JComponent c, int x, int y, int width) {
        GridBagConstraints g = new GridBagConstraints();
        g.gridx = x;
        g.gridy = y;
        g.gridwidth = width;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.weightx = x;
        g.insets = new Insets(3, 5, 3, 5);
        form.add(c, g);
    }

    private void login() {
        SoftUser user = new DB__User().Load_Soft_User();
        if (user.getId() > 0 && user.getUserName().equals(userName.getText().trim())
                && user.getPassword().equals(new String(password.getPassword()))) {
            Application.USERNAME = user.getUserName();
            goToMain();
        } else {
            msg.setText("Wrong user name or password");
            password.setText("");
        }
    }

    /** Opens the program for the logged-in user. */
    public abstract void goToMain();

}
