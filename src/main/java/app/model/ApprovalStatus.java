/*
 * Lists approval states, each with a stored name and a label: single states, combined states such
 * as pending-and-approved, and a waiting-for-my-approval option. Strings are resolved back to
 * constants by label, by stored name or by Java constant name. A string can also be converted to a
 * small integer code or to a nullable approved flag. List helpers produce names or labels, either
 * for every constant in declaration order or for a subset the caller supplies.
 */
package app.model;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public enum ApprovalStatus {
    ALL("ALL", "All"),
    PENDING("PENDING", "Pending"),
    APPROVED("APPROVED", "Approved"),
    REJECTED("REJECTED", "Rejected"),
    PENDING_AND_APPROVED("PENDING_AND_APPROVED", "Pending and Approved"),
    PENDING_AND_REJECTED("PENDING_AND_REJECTED", "Pending and Rejected"),
    APPROVED_AND_REJECTED("APPROVED_AND_REJECTED", "Approved and Rejected"),
    FORWARDED("FORWARDED", "Forwarded"),
    PENDING_AND_FORWARDED("PENDING_AND_FORWARDED", "Pending and Forwarded"),
    PENDING_AND_FORWARDED_AND_REJECTED("PENDING_AND_FORWARDED_AND_REJECTED", "Pending and Forwarded and Rejected"),
    WAITING_FOR_APPROVAL("WAITING_FOR_APPROVAL", "Waiting for My Approval");

    private final String mName, mDisplayName;

    ApprovalStatus(String name, String displayName) {
        mName = name;
        mDisplayName = displayName;
    }

    public static ApprovalStatus findByDisplayName(String displayName) {
        for (ApprovalStatus approvalStatus : ApprovalStatus.values()) {
            if (approvalStatus.getDisplayName().equals(displayName)) {
                return approvalStatus;
            }
        }
        return null;
    }

    public static ApprovalStatus findByName(String name) {
        for (ApprovalStatus approvalStatus : ApprovalStatus.values()) {
            if (approvalStatus.getName().equals(name)) {
                return approvalStatus;
            }
        }
        return null;
    }

    /**
     * Compares against the Java constant name rather than mName. The two agree for every constant
     * here, so results match findByName unless a stored name is changed.
     */
    public static ApprovalStatus findByValue(String value) {
        for (ApprovalStatus approvalStatus : ApprovalStatus.values()) {
            if (approvalStatus.name().equals(value)) {
                return approvalStatus;
            }
        }
        return null;
    }

    /**
     * Only the four basic states get distinct codes. For example, "REJECTED" gives 3, while
     * "FORWARDED", "ALL", an unknown string or null all give 0, so a 0 alone cannot tell these
     * apart.
     */
    public static Integer findIntegerByValue(String value) {
        for (ApprovalStatus approvalStatus : ApprovalStatus.values()) {
            if (approvalStatus.name().equals(value)) {
                switch (approvalStatus) {
                    case ALL:
                        return 0;
                    case PENDING:
                        return 1;
                    case APPROVED:
                        return 2;
                    case REJECTED:
                        return 3;
                    default:
                        return 0;
                }
            }
        }
        return 0;
    }

    public static List<String> getDisplayList() {
        List<String> displayNameList = new ArrayList();
        for (ApprovalStatus approvalStatus : ApprovalStatus.values()) {
            displayNameList.add(approvalStatus.getDisplayName());
        }
        return displayNameList;
    }

    /**
     * A null input yields an empty list. The result follows the caller's order and keeps
     * duplicates, and a null element throws NullPointerException.
     */
    public static List<String> getDisplayList(List<ApprovalStatus> approvalStatusList){
        List<String> displayNameList = new ArrayList();
        if (approvalStatusList != null) {
            for (ApprovalStatus approvalStatus : approvalStatusList) {
                displayNameList.add(approvalStatus.getDisplayName());
            }
        }
        return displayNameList;
    }

    /**
     * APPROVED gives true and REJECTED gives false. PENDING and every other string, including the
     * combined states, give null, so a null result does not by itself mean pending.
     */
    public static Boolean getIsApprovedFromApprovalStatus(String approvalStatus){
        Boolean isApproved = null;
        if (ListUtils.isEqual(approvalStatus, APPROVED.getName())) {
            isApproved = true;
        } else if (ListUtils.isEqual(approvalStatus, REJECTED.getName())) {
            isApproved = false;
        } else if (ListUtils.isEqual(approvalStatus, PENDING.getName())) {
            isApproved = null;
        }
        return isApproved;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList();
        for (ApprovalStatus approvalStatus : ApprovalStatus.values()) {
            nameList.add(approvalStatus.getName());
        }
        return nameList;
    }

    /**
     * Same contract as the subset getDisplayList, but yields stored names instead of labels.
     */
    public static List<String> getNameList(List<ApprovalStatus> approvalStatusList){
        List<String> nameList = new ArrayList();
        if (approvalStatusList != null) {
            for (ApprovalStatus approvalStatus : approvalStatusList) {
                nameList.add(approvalStatus.getName());
            }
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
