package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Null-safe checks on strings, lists, flags and numbers.
 */
public class ListUtils {

    /** Null or "". */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /** Null or without elements. */
    public static boolean isEmpty(Collection<?> values) {
        return values == null || values.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> values) {
        return !isEmpty(values);
    }

    /** Equal, or both null. */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Only Boolean.TRUE is true. */
    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /** Only Boolean.FALSE is false; null is neither true nor false. */
    public static boolean isFalse(Boolean value) {
        return Boolean.FALSE.equals(value);
    }

    /** A number other than zero, a true flag, or any other non-null object. */
    public static boolean hasValue(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null;
    }

    /** Whether text holds query, ignoring case; null text or query never matches. */
    public static boolean containsText(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        return text.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()));
    }

    /** The held list followed by the new page; either may be null. */
    public static <T> List<T> merge(List<T> held, List<T> page) {
        List<T> merged = new ArrayList<>();
        if (held != null) {
            merged.addAll(held);
        }
        if (page != null) {
            merged.addAll(page);
        }
        return merged;
    }

    /** The position of value in list, or -1 when absent or the list is null. */
    public static int indexOf(List<String> list, String value) {
        return list == null ? -1 : list.indexOf(value);
    }

    /** Whether value is within 1e-6 of expected; null is never equal. */
    public static boolean isApproximatelyEqual(Double value, double expected) {
        return value != null && Math.abs(value - expected) < 1e-6;
    }

    /** Whether value is above threshold. */
    public static boolean isPositive(double value, double threshold) {
        return value > threshold;
    }
}
