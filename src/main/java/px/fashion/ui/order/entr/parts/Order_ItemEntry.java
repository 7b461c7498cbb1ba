/*
 * Edits one order line for a garment in a small form, then hands the line to the OrderComponent it
 * was opened from and closes. The first constructor starts a new line with quantity 1, taking the
 * stored garment's name, measurement type and making charge. The second loads an existing line by
 * its row in the component's list. initComponents builds the fields and picks the upper or lower
 * measurement lists once. save reads the fields back, recomputes every amount, and either adds the
 * line (row -1) or replaces it at its row.
 */
package px.fashion.ui.order.entr.parts;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import px.fashion.db.db.items.FSNItemLoader;
import px.fashion.db.models.FSNItems;
import px.fashion.db.models.OrderItems;
import px.fashion.ui.order.entr.utils.OrderComponent;
import px.fashion.ui.utils.UIUtils__Form;

import uiAction.focus.TField;

import uistyle.tf.TextField;

/**
 * One garment of an order: quantity, charges, discount (at most the garment's maximum), tax,
 * material cost, the measurements of the garment's type and a note. A new line goes to
 * OrderComponent.addItem, an edited one to updateItem.
 */
public class Order_ItemEntry extends JInternalFrame {

    /**
     * Labels of the upper-garment measurements. Index i here, in GET_UPPER and in SET_UPPER must
     * name the same measurement, because the form pairs them only by position.
     */
    static final String[] UPPER = { "Length", "Chest", "Waist", "Shoulder", "Sleeves", "Cuffs", "Hips", "Neck", "Cross Back" };
    /**
     * Lower-garment labels, kept in step with GET_LOWER and SET_LOWER position by position, as
     * UPPER is with its two lists.
     */
    static final String[] LOWER = { "Length", "Waist", "Hips", "Inside", "High", "Thigh", "Bottom" };
    static final List<Function<OrderItems, String>> GET_UPPER = List.of(OrderItems::getUprLength, OrderItems::getUprChest,
            OrderItems::getUprWaist, OrderItems::getUprShoulder, OrderItems::getUprSleeves, OrderItems::getUprCuffs,
            OrderItems::getUprHips, OrderItems::getUprNeck, OrderItems::getUprCrossBack);
    static final List<BiConsumer<OrderItems, String>> SET_UPPER = List.of(OrderItems::setUprLength, OrderItems::setUprChest,
            OrderItems::setUprWaist, OrderItems::setUprShoulder, OrderItems::setUprSleeves, OrderItems::setUprCuffs,
            OrderItems::setUprHips, OrderItems::setUprNeck, OrderItems::setUprCrossBack);
    static final List<Function<OrderItems, String>> GET_LOWER = List.of(OrderItems::getLwrLength, OrderItems::getLwrWaist,
            OrderItems::getLwrHips, OrderItems::getLwrInside, OrderItems::getLwrHigh, OrderItems::getLwrThigh,
            OrderItems::getLwrBottom);
    static final List<BiConsumer<OrderItems, String>> SET_LOWER = List.of(OrderItems::setLwrLength, OrderItems::setLwrWaist,
            OrderItems::setLwrHips, OrderItems::setLwrInside, OrderItems::setLwrHigh, OrderItems::setLwrThigh,
            OrderItems::setLwrBottom);

    /**
     * The field initializer has already created item, so these values land on it before
     * initComponents reads them back into the fields.
     */
    public Order_ItemEntry(long itemId, OrderComponent oc) {
        this.oc = oc;
        garment = new FSNItemLoader().getById(itemId);
        item.setItemId(itemId);
        item.setItemName(garment.getItemName());
        item.setMeasureType(garment.getMeasurementType());
        item.setOrderedQnty(1);
        item.setMakingCharge(garment.getMakingCharge());
        initComponents();
    }

    /**
     * Loads the line at row from the component's list and keeps row at that index, so save updates
     * that line rather than adding one.
     */
    public Order_ItemEntry(OrderComponent oc, int row) {
        this.oc = oc;
        this.row = row;
        item = oc.getOrderItems().get(row);
        garment = new FSNItemLoader().getById(item.getItemId());
        initComponents();
    }

