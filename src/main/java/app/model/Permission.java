package app.model;

/**
 * The permissions a user can hold; a constant's name is the permission's name in the user's
 * permission list. The code that checks a permission adds its constant here.
 */
public enum Permission {
    SECONDARY_ORDER_SELLING_PRICE_CREATE_ORDER,
    SECONDARY_ORDER_TP_NO_DISCOUNT_CREATE_ORDER,
    SECONDARY_ORDER_TP_DISCOUNT_CREATE_ORDER,
    SECONDARY_ORDER_OLD_CREATE_ORDER,
}
