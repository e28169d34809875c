package helper;

import android.content.Context;

import com.dalveno.generic.dto.UserDTO;

import app.model.Permission;

/** Whether the signed-in user holds a permission (by its name in the user's permission list). */
public class PermissionChecker {

    public static boolean hasPermission(Context context, Permission permission) {
        UserDTO user = CurrentUserProvider.getCurrentUser(context);
        return permission != null && user != null && user.getPermissions() != null
                && user.getPermissions().contains(permission.name());
    }

    public static boolean hasAnyPermission(Context context, Permission... permissions) {
        for (Permission permission : permissions) {
            if (hasPermission(context, permission)) return true;
        }
        return false;
    }
}
