/*
 * Works out the next order serial and order number for the current fiscal year from the highest
 * stored serial among active orders. loadMaxNum must run before the getters; otherwise slNo stays
 * 0 and they yield serial 1.
 */
package px.fashion.db.db.order;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbLoader;

public class OrderNoUtils {

    public void loadMaxNum() {
        String lastNumber = "SELECT SL_NUM FROM FSN_ORDER_MASTER  WHERE SL_NUM = (SELECT MAX(SL_NUM) FROM FSN_ORDER_MASTER  WHERE FYEAR = ? AND IS_ACTIVE = 'Y')";
        DbLoader loader = new DbLoader().setQuery(lastNumber).bindParam(1, Application.FISCAL_YEAR);
        slNo = loader.getIntValue();
    }

    public int getMaxNum() {
        return slNo;
    }

    public int getNextNum() {
        return slNo + 1;
    }

    /**
     * The number is the fiscal year, a slash and the next serial.
     */
    public String getVchNo() {
        return Application.FISCAL_YEAR + "/" + (slNo + 1);
    }

    int slNo = 0;
    String vchType = "";
    String vchNo = "";

}
