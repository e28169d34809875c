package helper;

import android.content.Context;

import com.dalveno.generic.dto.UserDTO;
import com.google.gson.Gson;

import app.core.TokenRefresher;

/** The signed-in user, read from the session store (shared preferences "session", key "user"). */
public class CurrentUserProvider {
    public static final String KEY_USER = "user";

    /** Null when nobody is signed in. */
    public static UserDTO getCurrentUser(Context context) {
        String json = context.getSharedPreferences(TokenRefresher.SESSION_STORE, Context.MODE_PRIVATE)
                .getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserDTO.class);
    }

    public static Long getCurrentUserId(Context context) {
        UserDTO user = getCurrentUser(context);
        return user == null ? null : user.getId();
    }

    public static String getUserName(Context context) {
        UserDTO user = getCurrentUser(context);
        return user == null ? null : user.getUserName();
    }

    public static String getDisplayName(Context context) {
        UserDTO user = getCurrentUser(context);
        return user == null ? null : user.getDisplayName();
    }

    /** The name of the user's role. */
    public static String getUserRole(Context context) {
        UserDTO user = getCurrentUser(context);
        return user == null || user.getUserRole() == null ? null : user.getUserRole().getName();
    }

    /** The rank of the user's market level (1 = top), 0 when unknown. */
    public static int getMarketLevelRank(Context context) {
        UserDTO user = getCurrentUser(context);
        if (user == null || user.getUserRole() == null || user.getUserRole().getMarketLevel() == null
                || user.getUserRole().getMarketLevel().getRank() == null) return 0;
        return user.getUserRole().getMarketLevel().getRank();
    }

    /** Whether the user has a team under them. */
    public static boolean hasFieldForce(Context context) {
        UserDTO user = getCurrentUser(context);
        return user != null && Boolean.TRUE.equals(user.getHasFieldForce());
    }

    /** Whether the user may see the order summary of the users under them: one with a team. */
    public static boolean canViewUserSummary(Context context) {
        return hasFieldForce(context);
    }
}
