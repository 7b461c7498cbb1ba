/*
 * Gives each preference a fixed integer key as an interface constant, grouped in inventory, sale
 * and purchase blocks. Every value shown is distinct, so one key names exactly one preference, and
 * changing a value points its callers at a different preference.
 */
package px.peasx.db.models.data;

/**
 * These numbers are APP_PREFERENCE IDs, looked up by Preference.getValue through getId(). The
 * thousands digit marks the section: 1xxx is inventory, 2xxx is sale, 3xxx is purchase.
 */
public interface PreferenceNos {

    //inventory
    public static final int INV_DEFAULT_SUPPLY_TYPE = 1001;
    public static final int INV_MAINTAIN_STOCK = 1002;
    public static final int INV_MAINTAIN_BATCH = 1003;
    public static final int INV_MULTIPLE_GODOWN = 1004;
    public static final int INV_HAS_PRICE = 1005;
    public static final int INV_MULTIPLE_PRICING = 1006;
    public static final int INV_ENABLE_TAX = 1007;
    public static final int INV_DEFAULT_TAX = 1008;
    public static final int INV_ALTERNATE_UNIT = 1009;
    public static final int INV_PRICE_IS_INCL_TAX = 1010;
    public static final int INV_ENABLE_PACKAGING = 1011;
    public static final int INV_ENABLE_COMPANY = 1012;
    public static final int INV_ENABLE_RACK = 1013;
    public static final int INV_ENABLE_SL_NO = 1014;
    public static final int INV_ENABLE_ITEM_GROUP = 1015;
    public static final int INV_ALLOW_AUTO_ITEM_CODE = 1016;
    /**
     * Inventory ids run without a gap from 1001 to 1017, so the next inventory setting would take
     * 1018 to stay in its block.
     */
    public static final int INV_SALE_IN_ALT_UNIT = 1017;

    //sale
    public static final int SALE_ENABLE_ITEM_DISCOUNT = 2001;
    public static final int SALE_DISCOUNT_IN_PERCENTAGE = 2002;
    public static final int SALE_ALLOW_CASH_DISCOUNT = 2003;
    public static final int SALE_ALLOW_ADJUSTMENT = 2004;
    /**
     * No sale constant uses 2006, and the next one is 2007.
     */
    public static final int SALE_NEGATIVE_STOCK_ENTRY = 2005;
    public static final int SALE_DIFF_SHIPPED_N_BILLED_QNTY = 2007;
    public static final int SALE_ROUND_OFF_GRAND_TOTAL = 2008;
    public static final int SALE_ALLOW_DUPLICATE_ENTRY = 2009;
    public static final int SALE_ENABLE_COUNTER_SALE = 2010;
    public static final int SALE_PRICE_IS_INCL_TAX = 2011;
    

    //purchase
    public static final int PRCH_ENABLE_ITEM_DISCOUNT = 3001;
    public static final int PRCH_DISCOUNT_IN_PERCENTAGE = 3002;
    public static final int PRCH_ENABLE_CASH_DISCOUNT = 3003;
    public static final int PRCH_ENABLE_ADJUSTMENT = 3004;
    /**
     * Purchase ids do not mirror sale ids: 2007 (SALE_DIFF_SHIPPED_N_BILLED_QNTY) plus 1000 gives
     * 3007, which is PRCH_ALLOW_DUPLICATE_ENTRY, while the purchase shipped-versus-billed key is
     * 3005.
     */
    public static final int PRCH_DIFF_SHIPPED_N_BILLED_QNTY = 3005;
    public static final int PRCH_ROUND_OFF_GRAND_TOTAL = 3006;
    public static final int PRCH_ALLOW_DUPLICATE_ENTRY = 3007;
    public static final int PRCH_AUTO_CREATE_BATCH = 3008;
    public static final int PRCH_AUTO_CREATE_ITEM = 3009;
    /**
     * Tax-inclusive pricing has three separate keys, 1010, 2011 and 3010, one per section, so
     * reading one never yields another's value.
     */
    public static final int PRCH_PRICE_IS_INCL_TAX = 3010;

}
