package px.peasx.db.db.inv.godown;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvGodown;

/**
 * The active godowns, as the entry screens offer them.
 */
public class Godowns {

    public static ArrayList<InvGodown> getList() {
        return new GodownLoader().getActiveGodowns();
    }

}
