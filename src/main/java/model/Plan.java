package model;

/**
 * A Plan as a filter holds it; the filters keep it as a value only.
 */
public class Plan {
}
