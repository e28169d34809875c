/*
 * Defines three visit targets, each with a stored name and a label. Lookups return the first
 * constant whose name or label equals the input and return null otherwise. The list builders emit
 * names or labels in declaration order, so position i in either list refers to the same constant.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public enum VisitType {

    VISIT_FOR_CUSTOMER("VISIT_FOR_CUSTOMER", "Visit For Customer"),
    VISIT_FOR_DISTRIBUTOR("VISIT_FOR_DISTRIBUTOR", "Visit For Distributor"),
    /**
     * This label uses a lowercase "for", unlike the other two. Because findByDisplayName matches
     * case-sensitively, only this exact text resolves to the constant.
     */
    VISIT_FOR_PROJECT("VISIT_FOR_PROJECT", "Visit for project");

    private final String mName, mDisplayName;

    VisitType(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static VisitType findByDisplayName(String displayName) {
        for (VisitType visitType : VisitType.values()) {
            if (visitType.getDisplayName().equals(displayName)) {
                return visitType;
            }
        }
        return null;
    }

    /**
     * Returns null for null or unknown input; no empty-string check is done first.
     */
    public static VisitType findByName(String name) {
        for (VisitType visitType : VisitType.values()) {
            if (visitType.getName().equals(name)) {
                return visitType;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayNameList = new ArrayList();
        for (VisitType visitType : VisitType.values()) {
            displayNameList.add(visitType.getDisplayName());
        }
        return displayNameList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList();
        for (VisitType visitType : VisitType.values()) {
            nameList.add(visitType.getName());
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
