package app.model;

/**
 * The permissions a user can hold; a constant's name is the permission's name in the user's
 * permission list. The code that checks a permission adds its constant here.
 */
public enum Permission {
    UPDATE_FRIDGE_IMAGE,
    INJECT_FRIDGE,
    MONITOR_TEAM_TRACKING,
    REPORT_PERSON_WISE_MONTHLY_KPI,
    PRODUCT_LIST_APP_TREE_VIEW,
    PRODUCT_LIST_APP_FOLDER_VIEW,
    PRODUCT_LIST_APP_PLAIN_LIST,
    // tour plans (PJP) and route plans
    VIEW_TOUR_PLAN,
    VIEW_PJP,
    MANAGE_PJP,
    VIEW_DATE_WISE_SECONDARY_ROUTE_PLAN,
    VIEW_DAY_WISE_SECONDARY_ROUTE_PLAN,
    DEALER_INVOICED_PRODUCT_SUMMARY,
    RETAILER_TO_DEALER_INVOICED_PRODUCT_SUMMARY,
    DISTRIBUTOR_INVOICED_PRODUCT_SUMMARY,
    CUSTOMER_INVOICED_PRODUCT_SUMMARY,
    RETAILER_RETURN_REASON_VIEW
}
