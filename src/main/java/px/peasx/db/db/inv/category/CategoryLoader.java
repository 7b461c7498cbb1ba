/*
 * Looks up inventory categories and groups by id, as a full listing or by a name search, in two
 * steps. A selector method stores a DbLoader with its query and bound parameter, and then get or
 * getList runs it and maps the rows into InvCategory. get keeps one mapped model and getList the
 * whole list, each in its own field. The selector must come first, and any selector can be paired
 * with either reader.
 */
package px.peasx.db.db.inv.category;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.OnLoad;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.inv.InvCategory;

public class CategoryLoader implements Q_Category {

    DbLoader loader;
    InvCategory category;
    ArrayList<InvCategory> catList;

    public CategoryLoader() {
       
    }

    public CategoryLoader getById(long id) {
        loader = new DbLoader().setQuery(LOAD_BY_ID).bindParam(1, id);
        return this;
    }

    public CategoryLoader getGroups() {
        loader = new DbLoader().setQuery(SELECT_ALL_GROUPS);
        return this;
    }

    public CategoryLoader searchGroup(String searchText) {
        // Wraps the text in % on both sides so LIKE matches it anywhere in the name; "ab" becomes
        // "%ab%". SEARCH_CATEGORY uses the same wrapping.
        loader = new DbLoader().setQuery(SEARCH_GROUPS).bindParam(1, "%" + searchText + "%");
        return this;
    }

    public CategoryLoader getCategories() {
        loader = new DbLoader().setQuery(SELECT_ALL_CATEGORIES);
        return this;
    }

    public CategoryLoader searchCategory(String searchText) {
        loader = new DbLoader().setQuery(SEARCH_CATEGORY).bindParam(1, "%" + searchText + "%");
        return this;
    }

    public InvCategory get() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                var result = new Result<>(InvCategory.class).setResult(rs).build();
                category = result.getModel();
            }
        });
        return category;
    }

    public ArrayList<InvCategory> getList() {
        loader.load(new OnLoad() {
            @Override
            public void result(ResultSet rs) {
                var result = new Result<>(InvCategory.class).setResult(rs).build();
                catList = result.getList();
            }
        });
        return catList;
    }

}
