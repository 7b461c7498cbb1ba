/*
 * Opens the shared preference form on the inventory rows, ids INV_DEFAULT_SUPPLY_TYPE through
 * INV_SALE_IN_ALT_UNIT inclusive.
 */
package px.peasx.ui.extr.prefs;

import px.peasx.db.models.data.PreferenceNos;

/**
 * Setup > Preferences: the inventory preferences.
 */
public class Preference_Setup_Inv extends Preference_Setup {

    public Preference_Setup_Inv() {
        super("Inventory Preferences", PreferenceNos.INV_DEFAULT_SUPPLY_TYPE, PreferenceNos.INV_SALE_IN_ALT_UNIT);
    }

}
