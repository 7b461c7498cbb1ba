/*
 * Login screen whose goToMain override opens the main window and hides itself.
 */
package px.tailorb.start;

import com.peasx.desktop.user.ui.User_Login;

public class UserLogin extends User_Login {

    @Override
    public void goToMain() {
        new MainWindow().setVisible(true);
        setVisible(false);
    }
}
