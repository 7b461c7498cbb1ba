/*
 * Holds names and CREATE VIEW statements for two stock views that both start from INVENTORY_STOCKS
 * and keep only items whose master row is active. VIEW_INVENTORY_MIN_LIST collapses an item's
 * stock rows into one total. VIEW_INVENTORY keeps one row per stock row, with its pricing, godown,
 * tax and item details. Because both views begin from the stock table and use inner joins, an item
 * with no stock row appears in neither.
 */
package px.peasx.db.schema.views;

public interface V_Inventory {

    public static final String VIEW_INVENTORY = "VIEW_INVENTORY";
    public static final String VIEW_INVENTORY_MIN_LIST = "VIEW_INVENTORY_MIN_LIST";

    /**
     * SUM runs per item group, so every stock row of an item, across godowns and pricing rows,
     * adds into one CLOSING_STOCK; for example, rows of 10 and 5 give 15. Every other selected
     * column must also appear in GROUP BY, which is why the list is repeated there, and a column
     * added to the SELECT must be added there too. The item id is exposed twice, as ID and as
     * INV_ID.
     */
    public static final String Q_VIEW_INVENTORY_MIN_LIST = "CREATE VIEW " + VIEW_INVENTORY_MIN_LIST + " AS "
            + "SELECT "
            + " SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, "
            + " STK.INV_ID AS ID,"
            + " STK.INV_ID,"
            + " IM.ITEM_CODE,"
            + " IM.ITEM_NAME,"
            + " IM.CATEGORY_ID,"
            + " IM.GROUP_ID, "
            + " IM.UNIT,"
            + " IM.ALT_UNIT,"
            + " IM.UNIT_CONVERSION,"
            + " IM.UNIT_DECIMAL_SCALE, "
            + " GRP.CATEGORY_NAME AS GROUP_NAME,"
            + " CAT.CATEGORY_NAME AS CATEGORY_NAME "
            + " FROM APP.INVENTORY_STOCKS STK "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID "
            + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
            + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
            + " WHERE IM.IS_ACTIVE = 'Y' "
            + " GROUP BY "
            + " STK.INV_ID,"
            + " IM.ITEM_CODE,"
            + " IM.ITEM_NAME,"
            + " IM.CATEGORY_ID,"
            + " IM.GROUP_ID, "
            + " IM.UNIT,"
            + " IM.ALT_UNIT,"
            + " IM.UNIT_CONVERSION,"
            + " IM.UNIT_DECIMAL_SCALE, "
            + " GRP.CATEGORY_NAME,"
            + " CAT.CATEGORY_NAME"
            + "";

    /**
     * CLOSING_STOCK_VALUE multiplies COST_WITHOUT_TAX_SU by CLOSING_STOCK on each row, so 4 units
     * at 12.5 give 50. The pricing, godown and STATUTORY_MASTER joins (the last through
     * IP.TAX_CLASS) are inner. A stock row lacking any of these matches therefore drops out of
     * this view, though it still counts toward the min list's total. IM.IS_ACTIVE is returned here
     * but is always 'Y' because of the WHERE clause.
     */
    public static final String Q_VIEW_INVENTORY = "CREATE VIEW " + VIEW_INVENTORY + " AS "
            + "SELECT "
            + " STK.ID,"
            + " STK.PRICING_ID,"
            + " STK.GODOWN_ID,"
            + " GOD.GODOWN_NAME, "
            + " STK.CLOSING_STOCK, "
            + " IP.INV_ID,"
            + " IP.BATCH_NO,"
            + " IP.EXP_DATE,"
            + " IP.TAX_CLASS,"
            + " IP.TAX_PERCENTAGE,"
            + " IP.CESS_PERCENTAGE, "
            + " IP.MRP,"
            + " IP.MRP_SU, "
            + " IP.COST_WITH_TAX,"
            + " IP.COST_WITH_TAX_SU,"
            + " IP.COST_WITHOUT_TAX,"
            + " IP.COST_WITHOUT_TAX_SU,"
            + " IP.PRICE_WITH_TAX,"
            + " IP.PRICE_WITH_TAX_SU,"
            + " IP.PRICE_WITHOUT_TAX,"
            + " IP.PRICE_WITHOUT_TAX_SU, "
            + " IP.COST_WITHOUT_TAX_SU * STK.CLOSING_STOCK AS CLOSING_STOCK_VALUE, "
            + " IP.DEFAULT_PURCHASE_DISCOUNT,"
            + " IP.DEFAULT_SALE_DISCOUNT,"
            + " IP.CURRENCY,"
            + " IP.APPLY_FROM, "
            + " IM.ITEM_CODE,"
            + " IM.ITEM_NAME,"
            + " IM.PART_NO,"
            + " IM.GROUP_ID, "
            + " IM.CATEGORY_ID,"
            + " IM.HSN_CODE,"
            + " IM.PACKING,"
            + " IM.RACK_NO,"
            + " IM.DESCRIPTION, "
            + " IM.SUPPLY_TYPE,"
            + " IM.MAINTAIN_STOCK,"
            + " IM.MAINTAIN_BATCH,"
            + " IM.ENABLE_TAX,"            
            + " IM.INV_STATUS, "            
            + " IM.UNIT,"
            + " IM.ALT_UNIT,"
            + " IM.UNIT_CONVERSION,"
            + " IM.UNIT_DECIMAL_SCALE, "
            + " IM.ROL_MIN_QNTY,"
            + " IM.ROL_MAX_QNTY,"
            + " IM.ROL_MIN_TIME, "
            + " IM.IS_ACTIVE, "
            + " SMASTER.TAX_TYPE,"
            + " SMASTER.TAX_NAME, "
            + " GRP.CATEGORY_NAME AS GROUP_NAME,"
            + " CAT.CATEGORY_NAME AS CATEGORY_NAME"
            + " FROM APP.INVENTORY_STOCKS STK "
            + " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID"
            + " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID "
            + " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID "
            + " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID "
            + " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID "
            + " INNER JOIN STATUTORY_MASTER SMASTER ON SMASTER.ID = IP.TAX_CLASS "
            + " WHERE IM.IS_ACTIVE = 'Y' "
            + "";

}
