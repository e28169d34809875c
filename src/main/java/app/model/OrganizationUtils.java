package app.model;

import android.content.Context;

import com.dalveno.afm.R;

/** Which organization the app serves, by the organization_code setting. */
public class OrganizationUtils {
    public static final String AKIJ_FLOUR = "AKIJ_FLOUR";

    public static boolean isOrgCodeMatched(Context context, String code) {
        return code != null && code.equals(context.getString(R.string.organization_code));
    }
}
