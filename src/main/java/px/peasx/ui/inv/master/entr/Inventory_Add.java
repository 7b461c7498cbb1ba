/*
 * Builds a two-column form for a new item from the inventory preferences. On save it writes an
 * item master, a pricing row and an opening stock row together. The constructor fills every combo
 * first, then adds label and field pairs whose grid position comes from the shared cells counter,
 * then puts the message and save button on the next free line. save checks the name, derives the
 * unit conversion, the prices with and without tax and the sub-unit stock from the fields, and
 * passes the three records to InventorySave.createNew. On success it clears the text fields.
 */
package px.peasx.ui.inv.master.entr;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.utils.xtra.KeyValue;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.models.Statutory;
import px.peasx.db.db.inv.category.CategoryList;
import px.peasx.db.db.inv.category.CategoryLoader;
import px.peasx.db.db.inv.godown.GodownLoader;
import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.db.inv.units.UnitLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.InvUnit;

import uiAction.focus.CBox;
import uiAction.focus.TField;

import uistyle.tf.TextField;

/**
 * New item form. It shows the fields the inventory preferences enable: group and category
 * (1015), alternate unit (1009), HSN and tax class (1007), MRP and price (1005), opening stock
 * (1002), batch and expiry (1003), godown (1004). A hidden field keeps its default: the root
 * group 1, godown 1, the tax class of preference 1008. Prices and opening stock are typed per
 * unit, prices with tax when preference 1010 says so; stock is kept in sub-units, UNIT_CONVERSION
 * of them to a unit.
 */
public class Inventory_Add extends JInternalFrame {

    JTextField tfCode = new TextField().text(), tfName = new TextField().text(), tfHsn = new TextField().text();
    JTextField tfConversion = new TextField().decimal(), tfCost = new TextField().decimal(), tfMrp = new TextField().decimal();
    JTextField tfPrice = new TextField().decimal(), tfStock = new TextField().decimal(), tfBatch = new TextField().text();
    JComboBox<KeyValue> cbGroup = new JComboBox<>(), cbCategory = new JComboBox<>(), cbTax = new JComboBox<>(), cbGodown = new JComboBox<>();
    JComboBox<String> cbUnit = new JComboBox<>(), cbAltUnit = new JComboBox<>();
    JXDatePicker dpExpiry = new JXDatePicker();
    JButton Btn_Save = new JButton("SAVE");
    JLabel L_Message = new JLabel(" ");
    /**
     * Active tax classes in id order; cbTax is filled from this list in the same order, so its
     * selected index is an index into this list.
     */
    ArrayList<Statutory> taxes = new DbList<>(Statutory.class).setQuery("SELECT * FROM STATUTORY_MASTER WHERE IS_ACTIVE = 'Y' ORDER BY ID").getAll();
    /**
     * Index i of cbUnit is units.get(i); cbAltUnit has a blank first entry, so its index i is
     * units.get(i - 1).
     */
    ArrayList<InvUnit> units = UnitLoader.getUnits();
    /**
     * Count of label and field pairs placed so far: cells / 2 is the grid line and cells % 2 the
     * side (0 left, 1 right).
     */
    int cells = 0;

    public Inventory_Add() {
        super("New Item", true, false, true);
        getContentPane().setLayout(new GridBagLayout());
        // Hidden combos are filled too; adding to an empty JComboBox selects the first item, so a
        // hidden combo still gives its first id, not the fallback of id().
        loadLists();
        row("Item Code", tfCode);
        row("Item Name", tfName);
        if (on(PreferenceNos.INV_ENABLE_ITEM_GROUP)) {
            row("Group", cbGroup);
            row("Category", cbCategory);
        }
        row("Unit", cbUnit);
        if (on(PreferenceNos.INV_ALTERNATE_UNIT)) {
            row("Alternate Unit", cbAltUnit);
            row("Alt. Units per Unit", tfConversion);
        }
        if (on(PreferenceNos.INV_ENABLE_TAX)) {
            row("HSN Code", tfHsn);
            row("Tax Class", cbTax);
        }
        row("Cost", tfCost);
        if (on(PreferenceNos.INV_HAS_PRICE)) {
            row("MRP", tfMrp);
            row("Price", tfPrice);
        }
        if (on(PreferenceNos.INV_MAINTAIN_STOCK)) {
            row("Opening Stock", tfStock);
        }
        if (on(PreferenceNos.INV_MAINTAIN_BATCH)) {
            row("Batch No", tfBatch);
            row("Expiry Date", dpExpiry);
        }
        if (on(PreferenceNos.INV_MULTIPLE_GODOWN)) {
            row("Godown", cbGodown);
        }
        // Rounds an odd count up, so that, for example, 7 pairs become 8 and the message and
        // button start a new line (gridy 4) instead of sharing the last one.
        cells += cells % 2;
        L_Message.setFont(new Font("Tahoma", Font.PLAIN, 14));
        place(L_Message, 0, 3);
        // The message spans columns 0 to 2 and the button takes column 3 on the same line.
        place(Btn_Save, 3, 1);
        Btn_Save.addActionListener(e -> save());
    }

