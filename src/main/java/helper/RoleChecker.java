package helper;

import android.content.Context;

import java.util.Locale;

import enums.Role;

/** Whether the signed-in user's role is the given one (its name, in capitals with underscores). */
public class RoleChecker {

    public static boolean hasRole(Context context, Role role) {
        String userRole = CurrentUserProvider.getUserRole(context);
        return role != null && userRole != null
                && userRole.trim().toUpperCase(Locale.ROOT).replace(' ', '_').equals(role.name());
    }
}
