/*
 * Opens the shared preference form on the purchase rows, ids PRCH_ENABLE_ITEM_DISCOUNT through
 * PRCH_PRICE_IS_INCL_TAX inclusive.
 */
package px.peasx.ui.extr.prefs;

import px.peasx.db.models.data.PreferenceNos;

/**
 * Purchase > Purchase Configuration: the purchase preferences.
 */
public class PrefSetup_Purchase extends Preference_Setup {

    public PrefSetup_Purchase() {
        super("Purchase Configuration", PreferenceNos.PRCH_ENABLE_ITEM_DISCOUNT, PreferenceNos.PRCH_PRICE_IS_INCL_TAX);
    }

}
