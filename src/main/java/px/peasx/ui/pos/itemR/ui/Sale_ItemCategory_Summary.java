/*
 * Shows sale totals per item for one item category, which the user picks from a combo box.
 * loadCategories asks for the categories sold in the period and refills the box. The categories
 * list keeps the same order as the box entries, so the selected index points back to its record.
 * Picking an entry runs load, which hands the category name and ids to the helper that fills the
 * table. A date change refills the categories, not the table.
 */
package px.peasx.ui.pos.itemR.ui;

import globals.DateSetter;

import java.util.ArrayList;

import javax.swing.JComboBox;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.ui.common.Report_Frame;
import px.peasx.ui.pos.itemR.utils.Sale__Item__Summary__Category;

/**
 * Sales per item of one item category over the period. The category (with its group) is picked
 * from those sold in the period; Enter on an item lists its lines.
 */
public class Sale_ItemCategory_Summary extends Report_Frame {

    Sale__Item__Summary__Category utils = new Sale__Item__Summary__Category(this);
    public JComboBox<String> CB_Category = addTop("CATEGORY", new JComboBox<>());
    /**
     * Index i here belongs to entry i of CB_Category, so the list and the box must always be
     * refilled together.
     */
    ArrayList<InvVoucher> categories = new ArrayList<>();
    DateSetter ds = new DateSetter();

    public Sale_ItemCategory_Summary() {
        super("SALE | ITEM CATEGORY SUMMARY", "ITEM ID", "ITEM CODE", "ITEM NAME", "INVOICE", "QUANTITY", "BILL AMOUNT",
                "DISCOUNT", "TAXABLE VALUE", "TAX AMOUNT", "GRAND TOTAL");
        utils.setupUI(table, addTop("SEARCH", TF_Search));
        utils.setupUI(dateFrom, dateTo, 0, 0);
        utils.setupUI(footField("BILLED"), footField("DISCOUNT"), footField("TAX"), footField("GRAND TOTAL"), foot("LINES"));
        utils.setVoucherType(VoucherSetup.SALE);
        utils.setShortcuts();
        // Refilling the box changes its selection, so this listener also runs while loadCategories
        // empties and refills the box.
        CB_Category.addActionListener(e -> load());
        onDates(this::loadCategories);
        loadCategories();
    }

    void loadCategories() {
        // The list is replaced before the box is refilled, so the selection events fired during
        // the refill look up the new list.
        categories = new VchItemLoader()
                .vchItemCategorySummary(ds.getFirstMillisOfDay(dateFrom), ds.getLastMillisOfDay(dateTo), VoucherSetup.SALE).getList();
        CB_Category.removeAllItems();
        for (InvVoucher c : categories) {
            CB_Category.addItem(c.getItemCategoryName() + " | " + c.getItemGroupName());
        }
    }

    /** With no category picked, the list is emptied. */
    void load() {
        int i = CB_Category.getSelectedIndex();
        InvVoucher c = i > -1 ? categories.get(i) : new InvVoucher();
        utils.setCategoryName(c.getItemCategoryName());
        // The item group id is passed along with the category id, which ties the rows to the
        // category and group pair shown in the entry.
        utils.Load_by_Date(c.getItemCategoryId(), c.getItemGroupId());
    }

}
