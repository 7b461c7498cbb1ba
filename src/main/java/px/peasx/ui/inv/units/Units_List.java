package px.peasx.ui.inv.units;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import javax.swing.JTextField;

import px.peasx.db.db.inv.units.UnitLoader;
import px.peasx.db.models.inv.InvUnit;
import px.peasx.ui.inv.utils.List_Frame;

import uistyle.tf.TextField;

/**
 * The measures of units items are kept in, with the decimals their quantities take, and adding
 * one. The units UnitLoader keeps are reloaded, so new items offer the new unit.
 */
public class Units_List extends List_Frame {

    JTextField tfName = field("Unit", new TextField().text(), 10);
    JTextField tfScale = field("Decimals", new TextField().decimal(), 4);

    public Units_List() {
        super("Measure of Units", "ID", "UNIT", "DECIMALS");
        button("ADD", this::add);
        load();
    }

    @Override
    protected void load() {
        UnitLoader.loadUnits();
        fill(table, UnitLoader.getUnits(), u -> new Object[]{u.getId(), u.getUnitName(), u.getDecimalScale()});
    }

    void add() {
        String name = text(tfName);
        if (empty(name, "Unit")) {
            return;
        }
        InvUnit unit = new InvUnit();
        unit.setId(AutoIncrement.get().getId());
        unit.setUnitName(name);
        unit.setDecimalScale((int) num(tfScale));
        if (added(new DbUpdater().insert(unit), name)) {
            load();
        }
    }

}
