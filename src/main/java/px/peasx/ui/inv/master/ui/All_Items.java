/*
 * Shows items from InvMinList, the latest list when the search field is blank and a search
 * otherwise, with each item's current stock from StockFactory. The Delete key asks for
 * confirmation and then deletes the selected item through InventorySave, reports the outcome and
 * reloads the list.
 */
package px.peasx.ui.inv.master.ui;

import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import px.peasx.db.db.inv.master.InvMinList;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.ui.inv.utils.List_Frame;

import uiAction.focus.TField;
import uiAction.table.TableKeysAction;

/**
 * The active items with their stock: the latest 500, or those whose name holds the search text or
 * whose code is the search text (Enter in the search field). Delete removes the chosen item.
 */
public class All_Items extends List_Frame {

    public All_Items() {
        super("List of All Items", "ID", "CODE", "ITEM NAME", "GROUP", "CATEGORY", "STOCK");
        new TField(tfSearch).moveTo(table, this::load);
        new TableKeysAction(table).runOnKey(KeyEvent.VK_DELETE, () -> {
            // The dialog opens only when the selected id is above 0; column 2 holds the item name
            // that the dialog shows.
            if (selectedId(table) > 0 && JOptionPane.showConfirmDialog(this, "Delete "
                    + table.getValueAt(table.getSelectedRow(), 2) + "?", "Delete", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                delete();
            }
        });
        entry.add(new JLabel("Enter: search    Del: delete item"));
        load();
    }

    @Override
    protected void load() {
        String text = text(tfSearch);
        fill(table, text.isEmpty() ? new InvMinList().latest() : new InvMinList().search(text), i -> new Object[]{
            i.getItemId(), i.getItemCode(), i.getItemName(), i.getGroupName(), i.getCategoryName(), StockFactory.getCurrentStock(i)});
    }

    void delete() {
        String name = table.getValueAt(table.getSelectedRow(), 2).toString();
        // Any positive result from deleteItem counts as deleted; the list reloads in either case.
        boolean done = new InventorySave().deleteItem(selectedId(table)) > 0;
        message(done ? name + " deleted." : name + " could not be deleted.", !done);
        load();
    }

}
