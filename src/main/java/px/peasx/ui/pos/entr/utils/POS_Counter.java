/*
 * Adds an inventory item to the invoice at quantity one, or bumps the quantity of the row already
 * holding it. The line is priced through POS_ItemCalculator and the resulting voucher is handed to
 * POS_Components.
 */
package px.peasx.ui.pos.entr.utils;

import java.math.BigDecimal;

import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;

public class POS_Counter {

    public POS_Counter(POS_Components components, boolean taxIsInclusive) {

        this.components = components;
        this.taxIsInclusive = taxIsInclusive;

    }

    double QNTY = 1;
    double PRICE = 0;
    boolean taxIsInclusive = false;

    ViewInventory inventory;
    POS_Components components;
    POS_ItemCalculator calculator;

    /**
     * Must be called before addItem, which reads the item id and prices from this inventory.
     */
    public POS_Counter setInventory(ViewInventory inventory) {
        this.inventory = inventory;
        return this;
    }

    /**
     * An existing row is re-priced at its billed quantity plus one and replaced in place;
     * otherwise a new row at quantity one is added. Example: a row billed 2 becomes 3.
     */
    public synchronized void addItem() {

        int row = components.getPosItems().alreadyAdded(inventory.getItemId());

        if (row > -1) {

            // Means item already exists
            //update in UI
            QNTY = components.getPosItems().getItemList().get(row).getQntyBilled() + 1;

            // Calculate
            calculate();

            // update item
            updateItem(row);

        } else {

            // Means first time addition
            QNTY = 1;

            // Calculate
            calculate();

            // And Add
            components.addItem(getInvVoucher());

        }

    }

    private void updateItem(int index) {

        components.updateItem(getInvVoucher(), index);

    }

    private InvVoucher getInvVoucher() {

        return Pos_EntryUI.toVoucher(components, inventory, calculator);
    }

    private void calculate() {

        // The price matching the tax mode is chosen so the calculator receives it in the form it
        // expects.
        PRICE = taxIsInclusive ? inventory.getPriceWithTaxSU() : inventory.getPriceWithoutTaxSU();

        calculator = new POS_ItemCalculator(taxIsInclusive);

        calculator.setInputPrice(BigDecimal.valueOf(PRICE));
        calculator.setQntyB(new BigDecimal(QNTY));
        calculator.setQntyS(new BigDecimal(QNTY));
        calculator.setQntyU(BigDecimal.ZERO);

        calculator.setItemDisPercentage(BigDecimal.ZERO);
        calculator.setTaxPercentage(BigDecimal.valueOf(inventory.getTaxPercentage()));
        calculator.setCessPercentage(BigDecimal.valueOf(inventory.getCessPercentage()));

        calculator.calculate();

    }

}
