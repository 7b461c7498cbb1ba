/*
 * Coordinates one invoice at a point-of-sale screen by keeping the voucher master, the in-memory
 * item list (POS_Items) and the table view (POS_UI) in step. An item add, update or delete changes
 * the list first and then refreshes the table. It then recomputes the master totals from the list
 * and pushes the master to the screen through the observer. Only after that is the change handed
 * to POS_toDb. setMaster must be called before any method that touches the master.
 */
package px.peasx.ui.pos.entr.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JTable;

import px.peasx.db.db.inv.godown.Godowns;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.inv.InvGodown;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

public class POS_Components {

    /**
     * POS_UI is given this instance so it can call back; the master is not created here and stays
     * null until setMaster.
     */
    public POS_Components(JInternalFrame frame, POSObserver observer) {

        this.frame = frame;
        this.observer = observer;
        posUI = new POS_UI(frame, this);
        posItems = new POS_Items();

    }

    public void setMaster(InvVoucherMaster master) {
        this.master = master;
    }

    public InvVoucherMaster getMaster() {
        return this.master;
    }

    public POS_UI getPosUI() {
        return posUI;
    }

    int LEDGER_VCH_TYPE = 0;

    public void setLedgerVchType(int v) {
        this.LEDGER_VCH_TYPE = v;
    }

    public int getLedgerVchType() {
        return LEDGER_VCH_TYPE;
    }

    boolean inclusiveOfTax = false;

    public boolean isInclusiveOfTax() {
        return inclusiveOfTax;
    }

    public void setInclusiveOfTax(boolean inclusiveOfTax) {
        this.inclusiveOfTax = inclusiveOfTax;
        // Mirrors the flag onto the master as a YES/NO string, so the master must already be set.
        master.setIsInclusiveOfTax(inclusiveOfTax ? "YES" : "NO");
    }

    boolean loadSalePrice = false;

    public boolean isLoadSalePrice() {
        return loadSalePrice;
    }

    public void setLoadSalePrice(boolean loadSalePrice) {
        this.loadSalePrice = loadSalePrice;
    }

    boolean counterSale = false;

    public boolean isCounterSale() {
        return counterSale;
    }

    public void setCounterSale(boolean counterSale) {
        this.counterSale = counterSale;
    }

    BigDecimal ONE_HUNDRED = new BigDecimal("100");

    POS_UI posUI;
    POS_Items posItems;
    InvVoucherType invVchType;
    POSObserver observer;
    ArrayList<InvGodown> godowns = new ArrayList<>();

    JInternalFrame frame;
    JTable item_table;

    InvVoucherMaster master;

    public void setGodowns() {
        godowns = Godowns.getList();
    }

    public ArrayList<InvGodown> getGodowns() {
        return godowns;
    }

    /**
     * The row is a position in the godown list last loaded by setGodowns; before that the list is
     * empty and any row throws.
     */
    public long getGodownId(int row) {
        return godowns.get(row).getId();
    }

    /**
     * The type is looked up by position in the list VoucherSetup returns for the group, so
     * list_index must be a valid position in that list.
     */
    public void setInvVoucherType(int vchGroup, int list_index) {

        ArrayList<InvVoucherType> tList = VoucherSetup.getList(vchGroup);

        setInvVoucherType(tList.get(list_index));
    }

    public void setInvVoucherType(InvVoucherType invVchType) {

        // Copies the group, name, party ledger and the account, tax, extra-charge, adjustment and
        // round-off ledgers from the type onto the master, overwriting any chosen earlier.
        this.invVchType = invVchType;

        master.setVchGroup(invVchType.getGroupId());
        master.setVchType(invVchType.getVoucherName());
        master.setLedgerId(invVchType.getPartyLedgerId());
        master.setAcLedger(invVchType.getAcLedgerId());
        master.setTaxLedger(invVchType.getTaxLedgerId());
        master.setExtraChargeLedger(invVchType.getExtChargeLedgerId());
        master.setAdjustmentLedger(invVchType.getAdjustmentLedgerId());
        master.setRoundOffLedger(invVchType.getRoundOffLedgerId());
        master.setPrintName(invVchType.getPrintName());

    }

    public InvVoucherType getInvVoucherType() {
        return invVchType;
    }

    public POS_Items getPosItems() {
        return posItems;
    }

    public void setupUI(JTable table) {

        item_table = table;

        posUI.setupTable(item_table);

    }

    public void addAll() {
        addAll(posItems.getItemList());
    }

    public void addAll(ArrayList<InvVoucher> list) {
    }

    public void updateAllItems() {
        new POS_toDb(this, observer).updateAllItems();
    }

    public void updateStock(ArrayList<InvVoucher> list) {
    }

