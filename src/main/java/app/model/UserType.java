/*
 * Defines three user kinds, each pairing a stored name with a display label. Static helpers scan
 * values() in declaration order. They resolve a string to its constant, returning null when
 * nothing matches, or list every name or label in that order, so both lists line up index by
 * index.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public enum UserType {

    ORGANIZATION_USER("ORGANIZATION_USER", "Organization User"),
    DISTRIBUTOR_USER("DISTRIBUTOR_USER", "Distributor User"),
    CUSTOMER_USER("CUSTOMER_USER", "Customer User");

    private final String mName, mDisplayName;

    UserType(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static UserType findByDisplayName(String displayName) {
        for (UserType userType : UserType.values()) {
            if (userType.getDisplayName().equals(displayName)) {
                return userType;
            }
        }
        return null;
    }

    /**
     * Compares exactly and case-sensitively. A null name yields null rather than throwing, since
     * each stored name is non-null.
     */
    public static UserType findByName(String name) {
        for (UserType userType : UserType.values()) {
            if (userType.getName().equals(name)) {
                return userType;
            }
        }
        return null;
    }

    /**
     * Builds a new mutable list on every call, so callers may edit it freely.
     */
    public static List<String> getDisplayList() {
        List<String> displayNameList = new ArrayList();
        for (UserType userType : UserType.values()) {
            displayNameList.add(userType.getDisplayName());
        }
        return displayNameList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList();
        for (UserType userType : UserType.values()) {
            nameList.add(userType.getName());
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
