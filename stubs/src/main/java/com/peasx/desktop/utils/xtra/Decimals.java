/* Stand-in for the maker's helper com.peasx.desktop.utils.xtra.Decimals, written from its callers. */
package com.peasx.desktop.utils.xtra;

import java.text.DecimalFormat;

public class Decimals {

    /** Two decimal places, as the screens show money: 12.5 gives "12.50". */
    public static String get2(double value) {
        return new DecimalFormat("0.00").format(value);
    }

}