    private boolean on(int pref) {
        // Only an exact YES counts as on; any other stored value, including lower case, counts as
        // off.
        return Preference.getValue(pref).equals("YES");
    }

    private void loadLists() {
        new CategoryLoader().getGroups().getList().forEach(g -> cbGroup.addItem(new KeyValue(g.getId(), g.getCategoryName())));
        // The listener is attached after the groups are added, so the explicit call below loads
        // the categories of the first group.
        cbGroup.addActionListener(e -> loadCategories());
        loadCategories();
        // The blank first entry means no alternate unit; save relies on this offset of one.
        cbAltUnit.addItem("");
        units.forEach(u -> {
            cbUnit.addItem(u.getUnitName());
            cbAltUnit.addItem(u.getUnitName());
        });
        taxes.forEach(t -> {
            cbTax.addItem(new KeyValue(t.getId(), t.getTaxName()));
            // The preference holds a tax id as text. The matching class becomes selected; with no
            // match, the first class added stays selected.
            if (String.valueOf(t.getId()).equals(Preference.getValue(PreferenceNos.INV_DEFAULT_TAX))) {
                cbTax.setSelectedIndex(cbTax.getItemCount() - 1);
            }
        });
        new GodownLoader().getActiveGodowns().forEach(g -> cbGodown.addItem(new KeyValue(g.getId(), g.getGodownName())));
        dpExpiry.setFormats(Application.DATE_FORMAT);
        // No date at first; save stores a missing date as expiry 0.
        dpExpiry.setDate(null);
    }

    private void loadCategories() {
        cbCategory.removeAllItems();
        if (cbGroup.getSelectedItem() != null) {
            // Runs on each group change; the list is cleared first so that categories of the
            // previous group do not remain.
            new CategoryList().loadCategory(id(cbGroup, 0)).getList().forEach(c -> cbCategory.addItem(new KeyValue(c.getId(), c.getCategoryName())));
        }
    }

    /** A label and its field, two to a line; Enter moves to the next field. */
    private void row(String label, JComponent c) {
        JLabel l = new JLabel(label);
        l.setLabelFor(c);
        l.setFont(new Font("Tahoma", Font.PLAIN, 14));
        place(l, (cells % 2) * 2, 1);
        place(c, (cells % 2) * 2 + 1, 1);
        // Incremented only after both place calls, because place reads cells for the line.
        cells++;
        if (c instanceof JTextField) {
            new TField((JTextField) c).moveToNextOnEnter();
        } else if (c instanceof JComboBox) {
            new CBox((JComboBox<?>) c).moveToNextOnEnter();
        }
    }

    private void place(JComponent c, int x, int width) {
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = x;
        gc.gridy = cells / 2;
        gc.gridwidth = width;
        gc.fill = GridBagConstraints.BOTH;
        // Columns 1 and 3, which hold the fields, take the extra width; the label columns 0 and 2
        // keep their size.
        gc.weightx = x % 2;
        gc.ipadx = 5;
        gc.ipady = 5;
        gc.insets = new Insets(4, 10, 4, 10);
        if (c instanceof JTextField) {
            ((JTextField) c).setColumns(14);
        }
        getContentPane().add(c, gc);
    }

    private static long id(JComboBox<KeyValue> box, long none) {
        // Returns none when nothing is selected, as with an empty combo.
        return box.getSelectedItem() == null ? none : ((KeyValue) box.getSelectedItem()).getLong();
    }

    private static double num(JTextField tf) {
        // A blank field reads as 0; any other text goes to Double.parseDouble.
        return tf.getText().trim().isEmpty() ? 0 : Double.parseDouble(tf.getText().trim());
    }

    /** {with tax, without tax} of a value that includes tax when inclusive is set. */
    private static double[] taxed(double value, double rate, boolean inclusive) {
        // At rate 18, an inclusive value of 118 gives {118, 100}, and an exclusive value of 100
        // also gives {118, 100}.
        return inclusive ? new double[]{value, value * 100 / (100 + rate)} : new double[]{value * (100 + rate) / 100, value};
    }

