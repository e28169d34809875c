package model;

/**
 * A Region as a filter holds it; the filters keep it as a value only.
 */
public class Region {
}
