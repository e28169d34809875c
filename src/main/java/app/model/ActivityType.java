/*
 * Defines three activity kinds, each pairing a stored name with a human-readable label. Static
 * helpers scan values() in declaration order. They either resolve a string back to its constant or
 * list every name or label in that same order, so the two lists line up index by index.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public enum ActivityType {
    PRIMARY_ORDER("PRIMARY_ORDER", "Primary Order"),
    SECONDARY_ORDER("SECONDARY_ORDER", "Secondary Order"),
    USER_TRACKING("USER_TRACKING", "User Tracking");

    private final String mName, mDisplayName;

    ActivityType(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    /**
     * Matches exactly and case-sensitively. An unknown or null label returns null, because equals
     * on a constant label does not throw.
     */
    public static ActivityType findByDisplayName(String displayName) {
        for (ActivityType activityType : ActivityType.values()) {
            if (activityType.getDisplayName().equals(displayName)) {
                return activityType;
            }
        }
        return null;
    }

    public static ActivityType findByName(String name) {
        for (ActivityType activityType : ActivityType.values()) {
            if (activityType.getName().equals(name)) {
                return activityType;
            }
        }
        return null;
    }

    /**
     * Builds a fresh mutable list on each call, for example [Primary Order, Secondary Order, User
     * Tracking].
     */
    public static List<String> getDisplayList() {
        List<String> displayNameList = new ArrayList();
        for (ActivityType activityType : ActivityType.values()) {
            displayNameList.add(activityType.getDisplayName());
        }
        return displayNameList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList();
        for (ActivityType activityType : ActivityType.values()) {
            nameList.add(activityType.getName());
        }
        return nameList;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }
}
