package app.model;

/**
 * The permissions a user can hold; a constant's name is the permission's name in the user's
 * permission list. The code that checks a permission adds its constant here.
 */
public enum Permission {
    DEALER_INVOICED_PRODUCT_SUMMARY,
    RETAILER_TO_DEALER_INVOICED_PRODUCT_SUMMARY,
    DISTRIBUTOR_INVOICED_PRODUCT_SUMMARY,
    CUSTOMER_INVOICED_PRODUCT_SUMMARY,
    RETAILER_RETURN_REASON_VIEW
}
