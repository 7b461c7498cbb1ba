/*
 * Defines the database views the application reads from by passing each view's name and its CREATE
 * VIEW statement to DbTables.CreateTable, one call after another inside check(). The views flatten
 * inventory, stock, voucher and ledger tables by inner-joining them to their category, godown,
 * pricing, ledger and group rows, and most keep only rows whose IS_ACTIVE is 'Y'. Some views are
 * built on others: VIEW_STOCK_STATEMENT reads VIEW_STOCK_IO, and VIEW_LEDGER_LIST and
 * VIEW_LEDGER_ACCOUNT read VIEW_LEDGER_GROUP, so those base views are issued earlier in the
 * sequence. The class keeps no state beyond the one DbTables instance used for every call.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;

/**
 * The class has no fields, so separate instances behave the same and all work happens in check().
 */
public class PEASxViews {

    /**
     * Issues every view definition in a fixed order. A CREATE VIEW generally needs every view it
     * names to exist already, so each view that selects from another view comes after it. Moving
     * VIEW_STOCK_IO below VIEW_STOCK_STATEMENT, or VIEW_LEDGER_GROUP below VIEW_LEDGER_LIST or
     * VIEW_LEDGER_ACCOUNT, would break that dependency.
     */
    public void check(){
        // A single DbTables instance serves every call. In each call the first argument repeats
        // the view name that appears inside the statement, so renaming a view means changing both.
        DbTables dt = new DbTables();

        // Self-join of INVENTORY_CATEGORY that attaches each category's parent name: a row with ID
        // 7 and P_ID 2 gets GROUP_ID 2 and the CATEGORY_NAME of row 2 as GROUP_NAME. Because the
        // join is inner, a category whose P_ID matches no ID is left out. Only the child's
        // IS_ACTIVE is tested, so an active child of an inactive parent still appears.
        dt.CreateTable("VIEW_INV_CATEGORY", " CREATE VIEW VIEW_INV_CATEGORY AS " +
                " SELECT IC_2.ID,  IC_2.P_ID AS GROUP_ID , " +
                " IC_1.CATEGORY_NAME AS GROUP_NAME, " +
                " IC_2.CATEGORY_NAME, " +
                " IC_2.IS_ACTIVE " +
                " FROM INVENTORY_CATEGORY AS IC_2 " +
                " INNER JOIN INVENTORY_CATEGORY AS IC_1 ON IC_2.P_ID = IC_1.ID " +
                " WHERE IC_2.IS_ACTIVE = 'Y' ");


        // One row per INVENTORY_STOCKS row, widened with its item, pricing, godown, group,
        // category and tax-class data. CLOSING_STOCK_VALUE multiplies the pricing row's
        // COST_WITHOUT_TAX_SU by the stock quantity, so 40 units at 2.5 give 100. Every join is
        // inner, so a stock row drops out if any partner is missing, for example when no
        // STATUTORY_MASTER row matches the pricing's TAX_CLASS.
        dt.CreateTable("VIEW_INVENTORY","CREATE VIEW VIEW_INVENTORY AS " +
                "SELECT " +
                " STK.ID, STK.PRICING_ID, STK.GODOWN_ID, GOD.GODOWN_NAME,  STK.CLOSING_STOCK, " +
                " IP.INV_ID, IP.BATCH_NO, IP.EXP_DATE, IP.TAX_CLASS, IP.TAX_PERCENTAGE, IP.CESS_PERCENTAGE, " +
                " IP.MRP, IP.MRP_SU, " +
                " IP.COST_WITH_TAX, IP.COST_WITH_TAX_SU, IP.COST_WITHOUT_TAX, IP.COST_WITHOUT_TAX_SU, IP.PRICE_WITH_TAX, IP.PRICE_WITH_TAX_SU, IP.PRICE_WITHOUT_TAX, IP.PRICE_WITHOUT_TAX_SU, "
                + " IP.COST_WITHOUT_TAX_SU * STK.CLOSING_STOCK AS CLOSING_STOCK_VALUE, " +
                " IP.DEFAULT_PURCHASE_DISCOUNT, IP.DEFAULT_SALE_DISCOUNT, IP.CURRENCY, IP.APPLY_FROM, " +
                " IM.ITEM_CODE, IM.ITEM_NAME, IM.PART_NO, IM.GROUP_ID, " +
                " IM.CATEGORY_ID, IM.HSN_CODE, IM.PACKING, IM.RACK_NO, IM.DESCRIPTION, " +
                " IM.SUPPLY_TYPE, IM.MAINTAIN_STOCK, IM.MAINTAIN_BATCH, IM.ENABLE_TAX, IM.INV_STATUS, " +
                " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, " +
                " IM.ROL_MIN_QNTY, IM.ROL_MAX_QNTY, IM.ROL_MIN_TIME, " +
                " IM.IS_ACTIVE, " +
                " SMASTER.TAX_TYPE, SMASTER.TAX_NAME, " +
                " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME FROM APP.INVENTORY_STOCKS STK " +
                " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID " +
                " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID " +
                " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID " +
                " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID " +
                " INNER JOIN STATUTORY_MASTER SMASTER ON SMASTER.ID = IP.TAX_CLASS " +
                " WHERE IM.IS_ACTIVE = 'Y' ");

        // Collapses all stock rows of an item, across godowns and pricing rows, into one row whose
        // CLOSING_STOCK is their sum: rows of 10 and 15 give 25. The item id is exposed twice, as
        // ID and as INV_ID. Every non-aggregated column in the select list is also listed in GROUP
        // BY, so a column added to one list has to be added to the other.
        dt.CreateTable("VIEW_INVENTORY_MIN_LIST", "CREATE VIEW VIEW_INVENTORY_MIN_LIST AS " +
                "SELECT " +
                " SUM(STK.CLOSING_STOCK) AS CLOSING_STOCK, " +

                " STK.INV_ID AS ID, " +
                "STK.INV_ID, " +


                "IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, " +
                " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, " +

                " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME " +

                " FROM APP.INVENTORY_STOCKS STK " +
                " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID " +
                " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID " +
                " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID " +

                " WHERE IM.IS_ACTIVE = 'Y' " +
                " GROUP BY " +
                " STK.INV_ID, IM.ITEM_CODE, IM.ITEM_NAME, IM.CATEGORY_ID, IM.GROUP_ID, " +
                " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, " +

                " GRP.CATEGORY_NAME, CAT.CATEGORY_NAME");


        // Per-stock-row view that values stock at the current pricing cost per base unit.
        // PRODUCT_VALUE is COST_WITHOUT_TAX divided by UNIT_CONVERSION, so a cost of 120 with a
        // conversion of 12 gives 10, and a closing stock of 30 gives a CLOSING_VALUE of 300. A
        // UNIT_CONVERSION of zero makes that division fail for the row. Opening and closing values
        // are recomputed here, while INWARD_VALUE and OUTWARD_VALUE are taken as stored.
        dt.CreateTable("VIEW_STOCK", "CREATE VIEW VIEW_STOCK AS " +
                "SELECT " +
                " STK.ID, STK.PRICING_ID, STK.INV_ID, STK.BATCH_NO, STK.GODOWN_ID, " +
                " GOD.GODOWN_NAME, " +
                " STK.OPENING_STOCK, " +

                " ( PRICE.COST_WITHOUT_TAX / IM.UNIT_CONVERSION ) * STK.OPENING_STOCK AS OPENING_VALUE, "  +

                " STK.INWARD_STOCK, STK.INWARD_VALUE, " +
                " STK.OUTWARD_STOCK, STK.OUTWARD_VALUE, " +
                " STK.CLOSING_STOCK, " +

                " ( PRICE.COST_WITHOUT_TAX / IM.UNIT_CONVERSION ) * STK.CLOSING_STOCK AS CLOSING_VALUE, " +

                " PRICE.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS PRODUCT_VALUE, " +

                " STK.CREATE_ON, STK.CREATE_BY, STK.MODIFY_ON, STK.MODIFY_BY, " +
                " IM.ITEM_CODE, IM.ITEM_NAME, " +
                " IM.UNIT, IM.ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, " +
                " IM.PACKING, IM.SUPPLY_TYPE, IM.MAINTAIN_STOCK, " +
                " IM.GROUP_ID, IC.CATEGORY_NAME AS GROUP_NAME, " +
                " IM.CATEGORY_ID, ICC.CATEGORY_NAME AS CATEGORY_NAME " +
                " FROM INVENTORY_STOCKS STK " +
                " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID " +
                " INNER JOIN INVENTORY_CATEGORY IC ON IC.ID = IM.GROUP_ID " +
                " INNER JOIN INVENTORY_CATEGORY ICC ON ICC.ID = IM.CATEGORY_ID " +
                " INNER JOIN INVENTORY_GODOWN GOD ON GOD.ID = STK.GODOWN_ID " +
                " INNER JOIN INVENTORY_PRICING PRICE ON PRICE.ID = STK.PRICING_ID " +
                " WHERE IM.IS_ACTIVE = 'Y' ");

        // Voucher line items joined to their voucher header, party ledger, item, group and
        // category. Both the header and the line must be active. The != 'N/A' test also drops
        // headers whose INVENTORY_IO is NULL, because a comparison with NULL is never true. VCH.*
        // makes the column set follow INV_VOUCHER_ITEM, and VIEW_STOCK_STATEMENT reads ITEM_ID,
        // PRICING_ID, QNTY_SHIPPED and LONGDATE from this view.
        dt.CreateTable("VIEW_STOCK_IO", "CREATE VIEW VIEW_STOCK_IO AS " +
                "SELECT VCH.*, MASTER.INVENTORY_IO, MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, " +
                "  MASTER.LONGDATE, MASTER.LEDGER_ID, " +

                " LM.LEDGER_NAME, " +

                " IM.ITEM_CODE, " +
                " IM.ITEM_NAME, IM.PART_NO, IM.HSN_CODE, IM.PACKING, " +
                " IM.UNIT AS ITEM_UNIT, IM.ALT_UNIT AS ITEM_ALT_UNIT, IM.UNIT_CONVERSION, IM.UNIT_DECIMAL_SCALE, " +

                " GRP.ID AS GROUP_ID, " +
                " CAT.ID AS CATEGORY_ID, " +

                " GRP.CATEGORY_NAME AS GROUP_NAME, CAT.CATEGORY_NAME AS CATEGORY_NAME " +
                " FROM APP.INV_VOUCHER_ITEM VCH " +
                " INNER JOIN INVENTORY_MASTER IM ON IM.ID = VCH.ITEM_ID " +
                " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = IM.GROUP_ID " +
                " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = IM.CATEGORY_ID " +
                " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID " +
                " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID " +
                " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' " +

                "AND MASTER.INVENTORY_IO != 'N/A' ");


        // Opening rows carry IO_TYPE 'OP' and LONGDATE 0, so sorting by LONGDATE puts them ahead
        // of movements with positive dates. Summing STOCK per ITEM_ID gives the balance: opening
        // 20, an 'I' row of 5 and an 'O' row of 3 give 20 + 5 - 3 = 22. Any INVENTORY_IO other
        // than 'I' is treated as outward. Both branches of the UNION ALL must keep the same five
        // columns in the same order. Pricing is matched on the stock row's or the line's
        // PRICING_ID, so an item with two pricing rows still yields each row once.
        dt.CreateTable("VIEW_STOCK_STATEMENT", "CREATE VIEW VIEW_STOCK_STATEMENT AS " +
                "SELECT  STK.INV_ID AS ITEM_ID , IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE , 'OP' AS IO_TYPE , " +
                "STK.OPENING_STOCK AS STOCK , 0 AS LONGDATE " +
                " FROM INVENTORY_STOCKS STK " +
                " INNER JOIN INVENTORY_PRICING IP ON IP.ID = STK.PRICING_ID " +
                " INNER JOIN INVENTORY_MASTER IM ON IM.ID = STK.INV_ID " +
                " UNION ALL "  +
                " SELECT IO.ITEM_ID AS ITEM_ID ,  IP.COST_WITHOUT_TAX/IM.UNIT_CONVERSION AS ITEM_VALUE, IO.INVENTORY_IO AS IO_TYPE , " +
                " CASE WHEN IO.INVENTORY_IO = 'I' THEN IO.QNTY_SHIPPED ELSE IO.QNTY_SHIPPED * -1 " +
                "END AS STOCK , " + // inward quantity positive, outward negative
                " LONGDATE AS LONGDATE " +
                " FROM VIEW_STOCK_IO IO " +
                " INNER JOIN INVENTORY_PRICING IP ON IP.ID = IO.PRICING_ID " +
                " INNER JOIN INVENTORY_MASTER IM ON IM.ID = IO.ITEM_ID");




        // Joins each active voucher setup row to its VOUCHER_MASTER entry for naming and numbering
        // settings. A setup whose VOUCHER_ID matches no voucher is dropped by the inner join. The
        // voucher master's own active state is not tested.
        dt.CreateTable("VIEW_INV_VOUCHER_SETUP", "CREATE VIEW VIEW_INV_VOUCHER_SETUP AS " +
                "SELECT " +
                " IVS.ID, IVS.GROUP_ID, IVS.VOUCHER_ID, " +
                " IVS.PARTY_LEDGER_ID, IVS.AC_LEDGER_ID, " +
                " IVS.TAX_LEDGER_ID, IVS.EXTRA_CHARGE_LEDGER_ID, " +
                " IVS.ADJUSTMENT_LEDGER_ID, IVS.ROUND_OFF_LEDGER_ID, " +
                " IVS.IS_ACTIVE, " +
                " VM.PARENT_ID, VM.PARENT_TYPE, VM.VOUCHER_NAME, " +
                " VM.PRINT_NAME, VM.DESCRIPTION, VM.AUTO_NUM, VM.START_NUM, " +
                " VM.ADD_FY, VM.VCH_PREFIX, VM.IS_DEFAULT, VM.AFFECT_LEDGER, VM.AFFECT_STOCK " +
                " FROM APP.INV_VOUCHER_SETUP IVS " +
                " INNER JOIN VOUCHER_MASTER VM ON VM.ID = IVS.VOUCHER_ID " +
                "WHERE IVS.IS_ACTIVE = 'Y' ");


        // Lists the same voucher lines as VIEW_STOCK_IO but with an explicit column list that adds
        // TAX_IO, quantities, pricing, discounts and tax amounts. It has no INVENTORY_IO filter,
        // so lines whose header is 'N/A' appear here even though VIEW_STOCK_IO leaves them out.
        dt.CreateTable("VIEW_INV_VOUCHER", "CREATE VIEW VIEW_INV_VOUCHER AS " +
                "SELECT " +
                " VCH.ID, " +
                " VCH.MASTER_ID, " +
                " MASTER.VCH_GROUP, MASTER.VCH_TYPE, MASTER.VCH_NO, MASTER.LONGDATE, MASTER.LEDGER_ID, LM.LEDGER_NAME, " +

                " MASTER.INVENTORY_IO, MASTER.TAX_IO, " +

                " VCH.ITEM_ID, VCH.STOCK_ID, VCH.PRICING_ID, VCH.ITEM_EXP_DATE, " +
                " VCH.BATCH_NO, VCH.GODOWN_ID, VCH.DESCRIPTION, VCH.UNIT, INV.ITEM_CODE, " +
                " INV.ITEM_NAME, " +
                " INV.HSN_CODE, " +
                " INV.PACKING, " +
                " GRP.ID AS GROUP_ID, GRP.CATEGORY_NAME AS GROUP_NAME, CAT.ID AS CATEGORY_ID, CAT.CATEGORY_NAME AS CATEGORY_NAME, " +
                " INV.UNIT AS ITEM_UNIT, " +
                " INV.ALT_UNIT AS ITEM_ALT_UNIT, " +
                " INV.UNIT_CONVERSION, " +
                " INV.UNIT_DECIMAL_SCALE, " +
                " VCH.QNTY_BILLED, VCH.QNTY_SHIPPED, VCH.QNTY_UNBILLED, " +
                " VCH.QNTY_STR_BILLED, VCH.QNTY_STR_SHIPPED, VCH.QNTY_STR_UNBILLED, " +
                " VCH.PRICE, VCH.PRICE_WT, " +
                " VCH.TREAD_DISC_PERCENTAGE, VCH.TREAD_DISC_AMOUNT, " +
                " VCH.DISCOUNTED_PRICE, " +
                " VCH.BILLED_AMOUNT, VCH.SHIPPED_AMOUNT, VCH.UNBILLED_AMOUNT, " +
                " VCH.TAX_CLASS, VCH.TAX_TYPE, VCH.TAX_NAME, " +
                " VCH.TAX_PERCENTAGE, VCH.TAX_AMOUNT, " +
                " VCH.CESS_PERCENTAGE, VCH.CESS_AMOUNT, " +
                " VCH.TOTAL_TAX, " +
                " VCH.CASH_DISC_PERCENTAGE, " +
                " VCH.CASH_DISC_AMOUNT, VCH.TOTAL_DISC_AMOUNT, " +
                " VCH.ACTUAL_TAXABLE, VCH.ACTUAL_TAX_AMOUNT, " +
                " VCH.TOTAL_AMOUNT, VCH.IS_ACTIVE " +
                " FROM APP.INV_VOUCHER_ITEM VCH " +
                " INNER JOIN INVENTORY_MASTER INV ON INV.ID = VCH.ITEM_ID " +
                " INNER JOIN INVENTORY_CATEGORY GRP ON GRP.ID = INV.GROUP_ID " +
                " INNER JOIN INVENTORY_CATEGORY CAT ON CAT.ID = INV.CATEGORY_ID " +
                " INNER JOIN INV_VOUCHER_MASTER MASTER ON MASTER.ID = VCH.MASTER_ID " +
                " INNER JOIN LEDGER_MASTER LM ON LM.ID = MASTER.LEDGER_ID " +
                " WHERE MASTER.IS_ACTIVE = 'Y' AND VCH.IS_ACTIVE = 'Y' ");

        // Every active voucher header with its ledger name. IVM.* makes the columns follow
        // INV_VOUCHER_MASTER, and a header whose LEDGER_ID matches no ledger is left out.
        dt.CreateTable("VIEW_INV_VOUCHER_MASTER","CREATE VIEW VIEW_INV_VOUCHER_MASTER AS " +
                "SELECT " +
                " IVM.*, LM.LEDGER_NAME " +
                "  FROM INV_VOUCHER_MASTER IVM " +
                " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID " +
                " WHERE IVM.IS_ACTIVE = 'Y' ");


        // Same as VIEW_INV_VOUCHER_MASTER, restricted to headers whose VCH_GROUP equals 1.
        dt.CreateTable("VIEW_SALE_MASTER","CREATE VIEW VIEW_SALE_MASTER AS " +
                "SELECT " +
                " IVM.*, LM.LEDGER_NAME " +
                "  FROM INV_VOUCHER_MASTER IVM " +
                " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID " +
                " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 1");


        // Same as VIEW_INV_VOUCHER_MASTER, restricted to headers whose VCH_GROUP equals 3.
        dt.CreateTable("VIEW_PURCHASE_MASTER","CREATE VIEW VIEW_PURCHASE_MASTER AS " +
                "SELECT " +
                " IVM.*, LM.LEDGER_NAME " +
                "  FROM INV_VOUCHER_MASTER IVM " +
                " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID " +
                " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 3");


        // Same as VIEW_INV_VOUCHER_MASTER, restricted to headers whose VCH_GROUP equals 2.
        dt.CreateTable("VIEW_SALE_RETURN_MASTER","CREATE VIEW VIEW_SALE_RETURN_MASTER AS " +
                "SELECT " +
                " IVM.*, LM.LEDGER_NAME " +
                "  FROM INV_VOUCHER_MASTER IVM " +
                " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID " +
                " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 2");



        // Same as VIEW_INV_VOUCHER_MASTER, restricted to headers whose VCH_GROUP equals 5.
        dt.CreateTable("VIEW_PURCHASE_RETURN_MASTER","CREATE VIEW VIEW_PURCHASE_RETURN_MASTER AS " +
                "SELECT " +
                " IVM.*, LM.LEDGER_NAME " +
                "  FROM INV_VOUCHER_MASTER IVM " +
                " INNER JOIN LEDGER_MASTER LM ON LM.ID = IVM.LEDGER_ID " +
                " WHERE IVM.IS_ACTIVE = 'Y' AND IVM.VCH_GROUP = 5");




        // Self-join of LEDGER_GROUP that adds PARENT_GROUP_NAME, with no active filter. A group
        // whose PARENT_ID matches no group ID is left out. Because VIEW_LEDGER_LIST and
        // VIEW_LEDGER_ACCOUNT join through this view, ledgers that sit directly in such a group
        // are missing from those two views as well.
        dt.CreateTable("VIEW_LEDGER_GROUP", " CREATE VIEW VIEW_LEDGER_GROUP AS " +
                " SELECT LG_2.ID,  LG_2.PARENT_ID , " +
                " LG_1.GROUP_NAME AS PARENT_GROUP_NAME, " +
                " LG_2.GROUP_NAME, " +
                " LG_2.NATURE, " +
                " LG_2.HAS_ADDRESS, " +
                " LG_2.INTEREST FROM LEDGER_GROUP AS LG_2 " +
                " INNER JOIN LEDGER_GROUP AS LG_1 ON LG_2.PARENT_ID = LG_1.ID ");


        // Active ledgers with their group's nature and name and their address details. The address
        // join is a LEFT JOIN, so a ledger without an ADDRESS_BOOK row still appears with NULL
        // address columns, while a ledger with two address rows appears twice. CHILD_GROUP_ID is
        // renamed LEDGER_GROUP.
        dt.CreateTable("VIEW_LEDGER_MASTER", " CREATE VIEW VIEW_LEDGER_MASTER AS " +
                " SELECT " +
                " LM.ID, LM.LEDGER_NAME, LM.LEDGER_ALIAS, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID  AS LEDGER_GROUP, " +
                " LM.CREATE_ON, LM.CREATE_BY, LM.MODIFY_ON, LM.MODIFY_BY, LM.IS_ACTIVE, " +
                " LM.IS_VISIBLE, LM.INVENTORY_VALUE, LM.LEDGER_TYPE, LM.GST_APPLICABLE, " +
                " LM.COST_CENTER, LM.TAX_RATE, LM.INTEREST_RATE, LM.CREDIT_LIMIT, " +
                " LM.CAN_EDIT_FROM_LEDGER_MASTER, LM.SHOW_IN_LEDGER_MASTER, " +
                " LM.SHOW_IN_SALE, LM.TOTAL_DEBIT, LM.TOTAL_CREDIT, LM.BALANCE, " +

                " LG.NATURE, LG.GROUP_NAME, " +

                " A.ADDRESS, A.STATE, A.STATE_CODE, A.CITY, A.ZIP, A.PHONE_NO, A.EMAIL, " +
                " A.GSTN, A.PAN_IT_NO, A.SALES_TAX_NO, A.CST_NO, A.LICENCE_NO " +

                " FROM LEDGER_MASTER LM  " +
                " INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID " +
                " LEFT JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID " +
                " WHERE LM.IS_ACTIVE = 'Y' ");
        
        
        // Has the same join shape as VIEW_LEDGER_MASTER but adds the membership, points and date
        // columns of the address book. Here NATURE comes from LEDGER_MASTER rather than from
        // LEDGER_GROUP.
        dt.CreateTable("VIEW_LEDGER_MASTER_SALE", " CREATE VIEW VIEW_LEDGER_MASTER_SALE AS " +
                " SELECT " +
                " LM.ID, " +
                " LM.LEDGER_NAME, " +
                " LM.LEDGER_ALIAS, " +
                " LM.PARENT_GROUP_ID, " +
                " LM.CHILD_GROUP_ID AS LEDGER_GROUP, " +
                " LM.NATURE, " +
                " LG.GROUP_NAME, " +
                " LM.CREATE_ON, " +
                " LM.CREATE_BY," +
                " LM.MODIFY_ON, " +
                " LM.MODIFY_BY," +
                " LM.IS_ACTIVE, " +
                " LM.IS_VISIBLE, " +

                " LM.SHOW_IN_SALE, " +

                " A.ADDRESS, " +
                " A.STATE, " +
                " A.CITY, " +
                " A.ZIP, " +
                " A.PHONE_NO, " +
                " A.EMAIL, " +
                " A.GSTN, " +
                " A.PAN_IT_NO, " +
                " A.SALES_TAX_NO, " +
                " A.CST_NO, " +

                " A.CUSTOMER_TYPE, " +
                " A.MEMBER_NO, " +
                " A.MEMBER_TYPE, " +
                " A.B_DAY, " +
                " A.A_DAY, " +
                " A.MEMBERSHIP_ISSUED, " +
                " A.MEMBERSHIP_EXPIRY, " +
                " A.MEMBERSHIP_AMOUNT, " +
                " A.POINTS, " +
                " A.POINTS_DIVDER, " +
                " A.REFER_BY, " +
                " A.LONGDATE, " +
                " A.CONVERTED_DATE " +

                " FROM LEDGER_MASTER LM  " +
                " INNER JOIN LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID " +
                " LEFT JOIN ADDRESS_BOOK A ON A.LEDGER_ID = LM.ID " +
                " WHERE LM.IS_ACTIVE = 'Y' ");
       


        // Totals active LEDGER_ACCOUNT entries per ledger: credits of 100 and 50 give CREDIT 150.
        // The rows start from LEDGER_ACCOUNT, so a ledger with no active entries does not appear
        // at all. Group name and nature come through VIEW_LEDGER_GROUP, which must already exist.
        dt.CreateTable("VIEW_LEDGER_LIST", " CREATE VIEW VIEW_LEDGER_LIST AS " +
                " SELECT " +
                " LA.LEDGER_ID AS ID, " +
                " LM.LEDGER_NAME, " +
                " LM.PARENT_GROUP_ID, " +
                " LM.CHILD_GROUP_ID AS LEDGER_GROUP, " +
                " LG.GROUP_NAME, " +
                " LG.NATURE, " +
                " SUM(LA.CREDIT) AS CREDIT, " +
                " SUM(LA.DEBIT) AS DEBIT " +

                " FROM LEDGER_ACCOUNT LA  " +
                " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID " +
                " INNER JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID " +
                " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' " +
                " GROUP BY LA.LEDGER_ID, LM.LEDGER_NAME, LM.PARENT_GROUP_ID, LM.CHILD_GROUP_ID, LG.GROUP_NAME, LG.NATURE");



        // One row per active ledger entry of an active ledger. BALANCE is computed per row as
        // DEBIT minus CREDIT, not as a running total, so an entry with debit 0 and credit 200
        // shows -200. If either side is NULL, the balance is NULL as well.
        dt.CreateTable("VIEW_LEDGER_ACCOUNT", " CREATE VIEW VIEW_LEDGER_ACCOUNT AS " +
                " SELECT " +
                " LA.ID, LA.SL_NO, LA.LONGDATE, LA.PARTICULARS, LA.NOTE, " +
                " LA.VOUCHER_TYPE, " +
                " LA.VOUCHER_NO, " +
                " LA.LEDGER_ID, " +
                " LA.CREDIT, " +
                " LA.DEBIT, " +
                " LA.CRDR, " +
                " LA.DEBIT - LA.CREDIT AS BALANCE, " +
                " LM.LEDGER_NAME, " +
                " LM.LEDGER_ALIAS, " +
                " LM.PARENT_GROUP_ID, " +
                " LM.CHILD_GROUP_ID AS LEDGER_GROUP, " +
                " LM.IS_ACTIVE AS ACTIVE_LEDGER, " +

                " LG.GROUP_NAME, " +
                " LG.PARENT_GROUP_NAME, " +
                " LG.NATURE, " +

                " LA.CREATE_ON, " +
                " LA.CREATE_BY, " +
                " LA.MODIFY_ON, " +
                " LA.MODIFY_BY, " +
                " LA.IS_ACTIVE " +

                " FROM LEDGER_ACCOUNT LA  " +
                " INNER JOIN LEDGER_MASTER LM ON LM.ID = LA.LEDGER_ID " +
                " INNER JOIN VIEW_LEDGER_GROUP LG ON LG.ID = LM.CHILD_GROUP_ID " +
                " WHERE LM.IS_ACTIVE = 'Y' AND LA.IS_ACTIVE = 'Y' ");


        // Joins LEDGER_MASTER twice, under separate aliases, to name the debit and credit ledgers
        // of each active AC_VOUCHER row. A voucher is dropped if either ledger id matches no
        // ledger, and the ledgers' own active state is not tested.
        dt.CreateTable("VIEW_AC_VOUCHER", " CREATE VIEW VIEW_AC_VOUCHER AS " +
                " SELECT VCH.*, " +
                " LM.LEDGER_NAME AS DR_LEDGER_NAME, " +
                " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, " +
                " LM2.LEDGER_NAME AS CR_LEDGER_NAME, " +
                " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP " +
                " FROM AC_VOUCHER VCH " +
                " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID " +
                " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID " +
                " WHERE VCH.IS_ACTIVE = 'Y' ");


        // Same as VIEW_AC_VOUCHER, limited to rows whose VCH_TYPE is exactly 'PAYMENT'. The match
        // is on the stored string, so spelling and case must agree.
        dt.CreateTable("PAYMENT", " CREATE VIEW PAYMENT AS " +
                " SELECT VCH.*, " +
                " LM.LEDGER_NAME AS DR_LEDGER_NAME, " +
                " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, " +
                " LM2.LEDGER_NAME AS CR_LEDGER_NAME, " +
                " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP " +
                " FROM AC_VOUCHER VCH " +
                " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID " +
                " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID " +
                " WHERE VCH.VCH_TYPE = 'PAYMENT' AND VCH.IS_ACTIVE = 'Y' ");


        // Same as VIEW_AC_VOUCHER, limited to rows whose VCH_TYPE is exactly 'RECEIPT'.
        dt.CreateTable("RECEIPT", " CREATE VIEW RECEIPT AS " +
                " SELECT VCH.*, " +
                " LM.LEDGER_NAME AS DR_LEDGER_NAME, " +
                " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, " +
                " LM2.LEDGER_NAME AS CR_LEDGER_NAME, " +
                " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP " +
                " FROM AC_VOUCHER VCH " +
                " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID " +
                " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID " +
                " WHERE VCH.VCH_TYPE = 'RECEIPT' AND VCH.IS_ACTIVE = 'Y' ");


        // Same as VIEW_AC_VOUCHER, limited to rows whose VCH_TYPE is exactly 'JOURNAL'.
        dt.CreateTable("JOURNAL", " CREATE VIEW JOURNAL AS " +
                " SELECT VCH.*, " +
                " LM.LEDGER_NAME AS DR_LEDGER_NAME, " +
                " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, " +
                " LM2.LEDGER_NAME AS CR_LEDGER_NAME, " +
                " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP " +
                " FROM AC_VOUCHER VCH " +
                " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID " +
                " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID " +
                " WHERE VCH.VCH_TYPE = 'JOURNAL' AND VCH.IS_ACTIVE = 'Y' ");


        // Same as VIEW_AC_VOUCHER, limited to rows whose VCH_TYPE is 'CREDIT NOTE', including the
        // single space between the words.
        dt.CreateTable("CR_NOTE", " CREATE VIEW CR_NOTE AS " +
                " SELECT VCH.*, " +
                " LM.LEDGER_NAME AS DR_LEDGER_NAME, " +
                " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, " +
                " LM2.LEDGER_NAME AS CR_LEDGER_NAME, " +
                " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP " +
                " FROM AC_VOUCHER VCH " +
                " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID " +
                " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID " +
                " WHERE VCH.VCH_TYPE = 'CREDIT NOTE' AND VCH.IS_ACTIVE = 'Y' ");

        // Same as VIEW_AC_VOUCHER, limited to rows whose VCH_TYPE is 'DEBIT NOTE', including the
        // single space between the words.
        dt.CreateTable("DR_NOTE", " CREATE VIEW DR_NOTE AS " +
                " SELECT VCH.*, " +
                " LM.LEDGER_NAME AS DR_LEDGER_NAME, " +
                " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, " +
                " LM2.LEDGER_NAME AS CR_LEDGER_NAME, " +
                " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP " +
                " FROM AC_VOUCHER VCH " +
                " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID " +
                " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID " +
                " WHERE VCH.VCH_TYPE = 'DEBIT NOTE' AND VCH.IS_ACTIVE = 'Y' ");


        // Same as VIEW_AC_VOUCHER, limited to rows whose VCH_TYPE is exactly 'CONTRA'. This is the
        // last definition issued.
        dt.CreateTable("CONTRA", " CREATE VIEW CONTRA AS " +
                " SELECT VCH.*, " +
                " LM.LEDGER_NAME AS DR_LEDGER_NAME, " +
                " LM.CHILD_GROUP_ID AS DR_LEDGER_GROUP, " +
                " LM2.LEDGER_NAME AS CR_LEDGER_NAME, " +
                " LM2.CHILD_GROUP_ID AS CR_LEDGER_GROUP " +
                " FROM AC_VOUCHER VCH " +
                " INNER JOIN LEDGER_MASTER LM ON VCH.DR_LEDGER_ID = LM.ID " +
                " INNER JOIN LEDGER_MASTER LM2 ON VCH.CR_LEDGER_ID = LM2.ID " +
                " WHERE VCH.VCH_TYPE = 'CONTRA' AND VCH.IS_ACTIVE = 'Y' ");

    }
}
