/*
 * Scriptlet letting report templates look up a print parameter by key; each getParamValue call
 * creates a new Db__PrintParam and returns its value for that key, keeping nothing between calls.
 */
package px.peasx.jasper.print.scripts;

import app.sqlite.db.Db__PrintParam;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class ParamReader extends JRDefaultScriptlet {

	public void afterPageInit() throws JRScriptletException {
		text = "";
	}

	public String getParamValue(String key) {
		
		return new Db__PrintParam().getValue(key);
	}

	String text = "";

}
