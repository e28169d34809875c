package app.model;

/**
 * The features an organization can switch on; a constant's name is the feature's name in the
 * signed-in user's feature list. The code that checks a feature adds its constant here.
 */
public enum AppFeature {
    SET_DISCOUNT_FOR_DISTRIBUTOR_IN_PERCENTAGE,
    SET_DISCOUNT_FOR_DEALER_IN_PERCENTAGE,
    SET_DISCOUNT_FOR_CUSTOMER_IN_PERCENTAGE,
    CREATE_DEALER_PAYMENT_FROM_INVOICE,
    CREATE_DISTRIBUTOR_PAYMENT_FROM_INVOICE,
    CREATE_CUSTOMER_PAYMENT_FROM_INVOICE,
    FOR_SECONDARY_ORDER_SHOW_ORDER_VOLUME_WITH_ORDER_AMOUNT,
    SYNC_DATA_AT_DAILY_MORNING
}