    private void initComponents() {
        form = new UIUtils__Form(this, "ORDER ITEM", "OK");
        // Any measurement type other than exactly "LOWER", null included, gets the upper lists.
        // save uses the same flag to pick setters that match the fields built here.
        lower = "LOWER".equals(item.getMeasureType());
        form.field("Garment", new JLabel(item.getItemName() + " (" + item.getMeasureType() + ")"), 0, 0);
        form.field("Max Disc. %", new JLabel(Decimals.get2(garment.getMaxDisc())), 2, 0);
        form.field("Quantity", tf_Qty, 0, 1);
        form.field("Making Charge", tf_Charge, 2, 1);
        form.field("Disc. %", tf_Disc, 0, 2);
        form.field("Tax %", tf_Tax, 2, 2);
        form.field("Material Cost", tf_Material, 0, 3);
        tf_Qty.setText(String.valueOf(item.getOrderedQnty()));
        tf_Charge.setText(Decimals.get2(item.getMakingCharge()));
        tf_Disc.setText(Decimals.get2(item.getDiscP()));
        tf_Tax.setText(Decimals.get2(item.getTaxP()));
        tf_Material.setText(Decimals.get2(item.getMaterialCost()));
        String[] names = lower ? LOWER : UPPER;
        List<Function<OrderItems, String>> get = lower ? GET_LOWER : GET_UPPER;
        tf_Measures = new JTextField[names.length];
        for (int i = 0; i < names.length; i++) {
            tf_Measures[i] = new TextField().text();
            tf_Measures[i].setText(get.get(i).apply(item));
            // Places two measurements per row: i % 2 * 2 gives label column 0 or 2, and 4 + i / 2
            // gives the row. The nine upper ones fill rows 4 to 8, the ninth alone at column 0;
            // the seven lower ones fill rows 4 to 7. Row 9 is left for the note.
            form.field(names[i], tf_Measures[i], i % 2 * 2, 4 + i / 2);
            new TField(tf_Measures[i]).moveToNextOnEnter();
        }
        form.field("Note", tf_Note, 0, 9);
        tf_Note.setText(item.getNote());
        for (JTextField tf : new JTextField[] { tf_Qty, tf_Charge, tf_Disc, tf_Tax, tf_Material })
            new TField(tf).moveToNextOnEnter();
        // Enter in the note jumps to OK rather than to another field.
        new TField(tf_Note).moveTo(form.button);
        form.button.addActionListener(e -> save());
        setSize(720, 560);
    }

    private void save() {
        // A blank field counts as 0 and the cast drops any fraction. So 2.7 becomes 2, and a blank
        // quantity fails the check below.
        int qty = (int) num(tf_Qty);
        if (qty < 1) {
            form.message.setForeground(Color.red);
            form.message.setText("Quantity must be at least 1.");
            tf_Qty.grabFocus();
            return;
        }
        // The entered discount is capped at the garment's maximum without a message: 12 with a
        // maximum of 10 stores 10.
        double discP = Math.min(num(tf_Disc), garment.getMaxDisc());
        // Each amount is rounded as soon as it is made, so later steps build on rounded values.
        // For charge 500, quantity 2, discount 5 % and tax 5 %: total 1000.00, discount 50.00,
        // taxable 950.00, tax 47.50, with tax 997.50. Material 200 then makes the line total
        // 1197.50.
        double total = r2(num(tf_Charge) * qty);
        double discA = r2(total * discP / 100);
        double taxable = r2(total - discA);
        double taxA = r2(taxable * num(tf_Tax) / 100);
        item.setOrderedQnty(qty);
        // The unit charge and tax rate are stored as typed, unrounded. Only the derived amounts
        // and the material cost pass through r2.
        item.setMakingCharge(num(tf_Charge));
        item.setTotalMkCharge(total);
        item.setDiscP(discP);
        item.setDiscA(discA);
        item.setTaxableAmount(taxable);
        item.setTaxP(num(tf_Tax));
        item.setTaxA(taxA);
        item.setAmountWithTax(r2(taxable + taxA));
        item.setMaterialCost(r2(num(tf_Material)));
        item.setTotalAmount(r2(taxable + taxA + num(tf_Material)));
        // The garment's per-unit technician payment multiplied by the quantity.
        item.setTechnicianPayable(r2(garment.getTechPayable() * qty));
        List<BiConsumer<OrderItems, String>> set = lower ? SET_LOWER : SET_UPPER;
        // Measurements are stored as trimmed text, each through the setter at the same index as
        // its field.
        for (int i = 0; i < tf_Measures.length; i++)
            set.get(i).accept(item, tf_Measures[i].getText().trim());
        item.setNote(tf_Note.getText());
        // A new line gets its own id and the order master's id. OrderEntry gives the master an id
        // when a customer is chosen, before any garment can be picked.
        if (row < 0) {
            item.setId(AutoIncrement.get().getId());
            item.setMasterId(oc.getOrderMaster().getId());
            item.setIsActive("Y");
            item.setIsDelivered("N");
            oc.addItem(item);
        } else {
            oc.updateItem(row, item);
        }
        doDefaultCloseAction();
    }

    /**
     * Blank or whitespace-only text counts as 0; any other text is trimmed and parsed as a double.
     */
    private static double num(JTextField tf) {
        return tf.getText().trim().isEmpty() ? 0 : Double.parseDouble(tf.getText().trim());
    }

    /**
     * BigDecimal.valueOf works from the double's decimal text, so under HALF_UP 2.675 rounds to
     * 2.68 and 0.125 to 0.13.
     */
    private static double r2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    UIUtils__Form form;
    JTextField tf_Qty = new TextField().decimal(), tf_Charge = new TextField().decimal(), tf_Disc = new TextField().decimal(),
            tf_Tax = new TextField().decimal(), tf_Material = new TextField().decimal(), tf_Note = new TextField().text();
    JTextField[] tf_Measures;
    boolean lower;

    OrderComponent oc;
    /**
     * Starts empty for a new line; the editing constructor replaces it with the component's line.
     */
    OrderItems item = new OrderItems();
    FSNItems garment;
    /**
     * -1 marks a new line; the editing constructor stores the row index that save passes to
     * updateItem.
     */
    int row = -1;

}
