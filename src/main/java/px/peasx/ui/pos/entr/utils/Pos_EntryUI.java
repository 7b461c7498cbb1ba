/*
 * Lays out a translucent layer holding one item form. It fills the form from a ViewInventory stock
 * row for a new line, or from an existing InvVoucher for an edit, and recalculates the amount with
 * POS_ItemCalculator on every key release. Save builds an InvVoucher through toVoucher, hands it
 * to pos.addItem or pos.updateItem according to editIndex, and closes the layer through its ESCAPE
 * action. Callers either set the row with setInventory and then call loadItemDetails, or call
 * loadForEdit; changing the batch or godown swaps in that stock row.
 */
package px.peasx.ui.pos.entr.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.LinkedHashSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.peasx.db.db.inv.master.InvCustomLoader;
import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.data.PreferenceNos;
import px.peasx.db.models.inv.InvGodown;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

import uiAction.focus.TField;
import uiAction.tfield.TFieldKeys;

import uistyle.tf.TextField;

/**
 * The item entry layer of a counter screen, shown over the frame: batch, godown, quantity, price,
 * discount and tax of one line. Save adds the line, Update replaces the line being edited.
 */
public class Pos_EntryUI {

    POS_Components pos;
    ViewInventory inv;
    /** The list index of the line being edited, or -1 for a new line. */
    int editIndex = -1;
    /**
     * True while showItem refills the combo boxes, whose action events would otherwise reload the
     * stock row mid-fill.
     */
    boolean loading = false;
    DecimalFormat df = new DecimalFormat("0.00");

    JPanel glass = new JPanel(new GridBagLayout()) {
        @Override
        protected void paintComponent(Graphics g) {
            // A black fill at alpha 90 of 255 dims the screen below; the panel is non-opaque, so
            // only this paint shows.
            g.setColor(new Color(0, 0, 0, 90));
            g.fillRect(0, 0, getWidth(), getHeight());
        }
    };
    JPanel box = new JPanel(new GridBagLayout());
    JLabel L_LayerCloser = new JLabel("[x]");
    JTextField TF_ItemCode = new TextField().text();
    JLabel L_ItemName = new JLabel();
    JComboBox<String> Box_Batch = new JComboBox<>();
    JComboBox<String> Box_Godown = new JComboBox<>();
    JTextField TF_Qnty = new TextField().decimal();
    JLabel L_Unit = new JLabel();
    JLabel L_Stock = new JLabel();
    JLabel L_PriceHead = new JLabel();
    JTextField TF_Price = new TextField().decimal();
    JTextField TF_Disc = new TextField().decimal();
    JTextField TF_Tax = new TextField().decimal();
    JLabel L_Amount = new JLabel();
    JButton BtnSave = new JButton("SAVE");
    JButton BtnUpdate = new JButton("UPDATE");

