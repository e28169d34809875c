package app.common;

import android.content.Context;

/** The attendance mark the attendance screen stores: "&lt;submitted&gt;,&lt;time in millis&gt;". */
public class ViewUtils {
    static final String PREFS = "attendance";
    static final String ATTENDANCE_INFO = "attendance_info";

    public static String getAttendanceInfo(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(ATTENDANCE_INFO, null);
    }
}
