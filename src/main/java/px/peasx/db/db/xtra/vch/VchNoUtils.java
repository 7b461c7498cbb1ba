/*
 * Finds the highest active serial number for a voucher type in the current fiscal year and derives
 * the next number and the voucher number from it. Call loadMaxNum before the getters; otherwise
 * they work from slNo's initial 0.
 */
package px.peasx.db.db.xtra.vch;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;

import java.sql.ResultSet;

public class VchNoUtils {

    public void loadMaxNum(String vchTyp) {

        String lastNumber
                = "SELECT SL_NO FROM INV_VOUCHER_MASTER "
                + " WHERE SL_NO = (SELECT MAX(SL_NO) FROM INV_VOUCHER_MASTER "
                + " WHERE FYEAR = ? AND VCH_TYPE = ? AND IS_ACTIVE = 'Y')";

        DbLoader loader = new DbLoader()
                .setQuery(lastNumber)
                .bindParam(1, Application.FISCAL_YEAR)
                .bindParam(2, vchTyp);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                setNum(rs);
            }
        });
    }

    private void setNum(ResultSet rs) {
        try {
            // Only the first row is read. With no matching row, slNo keeps its previous value,
            // which is 0 on a new instance, so getNextNum returns 1.
            if (rs.next()) {
                slNo = rs.getInt("SL_NO");
            }
        } catch (Exception ex) {
            System.out.println("Error: VchNoUtils::setNum() ." + ex.toString());
        }
    }

    public int getMaxNum() {
        return slNo;
    }

    public int getNextNum() {
        return slNo + 1;
    }

    public String getVchNo() {
        // For example, slNo 41 yields the fiscal year followed by "/42".
        return Application.FISCAL_YEAR + "/" + (slNo + 1);
    }

    int slNo = 0;
    String vchType = "";
    String vchNo = "";

}
