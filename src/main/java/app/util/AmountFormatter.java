package app.util;

import java.util.Locale;

/** Amounts as the screens show them: grouped thousands and two decimals. */
public class AmountFormatter {

    /** "" for null. */
    public static String format(Double amount) {
        return amount == null ? "" : String.format(Locale.US, "%,.2f", amount);
    }

    public static String format(double amount) {
        return format(Double.valueOf(amount));
    }
}
