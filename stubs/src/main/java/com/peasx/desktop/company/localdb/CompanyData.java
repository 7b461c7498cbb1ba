/*
 * Stand-in for the maker's company library (com.peasx.desktop.company): the current company's
 * details, as kept in the local config store, for prints and reports.
 */
package com.peasx.desktop.company.localdb;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

import com.peasx.desktop.conf.Application;

public class CompanyData {

    public static CompanyDetail getCompany() {
        return new DB__CompanyConfig().getById(Application.COMPANY_ID);
    }

}
