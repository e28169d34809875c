package app.menu.model;

import android.content.Intent;

/**
 * One entry of the home menu: its label and icon, and the intent its tap starts (for a result
 * when it has a request code); an entry without an intent does nothing.
 */
public class MenuItem {

    private final String label;
    private final int iconResId;
    private final Intent intent;
    private final Integer requestCode;

    public MenuItem(String label, int iconResId, Intent intent) {
        this(label, iconResId, intent, null);
    }

    public MenuItem(String label, int iconResId, Intent intent, Integer requestCode) {
        this.label = label;
        this.iconResId = iconResId;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public String getLabel() {
        return label;
    }

    public int getIconResId() {
        return iconResId;
    }

    public Intent getIntent() {
        return intent;
    }

    public Integer getRequestCode() {
        return requestCode;
    }
}
