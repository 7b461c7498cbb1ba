/*
 * Posts an order as two entries of equal amount, both under voucher type ORDER with the order
 * number. The grand total is credited to the sales account and debited to the customer's ledger.
 * The ids, date and amount are read from the OrderMaster when save runs, so later header changes
 * need another save.
 */
package px.fashion.db.db.order;

import px.accounts.v3.db.account.AcUpdater;
import px.fashion.db.models.OrderMaster;

public class OrderLedgers {

    /**
     * These fields hold the entries last built, and each call to save rebuilds them.
     */
    AcUpdater saleAccount;
    AcUpdater custLedger;
    OrderMaster orderMaster;
    
    public OrderLedgers(OrderMaster orderMaster) {
        this.orderMaster = orderMaster;     
    }
    
    public void save() {
        
        saleAccount = new AcUpdater()
        .setId(orderMaster.getAcidSales())
        .setDate(orderMaster.getOrderDate())
        .setLedger(orderMaster.getLedgerCrId())
        .setVoucher("ORDER", orderMaster.getOrderNo())
        .setParticulars("ORDER : "+orderMaster.getCustomerName() )
        .setCredit(orderMaster.getGrandTotal());
        
        
      custLedger = new AcUpdater()
            .setId(orderMaster.getAcidDebtor())
            .setDate(orderMaster.getOrderDate())
            .setLedger(orderMaster.getLedgerId())
            .setVoucher("ORDER", orderMaster.getOrderNo())
            .setParticulars("ORDER RECEIVED" )
            .setDebit(orderMaster.getGrandTotal());
        
        
        
        saleAccount.save();
        custLedger.save(); 
        
    }
    
    
}
