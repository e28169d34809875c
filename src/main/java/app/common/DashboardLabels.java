package app.common;

import android.content.Context;

import com.dalveno.afm.R;

import java.util.Calendar;

import app.util.AppVersion;
import app.util.DateUtils;

/** Texts around the dashboard: its header, the app version as footer, today's date as subtitle. */
public class DashboardLabels {

    public static String getHeaderText(Context context) {
        return context.getString(R.string.dashboard_header);
    }

    public static String getFooterText(Context context) {
        return AppVersion.getVersion();
    }

    public static String getSubtitleText(Context context) {
        return DateUtils.toDisplayDate(Calendar.getInstance());
    }
}
