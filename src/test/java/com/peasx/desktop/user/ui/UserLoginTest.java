/*
 * Stores one user in an emptied SQLite folder and drives the login form: a wrong password keeps
 * the program closed and shows a message, while the stored password opens it once and records the
 * user name.
 */
package com.peasx.desktop.user.ui;

import static org.junit.Assert.assertEquals;

import app.sqlite.db.DB__User;
import app.sqlite.models.SoftUser;
import app.sqlite.tables.check.CheckSQLiteDb;

import com.peasx.desktop.conf.Application;

import org.junit.Test;

import testutil.TestDb;

public class UserLoginTest {

    private int opened;

    @Test
    public void onlyTheStoredNameAndPasswordOpenTheProgram() throws Exception {
        TestDb.emptyFolder();
        new CheckSQLiteDb().checkDb();
        SoftUser user = new SoftUser();
        user.setUserName("asha");
        user.setPassword("secret");
        new DB__User().save(user);
        // goToMain is overridden to count openings instead of showing the main window.
        User_Login login = new User_Login() {
            @Override
            public void goToMain() {
                opened++;
            }
        };
        login.userName.setText("asha");
        login.password.setText("wrong");
        login.btnLogin.doClick();
        assertEquals(0, opened);
        assertEquals("Wrong user name or password", login.msg.getText());
        login.password.setText("secret");
        login.btnLogin.doClick();
        assertEquals(1, opened);
        assertEquals("asha", Application.USERNAME);
    }

}
