package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the server reads and writes them ({@value #API_FORMAT}) and as the screens show them.
 */
public class DateUtils {

    public static final String API_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_FORMAT = "yyyy-MM-dd";
    private static final String DISPLAY_FORMAT = "dd MMM yyyy";

    /** The server's date-time text of date, or null for null. */
    public static String formatDate(Calendar date) {
        return date == null ? null : new SimpleDateFormat(API_FORMAT, Locale.US).format(date.getTime());
    }

    /** The day part of a server date-time text, or null for null. */
    public static String toDateOnly(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        int space = dateTime.indexOf(' ');
        return space < 0 ? dateTime : dateTime.substring(0, space);
    }

    /** Parses a server date-time or day text; null when it does not parse. */
    public static Calendar toCalendar(String text) {
        if (text == null) {
            return null;
        }
        for (String pattern : new String[]{API_FORMAT, DAY_FORMAT}) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(text));
                return calendar;
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /** A copy of date at the start of its day. */
    public static Calendar defaultFromDate(Calendar date) {
        Calendar from = (Calendar) date.clone();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        return from;
    }

    /** A copy of date at the end of its day. */
    public static Calendar defaultToDate(Calendar date) {
        Calendar to = (Calendar) date.clone();
        to.set(Calendar.HOUR_OF_DAY, 23);
        to.set(Calendar.MINUTE, 59);
        to.set(Calendar.SECOND, 59);
        to.set(Calendar.MILLISECOND, 999);
        return to;
    }

    /** The date as the screens show it, or "" for null. */
    public static String toDisplayDate(Calendar date) {
        return date == null ? "" : new SimpleDateFormat(DISPLAY_FORMAT, Locale.getDefault()).format(date.getTime());
    }
}
