package common;

import android.os.Bundle;

/** An entry of a list that opens a nav graph destination with its arguments when enabled. */
public class NavigationItem {

    private final String title;
    private final int destinationId;
    private final Bundle args;
    private boolean enabled;

    public NavigationItem(String title, int destinationId, Bundle args) {
        this.title = title;
        this.destinationId = destinationId;
        this.args = args;
    }

    public String getTitle() {
        return title;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public Bundle getArgs() {
        return args;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
