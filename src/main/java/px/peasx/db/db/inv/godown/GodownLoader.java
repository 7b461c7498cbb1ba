/*
 * Reads godowns from INVENTORY_GODOWN as every row, only the rows flagged IS_ACTIVE 'Y', one row
 * by id, or the count of active rows. Each method builds its own DbLoader and maps the rows
 * through Result into InvGodown. List and single results land in fields that start as an empty
 * list and a blank InvGodown. If the callback does not run, a method returns those initial values
 * or whatever an earlier call stored.
 */
package px.peasx.db.db.inv.godown;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.InvGodown;

public class GodownLoader implements Q_InvGodown {

    /**
     * Shared by getGodowns and getActiveGodowns, so a later call replaces the list an earlier call
     * returned in this field.
     */
    ArrayList<InvGodown> list = new ArrayList<>();
    InvGodown godown = new InvGodown();

    public ArrayList<InvGodown> getGodowns() {
        DbLoader loader = new DbLoader().setQuery("SELECT * FROM INVENTORY_GODOWN");
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvGodown> res = new Result<>(InvGodown.class).setResult(rs).build();
                list = res.getList();
            }
        });
        return list;
    }

    public ArrayList<InvGodown> getActiveGodowns() {
        DbLoader loader = new DbLoader().setQuery("SELECT * FROM INVENTORY_GODOWN WHERE IS_ACTIVE = 'Y' ");
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvGodown> res = new Result<>(InvGodown.class).setResult(rs).build();
                list = res.getList();
            }
        });
        return list;
    }
    
    public InvGodown getGodown(long id){
        DbLoader loader = new DbLoader().setQuery("SELECT * FROM INVENTORY_GODOWN WHERE ID = ? ").bindParam(1, id);
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                Result<InvGodown> res = new Result<>(InvGodown.class).setResult(rs).build();
                godown = res.getModel();
            }
        });
        return godown;
    }
    
    public int getGodownCount(){
        DbLoader loader = new DbLoader().setQuery("SELECT COUNT(*) AS TOTAL FROM INVENTORY_GODOWN WHERE IS_ACTIVE = 'Y' ");
        // Counts only active godowns, the same filter getActiveGodowns uses.
        return loader.getCount();
    }
}
