/*
 * Reads and writes string values in one private SharedPreferences file, looked up by name on every
 * call, so callers need only a Context and never hold the preferences object.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Text values kept in the app's preferences. */
public class PrefsHelper {

    private static final String NAME = "app_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply saves to disk in the background; a read that follows at once already sees the new
        // value, because the in-memory copy is updated before apply returns.
        prefs(context).edit().putString(key, value).apply();
    }
}
