/*
 * Shows each godown from GodownLoader with its active flag and adds new godowns by name. add stops
 * on an empty name and otherwise inserts a godown with a fresh AutoIncrement id and only the name
 * set. It reloads the table when added reports success.
 */
package px.peasx.ui.inv.godown;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import javax.swing.JTextField;

import px.peasx.db.db.inv.godown.GodownLoader;
import px.peasx.db.models.inv.InvGodown;
import px.peasx.ui.inv.utils.List_Frame;

import uistyle.tf.TextField;

/**
 * The godowns (locations) stock is kept in, and adding one.
 */
public class Godown_List extends List_Frame {

    JTextField tfName = field("Godown Name", new TextField().text(), 20);

    public Godown_List() {
        super("Godown / Location", "ID", "GODOWN", "ACTIVE");
        button("ADD", this::add);
        load();
    }

    @Override
    protected void load() {
        fill(table, new GodownLoader().getGodowns(), g -> new Object[]{g.getId(), g.getGodownName(), g.getIsActive()});
    }

    void add() {
        String name = text(tfName);
        if (empty(name, "Godown name")) {
            return;
        }
        InvGodown godown = new InvGodown();
        godown.setId(AutoIncrement.get().getId());
        godown.setGodownName(name);
        if (added(new DbUpdater().insert(godown), name)) {
            load();
        }
    }

}
