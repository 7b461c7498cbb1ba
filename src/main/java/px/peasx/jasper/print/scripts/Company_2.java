package px.peasx.jasper.print.scripts;

import com.peasx.desktop.conf.Application;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

/**
 * Scriptlet giving report templates the company's details. Each getter calls
 * Application.getCompany() again and keeps nothing, so a value shows the company as it stands
 * when that expression is evaluated.
 */
public class Company_2 extends JRDefaultScriptlet {

	public void afterPageInit() throws JRScriptletException {
		text = "";
	}

	public String getCompanyName() {
		return Application.getCompany().getCompanyName();
	}

	public String getAddress() {
		return Application.getCompany().getAddress();
	}

	public String getPhoneNo() {
		return Application.getCompany().getPhoneNo();
	}

	public String getEmail() {
		return Application.getCompany().getEmail();
	}

	public String getCity() {
		return Application.getCompany().getCity();
	}

	public String getState() {
		return Application.getCompany().getState();
	}

	public String getZip() {
		return Application.getCompany().getZip();
	}

	public String getGSTN() {
		return Application.getCompany().getGstn();
	}

	public String getPanNo() {
		return Application.getCompany().getPanNo();
	}

	public String getTINNo() {
		return Application.getCompany().getTinNo();
	}

	public String getCST() {
		return Application.getCompany().getCstNo();
	}


	String text = "";

}
