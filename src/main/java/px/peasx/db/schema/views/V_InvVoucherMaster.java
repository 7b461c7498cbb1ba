/*
 * Holds names and CREATE VIEW statements for five views over INV_VOUCHER_MASTER. Each view returns
 * every column of active voucher headers plus the party's LEDGER_NAME from LEDGER_MASTER. The five
 * statements are identical except for the view name and an optional VCH_GROUP filter, so a change
 * to the column list or join must be made in all five to keep the views alike.
 */
package px.peasx.db.schema.views;

public interface V_InvVoucherMaster {

    public static final String VIEW_INV_VOUCHER_MASTER = "VIEW_INV_VOUCHER_MASTER";   
    
    public static final String VIEW_SALE_MASTER = "VIEW_SALE_MASTER";   
    public static final String VIEW_PURCHASE_MASTER = "VIEW_PURCHASE_MASTER";   
    public static final String VIEW_SALE_RETURN_MASTER = "VIEW_SALE_RETURN_MASTER";   
    public static final String VIEW_PURCHASE_RETURN_MASTER = "VIEW_PURCHASE_RETURN_MASTER";   

/**
 * The unfiltered view returns every active header of any VCH_GROUP. Because the join is inner, a
 * header whose LEDGER_ID has no LEDGER_MASTER row is left out.
 */
public static final String Q_VIEW_INV_VOUCHER_MASTER = "CREATE VIEW "
            + VIEW_INV_VOUCHER_MASTER
            + " AS "
            + "SELECT "
            + " IVM.*,"
            + " LM.LEDGER_NAME  "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " WHERE IVM.IS_ACTIVE = 'Y' "
            + "";      
    
    /**
     * Same as the unfiltered view but restricted to VCH_GROUP = 1; the purchase, sale return and
     * purchase return views below use 3, 2 and 5. A header with any other group value therefore
     * appears only in VIEW_INV_VOUCHER_MASTER.
     */
    public static final String Q_VIEW_SALE_MASTER = "CREATE VIEW "
            + VIEW_SALE_MASTER
            + " AS "
            + "SELECT "
            + " IVM.*,"
            + " LM.LEDGER_NAME  "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 1"
            + "";            
            
    public static final String Q_VIEW_PURCHASE_MASTER = "CREATE VIEW "
            + VIEW_PURCHASE_MASTER
            + " AS "
            + "SELECT "
            + " IVM.*,"
            + " LM.LEDGER_NAME  "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 3"
            + "";            
            
    public static final String Q_VIEW_SALE_RETURN_MASTER = "CREATE VIEW "
            + VIEW_SALE_RETURN_MASTER
            + " AS "
            + "SELECT "
            + " IVM.*,"
            + " LM.LEDGER_NAME  "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 2"
            + "";             

    public static final String Q_VIEW_PURCHASE_RETURN_MASTER = "CREATE VIEW "
            + VIEW_PURCHASE_RETURN_MASTER
            + " AS "
            + "SELECT "
            + " IVM.*,"
            + " LM.LEDGER_NAME  "
            + " FROM INV_VOUCHER_MASTER IVM "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID "
            + " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 5"
            + "";             
    
}
