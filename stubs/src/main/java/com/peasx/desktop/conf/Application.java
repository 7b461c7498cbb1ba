/*
 * Stand-in for the maker's settings class com.peasx.desktop.conf.Application: the program-wide
 * values the parts read and write, with working defaults. The start chain fills them
 * (CheckConfig, DB__CompanyConfig.setAppData, DetectFiscalYear, User_Login).
 */
package com.peasx.desktop.conf;

import app.sqlite.models.CompanyDetail;

import com.peasx.desktop.company.localdb.CompanyData;

import java.awt.Color;

public class Application {

    public static String APP_NAME = "PEASx";
    public static String DEVICE_ID = "";
    public static long PEASX_USER_ID = 0;
    /** Copied from the stored user and read nowhere. */
    public static long VALID_TILL = 0;

    public static long COMPANY_ID = 0;
    /** Host of the database server; this machine unless the company says otherwise. */
    public static String HOST = "localhost";
    /** "YES" opens the login window at start. */
    public static String USE_LOGIN = "NO";
    public static String USERNAME = "";
    public static String FISCAL_YEAR = "";
    public static String DATE_FORMAT = "dd-MM-yyyy";
    public static Color FRAME_TRANSPARENT = new Color(240, 240, 240, 100);

    /** Folder of the runtime data: the Derby databases and the local config store. */
    public static String DATA_DIR = System.getProperty("tailorb.data", "data");

    /** The current company's details, for the report scriptlets. */
    public static CompanyDetail getCompany() {
        return CompanyData.getCompany();
    }

}
