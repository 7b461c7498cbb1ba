package px.peasx.ui.pos.entr.parts;

import px.peasx.db.models.inv.ViewInventory;

/**
 * What the owner of a Glass_ItemPicker does with the picked stock row.
 */
public interface OnItemPicked {

    /** Enter or a click on a row. */
    void process(ViewInventory vInventory);

    /** Ctrl+Enter: the item is to be opened for entry whatever the mode. */
    void processUi(ViewInventory vInventory);

}
