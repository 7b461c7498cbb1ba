/*
 * Turns stored quantities into display strings. format does the work, and each getter only picks
 * one quantity and the unit settings from an InvStock, ViewInventory or InvVoucher and passes them
 * on.
 */
package px.peasx.db.models.inv;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.peasx.db.models.pos.InvVoucher;

/**
 * Quantities as the stock screens show them. Stock is kept in sub-units; with a conversion above
 * 1 it shows as units and sub-units, 30 at 12 a unit as "2 BOX 6 PCS". A conversion of 0 counts
 * as unset. Negative quantities keep their leading "-".
 */
public class StockFactory {

    /**
     * The sign comes off first and goes back on the whole string. With unit BOX, alternate unit
     * PCS and scale 1, -30.5 at 12 a unit gives "-2 BOX 6.5 PCS": whole units come from the
     * integer quotient, and only the remainder is rounded half-even to the scale. altUnit must not
     * be null, since isEmpty is called on it.
     */
    public static String format(double qnty, String unit, String altUnit, double conversion, int scale) {
        String sign = qnty < 0 ? "-" : "";
        BigDecimal q = BigDecimal.valueOf(Math.abs(qnty));
        if (conversion > 1 && !altUnit.isEmpty()) {
            BigDecimal[] parts = q.divideAndRemainder(BigDecimal.valueOf(conversion));
            return sign + parts[0].toBigInteger() + " " + unit + " "
                    + parts[1].setScale(scale, RoundingMode.HALF_EVEN).toPlainString() + " " + altUnit;
        }
        return sign + q.setScale(scale, RoundingMode.HALF_EVEN).toPlainString() + " " + unit;
    }

    public static String getCurrentStock(ViewInventory inv) {
        return format(inv.getCurrentStock(), inv.getUnit(), inv.getAltUnit(), inv.getUnitConversion(), inv.getUnitDecimalScale());
    }

    public static String getOpeningStock(InvStock stk) {
        return format(stk.getOpeningStock(), stk.getUnit(), stk.getAltUnit(), stk.getUnitConversion(), stk.getUnitDecimalScale());
    }

    public static String getInwardStock(InvStock stk) {
        return format(stk.getInwardStock(), stk.getUnit(), stk.getAltUnit(), stk.getUnitConversion(), stk.getUnitDecimalScale());
    }

    public static String getOutwardStock(InvStock stk) {
        return format(stk.getOutwardStock(), stk.getUnit(), stk.getAltUnit(), stk.getUnitConversion(), stk.getUnitDecimalScale());
    }

    public static String getClosingStock(InvStock stk) {
        return format(stk.getClosingStock(), stk.getUnit(), stk.getAltUnit(), stk.getUnitConversion(), stk.getUnitDecimalScale());
    }

    /**
     * When the voucher's item unit is empty, the voucher's own unit names the quantity; the
     * alternate unit, conversion and scale still come from the item fields.
     */
    public static String getBilledQnty(InvVoucher vch) {
        return format(vch.getQntyBilled(), vch.getItemUnit().isEmpty() ? vch.getUnit() : vch.getItemUnit(),
                vch.getItemAltUnit(), vch.getItemUnitConversion(), vch.getItemUnitScale());
    }

}
