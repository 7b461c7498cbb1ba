/*
 * Declares the INVENTORY_PRICING columns: the item (INV_ID) and batch that a row prices, its
 * expiry, tax class and rates, and MRP, cost and sale price. Each price appears with and without
 * tax, in both unit and sub-unit form. It also holds default discounts, a currency and APPLY_FROM.
 */
package px.peasx.db.schema.tables.inv;

import com.peasx.desktop.db2.schema.DataType;
import com.peasx.desktop.db2.schema.Table;

/**
 * The _SU columns hold the value of one sub-unit: the unit value divided by UNIT_CONVERSION.
 */
@Table(tableName = "INVENTORY_PRICING")
public interface T__InventoryPricing {

    @DataType(type = "BIGINT PRIMARY KEY")
    String ID = "ID";

    @DataType(type = "BIGINT")
    String INV_ID = "INV_ID";

    /**
     * The same VARCHAR(50) width as BATCH_NO in INVENTORY_STOCKS.
     */
    @DataType(type = "VARCHAR(50)")
    String BATCH_NO = "BATCH_NO";

    @DataType(type = "BIGINT")
    String EXP_DATE = "EXP_DATE";

    @DataType(type = "BIGINT")
    String TAX_CLASS = "TAX_CLASS";

    /**
     * Rates and money are DECIMAL(30, 6), so they keep six places after the point: one third is
     * stored as 0.333333.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String TAX_PERCENTAGE = "TAX_PERCENTAGE";

    @DataType(type = "DECIMAL(30, 6)")
    String CESS_PERCENTAGE = "CESS_PERCENTAGE";

    @DataType(type = "DECIMAL(30, 6)")
    String MRP = "MRP";

    /**
     * For example, an MRP of 120 with UNIT_CONVERSION 12 gives an MRP_SU of 10.000000. Changing
     * MRP without recomputing it leaves the two columns out of step.
     */
    @DataType(type = "DECIMAL(30, 6)")
    String MRP_SU = "MRP_SU";

    @DataType(type = "DECIMAL(30, 6)")
    String COST_WITH_TAX = "COST_WITH_TAX";

    @DataType(type = "DECIMAL(30, 6)")
    String COST_WITH_TAX_SU = "COST_WITH_TAX_SU";

    @DataType(type = "DECIMAL(30, 6)")
    String COST_WITHOUT_TAX = "COST_WITHOUT_TAX";

    @DataType(type = "DECIMAL(30, 6)")
    String COST_WITHOUT_TAX_SU = "COST_WITHOUT_TAX_SU";

    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_WITH_TAX = "PRICE_WITH_TAX";

    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_WITH_TAX_SU = "PRICE_WITH_TAX_SU";

    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_WITHOUT_TAX = "PRICE_WITHOUT_TAX";

    @DataType(type = "DECIMAL(30, 6)")
    String PRICE_WITHOUT_TAX_SU = "PRICE_WITHOUT_TAX_SU";

    @DataType(type = "DECIMAL(30, 6)")
    String DEFAULT_PURCHASE_DISCOUNT = "DEFAULT_PURCHASE_DISCOUNT";

    @DataType(type = "DECIMAL(30, 6)")
    String DEFAULT_SALE_DISCOUNT = "DEFAULT_SALE_DISCOUNT";

    @DataType(type = "VARCHAR(10)")
    String CURRENCY = "CURRENCY";

    @DataType(type = "BIGINT")
    String APPLY_FROM = "APPLY_FROM";

    /**
     * Defaults to 'Y' when an insert leaves it out.
     */
    @DataType(type = "VARCHAR(1) DEFAULT 'Y'")
    String IS_ACTIVE = "IS_ACTIVE";

}