    private void save() {
        String name = tfName.getText().trim().toUpperCase();
        // Names are stored in upper case, and the check for an existing name uses that upper-case
        // form.
        if (name.isEmpty() || new InventoryLoader().ItemNameExists(name)) {
            L_Message.setForeground(Color.RED);
            L_Message.setText(name.isEmpty() ? "Item name cannot be empty." : name + " exists already.");
            tfName.grabFocus();
            return;
        }
        // An alternate unit counts only with a positive conversion. Otherwise the conversion is 1
        // and no alternate unit is stored, so each per-sub-unit value equals its per-unit value.
        boolean alt = cbAltUnit.getSelectedIndex() > 0 && num(tfConversion) > 0;
        double conversion = alt ? num(tfConversion) : 1;
        String unit = cbUnit.getSelectedIndex() < 0 ? "" : units.get(cbUnit.getSelectedIndex()).getUnitName();

        long invId = AutoIncrement.get().getId();
        InvMaster master = new InvMaster();
        master.setId(invId);
        master.setItemCode(tfCode.getText().trim().toUpperCase());
        master.setItemName(name);
        master.setGroupId(id(cbGroup, 1));
        master.setCategoryId(id(cbCategory, 1));
        master.setHsnCode(tfHsn.getText().trim());
        master.setSupplyType(Preference.getValue(PreferenceNos.INV_DEFAULT_SUPPLY_TYPE));
        master.setMaintainStock(on(PreferenceNos.INV_MAINTAIN_STOCK) ? "YES" : "NO");
        master.setMaintainBatch(on(PreferenceNos.INV_MAINTAIN_BATCH) ? "YES" : "NO");
        master.setEnableTax(on(PreferenceNos.INV_ENABLE_TAX) ? "YES" : "NO");
        master.setUnit(unit);
        master.setAltUnit(alt ? units.get(cbAltUnit.getSelectedIndex() - 1).getUnitName() : "");
        master.setUnitConversion(conversion);
        // The decimal scale comes from the unit stock is counted in: the alternate unit when set,
        // else the main unit. It is 0 when no unit is chosen (index -1).
        int stockUnit = alt ? cbAltUnit.getSelectedIndex() - 1 : cbUnit.getSelectedIndex();
        master.setUnitDecimalScale(stockUnit < 0 ? 0 : units.get(stockUnit).getDecimalScale());

        // Math.max turns no selection (-1) into the first tax class.
        Statutory tax = taxes.get(Math.max(0, cbTax.getSelectedIndex()));
        // Cess is added to the tax rate before prices are split; for example, 12 and 1 give 13.
        double rate = tax.getTaxPercentage() + tax.getCessPercentage();
        boolean inclusive = on(PreferenceNos.INV_PRICE_IS_INCL_TAX);
        double[] cost = taxed(num(tfCost), rate, inclusive);
        double[] sale = taxed(num(tfPrice), rate, inclusive);
        InvPrice price = new InvPrice();
        price.setId(AutoIncrement.get().getId());
        price.setInvId(invId);
        price.setBatchNo(tfBatch.getText().trim());
        price.setExpDate(dpExpiry.getDate() == null ? 0 : dpExpiry.getDateInMillis());
        price.setTaxClass(tax.getId());
        price.setTaxPercentage(tax.getTaxPercentage());
        price.setCessPercentage(tax.getCessPercentage());
        price.setMrp(num(tfMrp));
        // Per-sub-unit values divide by the conversion: an MRP of 120 at 12 sub-units per unit
        // gives 10.
        price.setMrpSU(num(tfMrp) / conversion);
        price.setCostWithTax(cost[0]);
        price.setCostWithTaxSU(cost[0] / conversion);
        price.setCostWithoutTax(cost[1]);
        price.setCostWithoutTaxSU(cost[1] / conversion);
        price.setPriceWithTax(sale[0]);
        price.setPriceWithTaxSU(sale[0] / conversion);
        price.setPriceWithoutTax(sale[1]);
        price.setPriceWithoutTaxSU(sale[1] / conversion);

        InvStock stock = new InvStock();
        stock.setId(AutoIncrement.get().getId());
        stock.setInvId(invId);
        // The stock row is linked to the pricing row by its id and repeats its batch; the item,
        // pricing and stock rows each take their own AutoIncrement id.
        stock.setPricingId(price.getId());
        stock.setBatchNO(price.getBatchNo());
        stock.setGodownId(id(cbGodown, 1));
        // Opening stock is typed per unit and stored in sub-units: 5 units at conversion 12 become
        // 60.
        stock.setOpeningStock(num(tfStock) * conversion);
        stock.setClosingStock(stock.getOpeningStock());
        // Valued at cost without tax per sub-unit. For example, 60 sub-units at a cost of 118
        // including 18% tax (100 per unit, 8.33 per sub-unit) are valued at 500.
        stock.setClosingValue(stock.getClosingStock() * price.getCostWithoutTaxSU());

        // Only a return of 3 from createNew counts as saved.
        boolean saved = new InventorySave().createNew(master, price, stock) == 3;
        L_Message.setForeground(saved ? new Color(0, 102, 102) : Color.RED);
        L_Message.setText(saved ? name + " saved." : name + " could not be saved.");
        if (saved) {
            // Only the text fields and the expiry date are cleared; the group, unit, tax and
            // godown choices carry over to the next item.
            for (JTextField tf : new JTextField[]{tfCode, tfName, tfHsn, tfConversion, tfCost, tfMrp, tfPrice, tfStock, tfBatch}) {
                tf.setText("");
            }
            dpExpiry.setDate(null);
            tfCode.grabFocus();
        }
    }

}
