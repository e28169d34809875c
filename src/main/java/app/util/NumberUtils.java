package app.util;

import java.util.Locale;

/** Numbers as the screens show them. */
public class NumberUtils {

    /** The whole number with thousands separators, e.g. 12,500. */
    public static String format(int value) {
        return String.format(Locale.getDefault(), "%,d", value);
    }
}
