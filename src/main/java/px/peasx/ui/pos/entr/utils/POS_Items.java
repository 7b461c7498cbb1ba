/*
 * Holds the line vouchers of one invoice in order and keeps running sums of their quantities,
 * amounts, discounts and taxes. addItem, updateItem, removeItem, removeItems and setItemList all
 * recompute the sums from scratch via calculateTotal. updateItemId and changeIoType edit entries
 * without recomputing, and getItemList returns the live list.
 */
package px.peasx.ui.pos.entr.utils;

import java.math.BigDecimal;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

public class POS_Items {

    ArrayList<InvVoucher> itemList = new ArrayList<>();

    /**
     * These totals are valid only as of the last calculateTotal, which resets and rebuilds them
     * rather than adjusting them incrementally.
     */
    int itemCount = 0;
    int qntyBilled = 0;
    int qntyShipped = 0;
    int qntyUnbilled = 0;
    BigDecimal billedAmount = new BigDecimal("0");
    BigDecimal shippedAmount = new BigDecimal("0");
    BigDecimal unbilledAmount = new BigDecimal("0");
    BigDecimal treadDiscA = new BigDecimal("0");
    BigDecimal taxAmount = new BigDecimal("0");
    BigDecimal cessAmount = new BigDecimal("0");
    BigDecimal totalTax = new BigDecimal("0");
    BigDecimal actualTaxable = new BigDecimal("0");
    BigDecimal actualTaxAmount = new BigDecimal("0");
    BigDecimal totalAmount = new BigDecimal("0");

    public void addItem(InvVoucher vch) {

        itemList.add(vch);

        System.out.println("Item added: " + vch.getItemId() + " " + vch.getItemName());
        calculateTotal();

    }

    public void updateItem(InvVoucher vch, int index) {

        // The index must point at an existing row; set replaces it without shifting the others.
        itemList.set(index, vch);
        
        calculateTotal();
    }
    
    public void removeItem(int index) {
        
        itemList.remove(index);
        calculateTotal();
        
        
    }
    
    public void removeItems(){
        
        // Removes from the front until empty, so the same list object stays in place and any
        // holder of it sees it emptied.
        while(itemList.size()>0){
            itemList.remove(0);
            
        }
        
        calculateTotal();
        
    }
    
    public InvVoucher getVoucher(int index){
        return itemList.get(index);
    }
    
    /**
     * Stores the database id on an existing row by position; totals are untouched since ids do not
     * enter them.
     */
    public void updateItemId(int index, long id){
        
        itemList.get(index).setId(id);
        System.out.println("List updated: List Index: " +index + " Item Id: " +  id);
    }

    /**
     * Searches from the end and returns the last row holding this item id, or -1 when none does,
     * including for an empty list. Example: ids [5, 7, 5] searched for 5 give 2.
     */
    public int alreadyAdded(long itemId) {

        int index = -1;


        if (itemList.isEmpty()) {
            return -1;
        }

        for (int i = itemList.size() - 1; i >= 0; i--) {
            if (itemId == itemList.get(i).getItemId()) {
                index = i;
                break;
            }
        }

        return index;
    }
    
    /**
     * Rewrites taxIO, vchType and inventoryIO on every row in place; totals are not recomputed.
     */
    public void changeIoType(String taxIO, String vchType, String inventoryIO){
        
        for(InvVoucher vch : itemList){
            vch.setTaxIO(taxIO);
            vch.setVchType(vchType);
            vch.setInventoryIO(inventoryIO);
        }        
    }

    /**
     * Clears all sums first so repeated calls never double count, then adds each row's values; an
     * empty list leaves every total at zero.
     */
    public void calculateTotal() {

        resetAllValues();

        this.itemCount = itemList.size();

        for (InvVoucher vch : itemList) {

            qntyBilled += vch.getQntyBilled();
            qntyShipped += vch.getQntyShipped();
            qntyUnbilled += vch.getQntyUnbilled();

            billedAmount = billedAmount.add(new BigDecimal(vch.getBilledAmount()));
            shippedAmount = shippedAmount.add(new BigDecimal(vch.getShippedAmount()));
            unbilledAmount = unbilledAmount.add(new BigDecimal(vch.getUnbilledAmount()));
            treadDiscA = treadDiscA.add(new BigDecimal(vch.getTreadDiscAmount()));
            taxAmount = taxAmount.add(new BigDecimal(vch.getTaxAmount()));
            cessAmount = cessAmount.add(new BigDecimal(vch.getCessAmount()));
            totalTax = totalTax.add(new BigDecimal(vch.getTotalTax()));
            actualTaxable = actualTaxable.add(new BigDecimal(vch.getActualTaxable()));
            actualTaxAmount = actualTaxAmount.add(new BigDecimal(vch.getActualTaxAmount()));
            totalAmount = totalAmount.add(new BigDecimal(vch.getTotalAmount()));

        }
    }

    public ArrayList<InvVoucher> getItemList() {
        return itemList;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it
     * bypass the totals until the next recalculation.
     */
    public void setItemList(ArrayList<InvVoucher> iList) {

        this.itemList = iList;
        calculateTotal();
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getQntyBilled() {
        return qntyBilled;
    }

    public int getQntyShipped() {
        return qntyShipped;
    }

    public int getQntyUnbilled() {
        return qntyUnbilled;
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

    public BigDecimal getTreadDiscA() {
        return treadDiscA;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public BigDecimal getCessAmount() {
        return cessAmount;
    }

    public BigDecimal getTotalTax() {
        return totalTax;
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

    private void resetAllValues() {

        this.qntyBilled = 0;
        this.qntyShipped = 0;
        this.qntyUnbilled = 0;
        this.billedAmount = new BigDecimal("0");
        this.shippedAmount = new BigDecimal("0");
        this.unbilledAmount = new BigDecimal("0");
        this.treadDiscA = new BigDecimal("0");
        this.taxAmount = new BigDecimal("0");
        this.cessAmount = new BigDecimal("0");
        this.totalTax = new BigDecimal("0");
        this.actualTaxable = new BigDecimal("0");
        this.actualTaxAmount = new BigDecimal("0");
        this.totalAmount = new BigDecimal("0");

    }

}
