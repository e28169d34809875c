package app.model;

/**
 * The permissions a user can hold; a constant's name is the permission's name in the user's
 * permission list. The code that checks a permission adds its constant here.
 */
public enum Permission {
    // tour plans (PJP) and route plans
    VIEW_TOUR_PLAN,
    VIEW_PJP,
    MANAGE_PJP,
    VIEW_DATE_WISE_SECONDARY_ROUTE_PLAN,
    VIEW_DAY_WISE_SECONDARY_ROUTE_PLAN,
}
