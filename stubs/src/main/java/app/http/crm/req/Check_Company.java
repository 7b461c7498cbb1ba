/*
 * Stand-in for the maker's online company check (app.http.crm), a licence server: it makes no
 * network call, shows the current company's name and always refuses.
 */
package app.http.crm.req;

import com.peasx.desktop.company.localdb.CompanyData;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class Check_Company {

    public void Check(JLabel label) {
        String name = CompanyData.getCompany().getCompanyName();
        if (!name.isEmpty()) {
            SwingUtilities.invokeLater(() -> label.setText(name));
        }
    }

    public boolean isValid() {
        return false;
    }

}