    public Pos_EntryUI(POS_Components pos) {
        this.pos = pos;
        glass.setOpaque(false);
        // the layer takes the clicks meant for the screen below it
        glass.addMouseListener(new MouseAdapter() {
        });
        box.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 102), 2));
        box.setBackground(Color.WHITE);
        // Default constraints centre the form box in the layer.
        glass.add(box, new GridBagConstraints());

        JLabel title = new JLabel("ITEM ENTRY");
        title.setFont(new Font("Tahoma", 0, 20));
        title.setForeground(new Color(0, 102, 102));
        L_LayerCloser.setCursor(new Cursor(Cursor.HAND_CURSOR));
        L_Amount.setFont(new Font("Tahoma", 1, 18));
        add(title, 0, 0, 5);
        add(L_LayerCloser, 5, 0, 1);
        add(new JLabel("CODE"), 0, 1, 1);
        add(TF_ItemCode, 1, 1, 1);
        add(L_ItemName, 2, 1, 4);
        add(new JLabel("BATCH"), 0, 2, 1);
        add(Box_Batch, 1, 2, 1);
        add(new JLabel("GODOWN"), 2, 2, 1);
        add(Box_Godown, 3, 2, 1);
        add(new JLabel("STOCK"), 4, 2, 1);
        add(L_Stock, 5, 2, 1);
        add(new JLabel("QNTY"), 0, 3, 1);
        add(TF_Qnty, 1, 3, 1);
        add(L_Unit, 2, 3, 1);
        add(L_PriceHead, 0, 4, 1);
        add(TF_Price, 1, 4, 1);
        add(new JLabel("DISC %"), 2, 4, 1);
        add(TF_Disc, 3, 4, 1);
        add(new JLabel("TAX %"), 4, 4, 1);
        add(TF_Tax, 5, 4, 1);
        add(new JLabel("AMOUNT"), 0, 5, 1);
        add(L_Amount, 1, 5, 2);
        // Both buttons share one cell; showButton keeps exactly one visible.
        add(BtnSave, 4, 5, 2);
        add(BtnUpdate, 4, 5, 2);

        // Enter chain: code, quantity, price, discount, tax.
        new TField(TF_ItemCode).moveTo(TF_Qnty);
        new TField(TF_Qnty, TF_ItemCode).moveTo(TF_Price);
        new TField(TF_Price, TF_Qnty).moveTo(TF_Disc);
        new TField(TF_Disc, TF_Price).moveTo(TF_Tax);
        // Enter on tax clicks Save for a new line or Update while editing.
        new TFieldKeys(TF_Tax).setENTER(() -> (editIndex < 0 ? BtnSave : BtnUpdate).doClick());
        // Every key release in these four fields redoes the amount.
        KeyAdapter recalc = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                calculate();
            }
        };
        for (JTextField tf : new JTextField[]{TF_Qnty, TF_Price, TF_Disc, TF_Tax}) {
            tf.addKeyListener(recalc);
        }
        Box_Batch.addActionListener(this::reloadStockRow);
        Box_Godown.addActionListener(this::reloadStockRow);
        // Both buttons run the same save; editIndex decides between adding and replacing.
        BtnSave.addActionListener(e -> save());
        BtnUpdate.addActionListener(e -> save());
        // Reads pos settings, so pos must be configured before this constructor runs.
        resetConfig();
    }

    private void add(Component c, int x, int y, int width) {
        POS_Grid.add(box, c, x, y, width);
    }

    public JPanel getGlassPanel() {
        return glass;
    }

    public JTextField getTF_ItemCode() {
        return TF_ItemCode;
    }

    public JTextField getTF_Qnty() {
        return TF_Qnty;
    }

    public JButton getSaveButton() {
        return BtnSave;
    }

    public JButton getUpdateButton() {
        return BtnUpdate;
    }

    public JLabel getL_LayerCloser() {
        return L_LayerCloser;
    }

    /** A new line of this stock row; loadItemDetails shows it. */
    public void setInventory(ViewInventory inventory) {
        this.inv = inventory;
        // Clears any edit index so a pick after an edit starts a new line.
        this.editIndex = -1;
    }

    public void loadItemDetails() {
        // Needs inv set first; quantity starts at 1 and discount at the item's sale or purchase
        // default.
        showItem();
        TF_Qnty.setText("1");
        TF_Disc.setText(df.format(pos.isLoadSalePrice() ? inv.getDefaultSaleDiscount() : inv.getDefaultPurchaseDiscount()));
        TF_Tax.setText(df.format(inv.getTaxPercentage()));
        // Comes after quantity, discount and tax are filled, since it recalculates the amount from
        // them.
        showPrice();
        showButton();
    }

    /** Opens the line at this list index for a change. */
    public void loadForEdit(int listIndex) {
        InvVoucher vch = pos.getPosItems().getVoucher(listIndex);
        // The stock row is looked up again from the line's item, godown and batch.
        inv = new InventoryLoader().getInventory(vch.getItemId(), vch.getGodownId(), vch.getBatchNo());
        // Set before showButton so Update, not Save, is shown.
        editIndex = listIndex;
        showItem();
        TF_Qnty.setText(vch.getQntyStrBilled());
        // Picks the tax-inclusive or plain price by the policy, so the field holds the same kind
        // of price that showPrice loads for a new line.
        TF_Price.setText(df.format(pos.isInclusiveOfTax() ? vch.getPriceWT() : vch.getPrice()));
        TF_Disc.setText(df.format(vch.getTreadDiscPercent()));
        TF_Tax.setText(df.format(vch.getTaxPercentage()));
        calculate();
        showButton();
    }

    /** Reads the price policy and the discount preference again. */
    public void resetConfig() {
        // Caption and discount field follow the current policy and preference; any value but NO
        // enables the discount.
        L_PriceHead.setText(pos.isInclusiveOfTax() ? "PRICE (INCL. TAX)" : "PRICE");
        int discPref = pos.isLoadSalePrice() ? PreferenceNos.SALE_ENABLE_ITEM_DISCOUNT : PreferenceNos.PRCH_ENABLE_ITEM_DISCOUNT;
        TF_Disc.setEnabled(!Preference.getValue(discPref).equals("NO"));
    }

    private void showItem() {
        loading = true;
        TF_ItemCode.setText(inv.getItemCode());
        L_ItemName.setText(inv.getItemName());
        L_Unit.setText(inv.getUnit());
        Box_Batch.removeAllItems();
        // The LinkedHashSet drops repeated batch names and keeps their first order.
        for (String batch : new LinkedHashSet<>(new InvCustomLoader().getBatchList(inv.getItemId()))) {
            Box_Batch.addItem(batch);
        }
        Box_Batch.setSelectedItem(inv.getBatchNo());
        Box_Godown.removeAllItems();
        // Combo positions follow pos.getGodowns(), so save and reloadStockRow turn the selected
        // index back into an id through pos.getGodownId.
        for (InvGodown g : pos.getGodowns()) {
            Box_Godown.addItem(g.getGodownName());
            // Selects the godown whose id matches the row's.
            if (g.getId() == inv.getGodownId()) {
                Box_Godown.setSelectedIndex(Box_Godown.getItemCount() - 1);
            }
        }
        L_Stock.setText(StockFactory.getCurrentStock(inv));
        loading = false;
    }

    private void showPrice() {
        // Sale screens load the selling price and others the cost, each with or without tax by the
        // policy; for example, a purchase screen including tax shows getCostWithTaxSU.
        double price = pos.isLoadSalePrice()
                ? (pos.isInclusiveOfTax() ? inv.getPriceWithTaxSU() : inv.getPriceWithoutTaxSU())
                : (pos.isInclusiveOfTax() ? inv.getCostWithTaxSU() : inv.getCostWithoutTaxSU());
        TF_Price.setText(df.format(price));
        calculate();
    }

    private void showButton() {
        BtnSave.setVisible(editIndex < 0);
        BtnUpdate.setVisible(editIndex >= 0);
        // Focus lands on quantity with its text selected, so typing replaces it.
        TF_Qnty.requestFocusInWindow();
        TF_Qnty.selectAll();
    }

    /** Another batch or godown: its own stock row and price, when the row exists. */
    private void reloadStockRow(ActionEvent e) {
        // Skips the event while showItem refills, before any row is loaded, or while a combo has
        // no selection.
        if (loading || inv == null || Box_Batch.getSelectedIndex() < 0 || Box_Godown.getSelectedIndex() < 0) {
            return;
        }
        ViewInventory row = new InventoryLoader().getInventory(inv.getItemId(), pos.getGodownId(Box_Godown.getSelectedIndex()), (String) Box_Batch.getSelectedItem());
        // Only a row with an id above 0 replaces inv; otherwise the previous row, stock and price
        // stay, while save still takes godown and batch from the combos.
        if (row.getId() > 0) {
            inv = row;
            L_Stock.setText(StockFactory.getCurrentStock(inv));
            showPrice();
        }
    }

    private POS_ItemCalculator calculate() {
        // Billed and shipped quantities are both the entered quantity; cash discount comes from
        // the master, and cess and MRP from the stock row, so inv must be set.
        POS_ItemCalculator c = new POS_ItemCalculator(pos.isInclusiveOfTax());
        BigDecimal qnty = number(TF_Qnty);
        c.setInputPrice(number(TF_Price));
        c.setQntyB(qnty);
        c.setQntyS(qnty);
        c.setItemDisPercentage(number(TF_Disc));
        c.setCashDiscP(new BigDecimal(pos.getMaster().getCashDiscPercentage()));
        c.setTaxPercentage(number(TF_Tax));
        c.setCessPercentage(new BigDecimal(inv.getCessPercentage()));
        c.setMrp(new BigDecimal(inv.getMrp()));
        c.calculate();
        // The calculator is returned so save reuses the same figures that are shown.
        L_Amount.setText(df.format(c.getBilledAmount()));
        return c;
    }

    /**
     * Blank or unparseable text counts as 0, so 'abc' gives ZERO and '2.5' gives 2.5.
     */
    private BigDecimal number(JTextField tf) {
        try {
            return new BigDecimal(tf.getText().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private void save() {
        POS_ItemCalculator c = calculate();
        // A quantity of 0 or less, unreadable text included, keeps the layer open with focus on
        // quantity.
        if (c.getQntyB().signum() <= 0) {
            TF_Qnty.requestFocusInWindow();
            return;
        }
        InvVoucher vch = toVoucher(pos, inv, c);
        // The combo selections overwrite the godown and batch that toVoucher took from inv.
        vch.setGodownId(pos.getGodownId(Box_Godown.getSelectedIndex()));
        vch.setBatchNo((String) Box_Batch.getSelectedItem());
        if (editIndex < 0) {
            pos.addItem(vch);
        } else {
            pos.updateItem(vch, editIndex);
        }
        // closes the layer through its own Esc action (POS_UIActions.layerActions)
        glass.getActionMap().get("ESCAPE").actionPerformed(null);
    }

    /**
     * A line of this stock row with the calculated figures; quantities are kept as numbers and as
     * plain numeric text (POS_MasterCalculator reads the text), flags come from the master.
     */
    static InvVoucher toVoucher(POS_Components pos, ViewInventory inv, POS_ItemCalculator c) {
        InvVoucherMaster m = pos.getMaster();
        InvVoucher v = new InvVoucher();
        v.setItemId(inv.getItemId());
        v.setPricingId(inv.getPricingId());
        v.setStockId(inv.getId());
        v.setGodownId(inv.getGodownId());
        v.setBatchNo(inv.getBatchNo());
        v.setItemCode(inv.getItemCode());
        v.setItemName(inv.getItemName());
        v.setUnit(inv.getUnit());
        v.setTaxClass(inv.getTaxClass());
        v.setMrp(inv.getMrp());
        v.setQntyBilled(c.getQntyB().doubleValue());
        v.setQntyShipped(c.getQntyS().doubleValue());
        v.setQntyUnbilled(c.getQntyU().doubleValue());
        // stripTrailingZeros with toPlainString gives plain text: 2.500 becomes 2.5 and 10.00
        // becomes 10 rather than 1E+1.
        v.setQntyStrBilled(c.getQntyB().stripTrailingZeros().toPlainString());
        v.setQntyStrShipped(c.getQntyS().stripTrailingZeros().toPlainString());
        v.setQntyStrUnbilled(c.getQntyU().stripTrailingZeros().toPlainString());
        v.setPrice(c.getPrice().doubleValue());
        v.setPriceWT(c.getPriceWT().doubleValue());
        v.setTreadDiscPercent(c.getItemDisPercentage().doubleValue());
        // The per-unit item discount times the billed quantity: 5.00 off on 3 units stores 15.00.
        v.setTreadDiscAmount(c.getItemDisAmount().multiply(c.getQntyB()).doubleValue());
        v.setDiscountedPrice(c.getDiscountedPrice().doubleValue());
        v.setBilledAmount(c.getBilledAmount().doubleValue());
        v.setShippedAmount(c.getShippedAmount().doubleValue());
        v.setUnbilledAmount(c.getUnbilledAmount().doubleValue());
        v.setMrpTotal(c.getMrpTotal().doubleValue());
        v.setTaxPercentage(c.getTaxPercentage().doubleValue());
        v.setTaxAmount(c.getTaxAmount().doubleValue());
        v.setCessPercentage(c.getCessPercentage().doubleValue());
        v.setCessAmount(c.getCessAmount().doubleValue());
        v.setTotalTax(c.getTotalTaxAmount().doubleValue());
        v.setCashDiscPercent(c.getCashDiscP().doubleValue());
        v.setCashDiscAmount(c.getCashDisc().doubleValue());
        // Adds the two stored amounts, so it must follow both setters above.
        v.setTotalDiscAmount(v.getTreadDiscAmount() + v.getCashDiscAmount());
        v.setActualTaxable(c.getActualTaxable().doubleValue());
        v.setActualTaxAmount(c.getActualTaxAmount().doubleValue());
        v.setTotalAmount(c.getTotalAmount().doubleValue());
        // Direction, type and group come from the master so every line follows its voucher.
        v.setInventoryIO(m.getInventoryIo());
        v.setTaxIO(m.getTaxIo());
        v.setVchType(m.getVchType());
        v.setVchGroup(m.getVchGroup());
        return v;
    }

}
