package testutil;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

public class SetupData {

    /** A company saved to the local store, which gives it the next id. */
    public static CompanyDetail company(String name) {
        CompanyDetail c = new CompanyDetail();
        c.setCompanyName(name);
        new DB__CompanyConfig().save(c);
        return c;
    }

}
