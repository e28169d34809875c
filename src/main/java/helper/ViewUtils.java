package helper;

import android.content.Context;

/** Screen-side checks of what the app holds locally. */
public class ViewUtils {

    /** True when a signed-in user's data is held on this device. */
    public static boolean hasLocalData(Context context) {
        return CurrentUserProvider.getCurrentUserId(context) != null;
    }
}
