package helper;

import android.content.Context;

import com.dalveno.generic.dto.UserDTO;

import app.model.AppFeature;

/** Whether a feature is switched on for the signed-in user's organization; false for null. */
public class AppSettings {

    public static boolean isFeatureEnabled(Context context, AppFeature feature) {
        UserDTO user = CurrentUserProvider.getCurrentUser(context);
        return feature != null && user != null && user.getFeatures() != null
                && user.getFeatures().contains(feature.name());
    }
}
