/*
 * Shows sale totals per item for one item group, which the user picks from a combo box. loadGroups
 * asks for the groups sold in the period and refills the box. The groups list keeps the same order
 * as the box entries, so the selected index maps back to its record. Picking a group runs load,
 * which passes its name and id to the helper that fills the table. A date change refills the
 * groups.
 */
package px.peasx.ui.pos.itemR.ui;

import globals.DateSetter;

import java.util.ArrayList;

import javax.swing.JComboBox;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.ui.common.Report_Frame;
import px.peasx.ui.pos.itemR.utils.Sale__Item__Summary__Group;

/**
 * Sales per item of one item group over the period. The group is picked from those sold in the
 * period; Enter on an item lists its lines.
 */
public class Sale_ItemGroup_Summary extends Report_Frame {

    Sale__Item__Summary__Group utils = new Sale__Item__Summary__Group(this);
    public JComboBox<String> CB_Group = addTop("GROUP", new JComboBox<>());
    /**
     * Element i belongs to entry i of CB_Group.
     */
    ArrayList<InvVoucher> groups = new ArrayList<>();
    DateSetter ds = new DateSetter();

    public Sale_ItemGroup_Summary() {
        super("SALE | ITEM GROUP SUMMARY", "ITEM ID", "ITEM CODE", "ITEM NAME", "INVOICE", "QUANTITY", "BILL AMOUNT",
                "DISCOUNT", "TAXABLE VALUE", "TAX AMOUNT", "GRAND TOTAL");
        utils.setupUI(table, addTop("SEARCH", TF_Search));
        utils.setupUI(dateFrom, dateTo, 0, 0);
        utils.setupUI(footField("BILLED"), footField("DISCOUNT"), footField("TAX"), footField("GRAND TOTAL"), foot("LINES"));
        utils.setVoucherType(VoucherSetup.SALE);
        utils.setShortcuts();
        // Emptying and refilling the box changes its selection, so load also runs during
        // loadGroups.
        CB_Group.addActionListener(e -> load());
        onDates(this::loadGroups);
        loadGroups();
    }

    void loadGroups() {
        // The list is replaced before the box is emptied, so the selection events fired during the
        // refill look up the new list.
        groups = new VchItemLoader().vchItemGroupSummary(ds.getFirstMillisOfDay(dateFrom), ds.getLastMillisOfDay(dateTo), VoucherSetup.SALE)
                .getList();
        CB_Group.removeAllItems();
        for (InvVoucher g : groups) {
            CB_Group.addItem(g.getItemGroupName());
        }
    }

    /** With no group picked, the list is emptied. */
    void load() {
        int i = CB_Group.getSelectedIndex();
        InvVoucher g = i > -1 ? groups.get(i) : new InvVoucher();
        utils.setGroupName(g.getItemGroupName());
        utils.Load_by_Date(g.getItemGroupId());
    }

}