    /**
     * Totals are recomputed before the UI reload and the database write, so both see the master
     * with this item included.
     */
    public void addItem(InvVoucher vch) {

        posItems.addItem(vch);
        posUI.AddToTable(vch);
        calculateMaster();
        reloadMasterUI();
        new POS_toDb(this, observer).addItem(vch);

    }

    public void updateItem(InvVoucher vch, int index) {

        // The replacement takes over the stored row's id so the database update targets the same
        // record; the old voucher is passed alongside it.
        InvVoucher oldVch = posItems.getVoucher(index);
        vch.setId(oldVch.getId());

        posItems.updateItem(vch, index);
        posUI.updateTable(posItems);
        calculateMaster();
        reloadMasterUI();
        new POS_toDb(this, observer).updateItem(vch, oldVch);

    }

    public void deleteItem(int index) {

        // The voucher is read before removal because the index no longer refers to it afterwards.
        InvVoucher oldVch = posItems.getVoucher(index);

        posItems.removeItem(index);
        posUI.updateTable(posItems);
        calculateMaster();
        reloadMasterUI();

        new POS_toDb(this, observer).deleteItem(oldVch);

    }

    /**
     * Saves the master and refreshes the screen without recalculating totals.
     */
    public void updateMaster() {

        new POS_toDb(this, observer).updateMaster();
        reloadMasterUI();
    }

    /**
     * Rebuilds master totals from the sums in posItems, then derives cash discount, round-off and
     * grand total. Example: total 999.50, tax 179.91, no discount, charge or adjustment gives
     * 1179.41, which rounds HALF_EVEN to a grand total of 1179 with round-off 0.41.
     */
    public void calculateMaster() {

        // Item Count
        master.setItemCount(posItems.getItemCount());

        // Quantity
        master.setTotalQnty(0);

        // Item Amount
        master.setSumBilledAmount(posItems.getBilledAmount().doubleValue());
        master.setSumShippedAmount(posItems.getShippedAmount().doubleValue());

        // Discount Amount
        master.setSumTreadDiscount(posItems.getTreadDiscA().doubleValue());

        // Total Amount
        master.setTotalAmount(posItems.getTotalAmount().doubleValue());

        // Taxable Value
        master.setTaxableValue(posItems.getActualTaxable().doubleValue());

        // Tax Amount
        BigDecimal totalAm = new BigDecimal(master.getTotalAmount());
        BigDecimal taxTotal = posItems.getTotalTax();
        BigDecimal discP = new BigDecimal(master.getCashDiscPercentage());
        // The percentage becomes a six-decimal fraction before it is applied to the total, then
        // the amount is rounded to two places; 2% of 1000 gives 20.00.
        BigDecimal discA = discP.divide(ONE_HUNDRED, 6, RoundingMode.HALF_EVEN).multiply(totalAm).setScale(2, RoundingMode.HALF_EVEN);
        BigDecimal adjst = new BigDecimal(master.getAdjustment());
        BigDecimal extChrg = new BigDecimal(master.getExtraCharge());

        BigDecimal tempTotal = totalAm.add(taxTotal).add(extChrg).subtract(discA).subtract(adjst);
        BigDecimal grandTotal = tempTotal.setScale(0, RoundingMode.HALF_EVEN);
        // Round-off is kept as a non-negative difference whichever way the rounding went: 1178.60
        // and 1179.40 both round to 1179 and both store 0.40.
        BigDecimal roundOff = grandTotal.compareTo(tempTotal) > 0 ? grandTotal.subtract(tempTotal) : tempTotal.subtract(grandTotal);

        master.setCashDiscAmount(discA.doubleValue());
        master.setTaxAmount(taxTotal.doubleValue());

        master.setRoundOff(roundOff.setScale(2, RoundingMode.HALF_EVEN).doubleValue());
        master.setGrandTotal(grandTotal.doubleValue());

    }

    public void reloadItems() {

        // Replaces the in-memory list with the items stored under the master's id, then refreshes
        // the table and screen; master totals are not recalculated here.
        ArrayList<InvVoucher> list = new VchItemLoader().byMasterId(master.getId()).getList();

        posItems.setItemList(list);

        posUI.setMaster(master);
        posUI.updateTable(posItems);

        observer.updateUI(posUI);

    }

    public void deleteInvoice() {

        // Items are removed in the database and in memory first, so calculateMaster works from an
        // empty list before the master is saved as inactive.
        new POS_toDb(this, observer).deleteAllItems();
        posItems.removeItems();
        calculateMaster();

        master.setIsActive("N");
        new POS_toDb(this, observer).updateMaster();

    }

    public void reloadMasterUI() {

        posUI.setMaster(master);
        observer.updateUI(posUI);

    }

}
