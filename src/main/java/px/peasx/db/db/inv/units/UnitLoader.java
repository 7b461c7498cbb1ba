package px.peasx.db.db.inv.units;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvUnit;

/**
 * The active measures of units, loaded at start and again after a unit is added.
 */
public class UnitLoader {

    private static ArrayList<InvUnit> UNITS = new ArrayList<>();

    public static void loadUnits() {
        UNITS = new DbList<>(InvUnit.class)
                .setQuery("SELECT * FROM INVENTORY_UNITS WHERE IS_ACTIVE = 'Y' ORDER BY UNIT_NAME")
                .getAll();
    }

    public static ArrayList<InvUnit> getUnits() {
        return UNITS;
    }

}
