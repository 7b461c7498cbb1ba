/*
 * Computes one invoice line from a unit price, quantities, an item discount, and tax and cess
 * percentages. Callers set inputs through the setters, call calculate, then read results through
 * the getters; nothing is recomputed when an input changes later. The tax mode fixed at
 * construction decides whether the input price includes tax. calculate first derives the other
 * price, then the discount and line amounts, and finally the cash discount and tax on the taxable
 * value.
 */
package px.peasx.ui.pos.entr.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class POS_ItemCalculator {

    /**
     * The constructor's value replaces the field's default of true, since field initializers run
     * before the constructor body.
     */
    public POS_ItemCalculator(boolean inclusiveOfTax) {
        this.inclusiveOfTax = inclusiveOfTax;
    }

    boolean inclusiveOfTax = true;

    BigDecimal ONE_HUNDRED = new BigDecimal("100");

    /**
     * Inputs and results share these fields; all start at zero, so an unset percentage or quantity
     * contributes nothing.
     */
    BigDecimal taxPercentage = BigDecimal.ZERO;
    BigDecimal cessPercentage = BigDecimal.ZERO;
    BigDecimal totalTaxP = BigDecimal.ZERO;
    BigDecimal taxAmount = BigDecimal.ZERO;
    BigDecimal cessAmount = BigDecimal.ZERO;
    BigDecimal totalTaxAmount = BigDecimal.ZERO;

    BigDecimal qntyB = BigDecimal.ZERO;
    BigDecimal qntyS = BigDecimal.ZERO;
    BigDecimal qntyU = BigDecimal.ZERO;
    BigDecimal mrp = BigDecimal.ZERO;
    BigDecimal price = BigDecimal.ZERO;
    BigDecimal priceWT = BigDecimal.ZERO;

    BigDecimal itemDisPercentage = BigDecimal.ZERO;
    BigDecimal itemDisAmount = BigDecimal.ZERO;
    BigDecimal discountedPrice = BigDecimal.ZERO;

    BigDecimal billedAmount = BigDecimal.ZERO;
    BigDecimal shippedAmount = BigDecimal.ZERO;
    BigDecimal unbilledAmount = BigDecimal.ZERO;
    BigDecimal mrpTotal = BigDecimal.ZERO;

    BigDecimal cashDiscP = BigDecimal.ZERO;
    BigDecimal cashDisc = BigDecimal.ZERO;
    BigDecimal totalDisc = BigDecimal.ZERO;
    BigDecimal actualTaxable = BigDecimal.ZERO;
    BigDecimal actualTaxAmount = BigDecimal.ZERO;
    BigDecimal totalAmount = BigDecimal.ZERO;

    /**
     * Inclusive example: 118 at 18% tax and 0% cess gives 18/118 = 0.152542 at six places, a tax
     * part of 17.999956, and a net price of 100.00 after rounding to two places. Exclusive
     * example: net 100 at 18% gives 118.00.
     */
    public void calculate() {

        if (inclusiveOfTax) {

            // Both Tax and cess are inclusive
            BigDecimal taxP = taxPercentage.add(cessPercentage);

            BigDecimal ta = taxP.divide((ONE_HUNDRED.add(taxP)), 6, RoundingMode.HALF_EVEN).multiply(priceWT);
            this.price = priceWT.subtract(ta).setScale(2, RoundingMode.HALF_EVEN);

            hasTax();
            masterTax();
        } else {

            BigDecimal taxP = taxPercentage.add(cessPercentage);
            BigDecimal taxA = taxP.divide(ONE_HUNDRED, 6, RoundingMode.HALF_EVEN).multiply(price);
            this.priceWT = price.add(taxA).setScale(2, RoundingMode.HALF_EVEN);

            noTax();
            masterTax();
        }

    }

    /**
     * Line amounts use the tax-inclusive price, so totalAmount strips tax back out of the billed
     * amount with rate over (100 plus rate). Example: 118 with 10% discount is 106.2, times 2 is
     * 212.4, leaving about 180.00; results are not rounded.
     */
    private void hasTax() {

        itemDisAmount = itemDisPercentage.divide(ONE_HUNDRED, 6, RoundingMode.HALF_EVEN).multiply(priceWT);
        discountedPrice = priceWT.subtract(itemDisAmount);

        billedAmount = discountedPrice.multiply(qntyB);
        shippedAmount = discountedPrice.multiply(qntyS);
        unbilledAmount = discountedPrice.multiply(qntyU);
        mrpTotal = mrp.multiply(qntyU);

        totalTaxP = this.taxPercentage.add(cessPercentage);

        BigDecimal ta = totalTaxP.divide((ONE_HUNDRED.add(totalTaxP)), 6, RoundingMode.HALF_EVEN).multiply(billedAmount);
        totalAmount = billedAmount.subtract(ta);

    }

    /**
     * With a net price the billed amount already excludes tax, so it becomes totalAmount
     * unchanged.
     */
    private void noTax() {

        itemDisAmount = itemDisPercentage.divide(ONE_HUNDRED, 6, RoundingMode.HALF_EVEN).multiply(price);
        discountedPrice = price.subtract(itemDisAmount);

        billedAmount = discountedPrice.multiply(qntyB);
        shippedAmount = discountedPrice.multiply(qntyS);
        unbilledAmount = discountedPrice.multiply(qntyU);
        mrpTotal = mrp.multiply(qntyU);

        totalAmount = billedAmount;

    }

    /**
     * Runs after either branch on totalAmount, which is net of tax in both modes. Cash discount is
     * taken off first and tax and cess are charged on the remainder, so cash discount lowers the
     * tax. Example: 1000 with 2% cash discount leaves 980 taxable and 176.4 tax at 18%.
     */
    private void masterTax() {

        cashDisc = cashDiscP.divide(ONE_HUNDRED, 6, RoundingMode.HALF_EVEN).multiply(totalAmount);
        actualTaxable = totalAmount.subtract(cashDisc);

        System.out.println("Actual Taxables: " + actualTaxable.doubleValue());

        taxAmount = taxPercentage.divide((ONE_HUNDRED), 6, RoundingMode.HALF_EVEN).multiply(actualTaxable);
        cessAmount = cessPercentage.divide((ONE_HUNDRED), 6, RoundingMode.HALF_EVEN).multiply(actualTaxable);
        totalTaxAmount = taxAmount.add(cessAmount);

        actualTaxAmount = totalTaxAmount;

    }

    // Setters Getters
    public void setQntyB(BigDecimal qntyB) {
        this.qntyB = qntyB;
    }

    public void setQntyS(BigDecimal qntyS) {
        this.qntyS = qntyS;
    }

    public void setQntyU(BigDecimal qntyU) {
        this.qntyU = qntyU;
    }

    public void setMrp(BigDecimal mrp) {
        this.mrp = mrp;
    }

    /**
     * The price goes into whichever field matches the tax mode, and calculate derives the other
     * one.
     */
    public void setInputPrice(BigDecimal inputPrice) {
        if (inclusiveOfTax) {
            this.priceWT = inputPrice;
        } else {
            this.price = inputPrice;
        }
    }

    public void setTaxPercentage(BigDecimal taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setCessPercentage(BigDecimal cessPercentage) {
        this.cessPercentage = cessPercentage;
    }

    public void setItemDisPercentage(BigDecimal itemDisPercentage) {
        this.itemDisPercentage = itemDisPercentage;
    }

    public void setCashDiscP(BigDecimal cashDiscP) {
        this.cashDiscP = cashDiscP;
    }

    public BigDecimal getTaxPercentage() {
        return taxPercentage;
    }

    public BigDecimal getCessPercentage() {
        return cessPercentage;
    }

    public BigDecimal getTotalTaxP() {
        return totalTaxP;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public BigDecimal getCessAmount() {
        return cessAmount;
    }

    public BigDecimal getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public BigDecimal getQntyB() {
        return qntyB;
    }

    public BigDecimal getQntyS() {
        return qntyS;
    }

    public BigDecimal getQntyU() {
        return qntyU;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getPriceWT() {
        return priceWT;
    }

    public BigDecimal getItemDisPercentage() {
        return itemDisPercentage;
    }

    public BigDecimal getItemDisAmount() {
        return itemDisAmount;
    }

    public BigDecimal getDiscountedPrice() {
        return discountedPrice;
    }

    public BigDecimal getBilledAmount() {
        return billedAmount;
    }

    public BigDecimal getShippedAmount() {
        return shippedAmount;
    }

    public BigDecimal getUnbilledAmount() {
        return unbilledAmount;
    }

    public BigDecimal getMrpTotal() {
        return mrpTotal;
    }

    public BigDecimal getCashDiscP() {
        return cashDiscP;
    }

    public BigDecimal getCashDisc() {
        return cashDisc;
    }

    public BigDecimal getTotalDisc() {
        return totalDisc;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getActualTaxable() {
        return actualTaxable;
    }

    public BigDecimal getActualTaxAmount() {
        return actualTaxAmount;
    }

}
