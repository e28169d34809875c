package model;

/**
 * A Channel as a filter holds it; the filters keep it as a value only.
 */
public class Channel {
}
