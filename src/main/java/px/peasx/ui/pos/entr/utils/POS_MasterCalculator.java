/*
 * Recomputes every line of the current POS voucher and then the voucher totals. Each item's price
 * (with-tax or net, chosen by the flag captured at construction), its quantities, its discount,
 * tax and cess, and the master's cash discount percent go into a fresh POS_ItemCalculator. The
 * results are copied back onto the item, which is stored again at its index. The item list totals
 * are then recalculated, followed by the master.
 */
package px.peasx.ui.pos.entr.utils;

import java.math.BigDecimal;

import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

public class POS_MasterCalculator {

    POS_Components pos;
    InvVoucherMaster master;
    POS_ItemCalculator itemCalculator;
    /**
     * Read once in the constructor, so a later change on the components is not seen by this
     * instance.
     */
    boolean inclusiveOfTax;

    public POS_MasterCalculator(POS_Components pos) {
        this.pos = pos;
        this.master = pos.getMaster();
        this.inclusiveOfTax = pos.isInclusiveOfTax();
    }

    public void calculateAll() {
        System.out.println("tax is inclusive: " + inclusiveOfTax);

        for (int i = 0; i < pos.getPosItems().getItemCount(); i++) {

            InvVoucher inv = pos.getPosItems().getVoucher(i);

            // A new calculator for each line, so no value from the previous line carries over.
            itemCalculator = new POS_ItemCalculator(inclusiveOfTax);
            itemCalculator.setInputPrice((inclusiveOfTax == true) ? new BigDecimal(inv.getPriceWT()) : new BigDecimal(inv.getPrice()));
            // The quantities come from strings; new BigDecimal(String) throws
            // NumberFormatException on a blank or non-numeric value, which stops the loop partway
            // through.
            itemCalculator.setQntyB(new BigDecimal(inv.getQntyStrBilled()));
            itemCalculator.setQntyS(new BigDecimal(inv.getQntyStrShipped()));
            itemCalculator.setQntyU(new BigDecimal(inv.getQntyStrUnbilled()));
            itemCalculator.setItemDisPercentage(new BigDecimal(inv.getTreadDiscPercent()));
            itemCalculator.setCashDiscP(new BigDecimal(master.getCashDiscPercentage()));
            itemCalculator.setTaxPercentage(new BigDecimal(inv.getTaxPercentage()));
            itemCalculator.setCessPercentage(new BigDecimal(inv.getCessPercentage()));
            itemCalculator.calculate();

            inv.setCashDiscPercent(itemCalculator.getCashDiscP().doubleValue());
            inv.setCashDiscAmount(itemCalculator.getCashDisc().doubleValue());
            inv.setTaxAmount(itemCalculator.getTaxAmount().doubleValue());
            inv.setCessAmount(itemCalculator.getCessAmount().doubleValue());
            inv.setTotalTax(itemCalculator.getTotalTaxAmount().doubleValue());
            inv.setActualTaxable(itemCalculator.getActualTaxable().doubleValue());
            inv.setActualTaxAmount(itemCalculator.getActualTaxAmount().doubleValue());

            System.out.println("Taxable Value: " + inv.getActualTaxable());

            // Stores the updated item back at the same index.
            pos.getPosItems().getItemList().set(i, inv);
        }

        // Runs only after the loop, so both totals see every recomputed line; item totals are
        // calculated before the master's.
        pos.getPosItems().calculateTotal();
        pos.calculateMaster();

    }

}
