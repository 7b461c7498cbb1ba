/*
 * Holds the name and CREATE VIEW statement of a view that flattens each active inventory voucher
 * line into one row. Each row carries the line's voucher header, the party's ledger name and the
 * item's code, units, group and category.
 */
package px.peasx.db.schema.views;

public interface V_InvVoucher {

    /**
     * Also concatenated into Q_VIEW_INV_VOUCHER as the created view's name, so changing it here
     * renames the view as well.
     */
    public static final String VIEW_INV_VOUCHER = "VIEW_INV_VOUCHER";

/**
 * Every join is an inner join, so a line whose item, group, category, voucher master or ledger row
 * is missing is left out rather than shown with nulls. INVENTORY_CATEGORY is joined twice, as GRP
 * through INV.GROUP_ID and as CAT through INV.CATEGORY_ID, and the AS aliases keep their ID and
 * CATEGORY_NAME columns from clashing. INV.UNIT becomes ITEM_UNIT for the same reason, since
 * VCH.UNIT is also selected. The WHERE clause tests IS_ACTIVE on the master and the line only, not
 * on the item, and only the item table is qualified with the APP schema.
 */
public static final String Q_VIEW_INV_VOUCHER
            = "CREATE VIEW "
            + VIEW_INV_VOUCHER
            + " AS "
            + "SELECT "
            + " VCH.ID, "
            + " VCH.MASTER_ID, "
            + " MASTER.VCH_GROUP,"
            + " MASTER.VCH_TYPE,"
            + " MASTER.VCH_NO,"
            + " MASTER.LONGDATE,"
            + " MASTER.LEDGER_ID,"
            + " LM.LEDGER_NAME, "
            + " MASTER.INVENTORY_IO,"
            + " MASTER.TAX_IO, "
            + " VCH.ITEM_ID,"
            + " VCH.STOCK_ID,"
            + " VCH.PRICING_ID,"
            + " VCH.ITEM_EXP_DATE, "
            + " VCH.BATCH_NO,"
            + " VCH.GODOWN_ID,"
            + " VCH.DESCRIPTION,"
            + " VCH.UNIT,"
            + " INV.ITEM_CODE, "
            + " INV.ITEM_NAME, "
            + " INV.HSN_CODE, "
            + " INV.PACKING, "
            + " GRP.ID AS GROUP_ID,"
            + " GRP.CATEGORY_NAME AS GROUP_NAME,"
            + " CAT.ID AS CATEGORY_ID,"
            + " CAT.CATEGORY_NAME AS CATEGORY_NAME, "
            + " INV.UNIT AS ITEM_UNIT, "
            + " INV.ALT_UNIT AS ITEM_ALT_UNIT, "
            + " INV.UNIT_CONVERSION, "
            + " INV.UNIT_DECIMAL_SCALE, "
            + " VCH.QNTY_BILLED,"
            + " VCH.QNTY_SHIPPED,"
            + " VCH.QNTY_UNBILLED, "
            + " VCH.QNTY_STR_BILLED,"
            + " VCH.QNTY_STR_SHIPPED,"
            + " VCH.QNTY_STR_UNBILLED, "
            + " VCH.PRICE,"
            + " VCH.PRICE_WT, "
            + " VCH.TREAD_DISC_PERCENTAGE,"
            + " VCH.TREAD_DISC_AMOUNT, "
            + " VCH.DISCOUNTED_PRICE, "
            + " VCH.BILLED_AMOUNT,"
            + " VCH.SHIPPED_AMOUNT,"
            + " VCH.UNBILLED_AMOUNT, "
            + " VCH.TAX_CLASS,"
            + " VCH.TAX_TYPE,"
            + " VCH.TAX_NAME, "
            + " VCH.TAX_PERCENTAGE,"
            + " VCH.TAX_AMOUNT, "
            + " VCH.CESS_PERCENTAGE,"
            + " VCH.CESS_AMOUNT, "
            + " VCH.TOTAL_TAX, "
            + " VCH.CASH_DISC_PERCENTAGE, "
            + " VCH.CASH_DISC_AMOUNT,"
            + " VCH.TOTAL_DISC_AMOUNT, "
            + " VCH.ACTUAL_TAXABLE,"
            + " VCH.ACTUAL_TAX_AMOUNT, "
            + " VCH.TOTAL_AMOUNT,"
            + " VCH.IS_ACTIVE "
            + " FROM APP.INV_VOUCHER_ITEM VCH "
            + " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID "
            + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = INV.GROUP_ID "
            + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = INV.CATEGORY_ID "
            + " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID "
            + " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID "
            + " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' "
            + "";     
    
}
