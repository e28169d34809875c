package app.data;

/** A customer-selection filter (by market or by market level) that is either set or not. */
public class FilterOption {
}
