package model;

/**
 * A Category as a filter holds it; the filters keep it as a value only.
 */
public class Category {
}
