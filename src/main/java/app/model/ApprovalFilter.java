/*
 * Defines a three-way filter choice that maps a stored name and label to a nullable Boolean: ALL
 * carries null, YES true and NO false. Lookups and list builders walk values() in declaration
 * order. Callers can pass getValue() on as a tri-state condition, where ALL yields null rather
 * than a boolean.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ApprovalFilter {
    ALL("ALL", "All", null),
    YES("YES", "Yes", true),
    NO("NO", "No", false);

    private final String mName, mDisplayName;
    /**
     * Boxed so that ALL can hold null. Unboxing getValue() into a primitive boolean for ALL would
     * throw NullPointerException.
     */
    private final Boolean mValue;

    ApprovalFilter(String name, String displayName, Boolean value) {
        mName = name;
        mDisplayName = displayName;
        mValue = value;
    }

    public static ApprovalFilter findByDisplayName(String displayName) {
        for (ApprovalFilter approvalFilter : ApprovalFilter.values()) {
            if (approvalFilter.getDisplayName().equals(displayName)) {
                return approvalFilter;
            }
        }
        return null;
    }

    public static ApprovalFilter findByName(String name) {
        for (ApprovalFilter approvalFilter : ApprovalFilter.values()) {
            if (approvalFilter.getName().equals(name)) {
                return approvalFilter;
            }
        }
        return null;
    }

    /**
     * Copies values() into a new ArrayList, so callers may add, remove or reorder entries without
     * affecting the enum. The order is ALL, YES, NO.
     */
    public static List<ApprovalFilter> getAll() {
        List<ApprovalFilter> approvalFilterList = new ArrayList(Arrays.asList(ApprovalFilter.values()));
        return approvalFilterList;
    }

    public static List<String> getDisplayList() {
        List<String> displayNameList = new ArrayList();
        for (ApprovalFilter approvalFilter : ApprovalFilter.values()) {
            displayNameList.add(approvalFilter.getDisplayName());
        }
        return displayNameList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList();
        for (ApprovalFilter approvalFilter : ApprovalFilter.values()) {
            nameList.add(approvalFilter.getName());
        }
        return nameList;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }

    public Boolean getValue() {
        return mValue;
    }
}
