/*
 * Opens the shared preference form on the sale rows, ids SALE_ENABLE_ITEM_DISCOUNT through
 * SALE_PRICE_IS_INCL_TAX inclusive.
 */
package px.peasx.ui.extr.prefs;

import px.peasx.db.models.data.PreferenceNos;

/**
 * Sale > Sales Configuration: the sale preferences.
 */
public class Preference_Setup_Sale extends Preference_Setup {

    public Preference_Setup_Sale() {
        super("Sales Configuration", PreferenceNos.SALE_ENABLE_ITEM_DISCOUNT, PreferenceNos.SALE_PRICE_IS_INCL_TAX);
    }

}
