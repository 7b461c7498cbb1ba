package px.tailorb.fyear;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.conn.Kanexon;

import java.io.File;
import java.time.LocalDate;

/**
 * Sets Application.FISCAL_YEAR to the April-March year that holds today, such as "2026-27", and
 * tells whether the current company's database exists in the data folder.
 */
public class DetectFiscalYear {

    public boolean DatabaseExist() {
        LocalDate today = LocalDate.now();
        int year = today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1;
        Application.FISCAL_YEAR = String.format("%d-%02d", year, (year + 1) % 100);
        return new File(Application.DATA_DIR, Kanexon.databaseName()).isDirectory();
    }

}
