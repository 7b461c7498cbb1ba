package px.peasx.jasper.print.scripts;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

/**
 * Scriptlet giving report templates the company's details. Each getter calls
 * conf.Application.getCompany() again and keeps nothing, so a value shows the company as it stands
 * when that expression is evaluated.
 */
public class Company_2 extends JRDefaultScriptlet {

	public void afterPageInit() throws JRScriptletException {
		text = "";
	}

	public String getCompanyName() {
		return conf.Application.getCompany().getCompanyName();
	}

	public String getAddress() {
		return conf.Application.getCompany().getAddress();
	}

	public String getPhoneNo() {
		return conf.Application.getCompany().getPhoneNo();
	}

	public String getEmail() {
		return conf.Application.getCompany().getEmail();
	}

	public String getCity() {
		return conf.Application.getCompany().getCity();
	}

	public String getState() {
		return conf.Application.getCompany().getState();
	}

	public String getZip() {
		return conf.Application.getCompany().getZip();
	}

	public String getGSTN() {
		return conf.Application.getCompany().getGstn();
	}

	public String getPanNo() {
		return conf.Application.getCompany().getPanNo();
	}

	public String getTINNo() {
		return conf.Application.getCompany().getTinNo();
	}

	public String getCST() {
		return conf.Application.getCompany().getCstNo();
	}


	String text = "";

}
