/*
 * Builds a category query with one of the load methods, then runs it with getList, which maps the
 * rows into InvCategory objects. The load methods only store a DbLoader, so one of them must be
 * called before getList, because the loader field starts null.
 */
package px.peasx.db.db.inv.category;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.InvCategory;

public class CategoryList implements Q_Category {

    ArrayList<InvCategory> catList;
    DbLoader loader;

    public CategoryList() {
    }

    public CategoryList loadGroup() {
        loader = new DbLoader().setQuery(SELECT_ALL_GROUPS);
        return this;
    }

    public CategoryList loadCategory() {
        loader = new DbLoader().setQuery(SELECT_ALL_CATEGORIES);
        return this;
    }

    public CategoryList loadCategory(long groupId) {
        loader = new DbLoader().setQuery(SELECT_CATEGORIES).bindParam(1, groupId);
        return this;
    }

    public ArrayList<InvCategory> getList() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                var result = new Result<>(InvCategory.class).setResult(rs).build();
                catList = result.getList();
            }
        });
        // Returns whatever the load callback last stored; the field stays null until a callback
        // has delivered a list.
        return catList;
    }

}
