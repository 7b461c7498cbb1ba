/*
 * Lists item groups in the main table and the categories of the selected group in a second table,
 * and adds new groups or categories from one name field. Both kinds are InvCategory records; add
 * stores group id 1 for a group and the selected group's id for a category. Selecting a group
 * refreshes the category table, and load refreshes groups and then categories, because the group
 * selection may have changed.
 */
package px.peasx.ui.inv.category.ui;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.JTextField;

import px.peasx.db.db.inv.category.CategoryList;
import px.peasx.db.db.inv.category.CategoryLoader;
import px.peasx.db.models.inv.InvCategory;
import px.peasx.ui.inv.utils.List_Frame;

import uistyle.tf.TextField;

/**
 * Item groups, and the categories of the chosen group. A group hangs under the root group 1, a
 * category under its group.
 */
public class Inventory_Group_List extends List_Frame {

    JTable categories = addTable("ID", "CATEGORY");
    JTextField tfName = field("Name", new TextField().text(), 20);

    public Inventory_Group_List() {
        super("Item Groups / Categories", "ID", "GROUP");
        button("ADD GROUP", () -> add(1));
        // An id of 0 from selectedId is treated as no group, and add then refuses with a message.
        button("ADD CATEGORY", () -> add(selectedId(table)));
        onSelect(table, this::loadCategories);
        load();
    }

    @Override
    protected void load() {
        fill(table, new CategoryLoader().getGroups().getList(), g -> new Object[]{g.getId(), g.getCategoryName()});
        loadCategories();
    }

    void loadCategories() {
        long groupId = selectedId(table);
        // With no group (id 0) the category table is emptied instead of queried.
        fill(categories, groupId == 0 ? new ArrayList<InvCategory>() : new CategoryList().loadCategory(groupId).getList(),
                c -> new Object[]{c.getId(), c.getCategoryName()});
    }

    /** Adds a group under the root (1), or a category under the chosen group. */
    void add(long parentId) {
        String name = text(tfName);
        // Checked before the name, so a category with no group is refused whatever name was typed.
        if (parentId == 0) {
            message("Choose the group of the category first.", true);
            return;
        }
        if (empty(name, "Name")) {
            return;
        }
        InvCategory cat = new InvCategory();
        cat.setId(AutoIncrement.get().getId());
        cat.setGroupId(parentId);
        cat.setCategoryName(name);
        if (added(new DbUpdater().insert(cat), name)) {
            // A new group changes the group table, so both tables reload; a new category only
            // needs its group's list refreshed.
            if (parentId == 1) {
                load();
            } else {
                loadCategories();
            }
        }
    }

}
