package listener;

/** Told of the order summary's events by the screen that hosts it. */
public interface OrderSummaryListener {
}
