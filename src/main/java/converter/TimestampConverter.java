package converter;

import androidx.room.TypeConverter;

import java.util.Calendar;

/**
 * Stores a Calendar as its epoch milliseconds; null stays null both ways.
 */
public class TimestampConverter {

    @TypeConverter
    public static Long toTimestamp(Calendar calendar) {
        return calendar == null ? null : calendar.getTimeInMillis();
    }

    @TypeConverter
    public static Calendar fromTimestamp(Long timestamp) {
        if (timestamp == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }
}
