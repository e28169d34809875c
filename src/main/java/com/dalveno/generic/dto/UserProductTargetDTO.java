/*
 * Read-only figures with getters only. The row holds eight target and achieved figures and carries
 * no name or id of its own.
 */
package com.dalveno.generic.dto;

/** One user's product sales row of the target vs achievement report, as the server sends it. */
public class UserProductTargetDTO {
    /**
     * Every figure is a boxed Double that may be null, so unboxing it without a check throws
     * NullPointerException. When computing a ratio, guard against a zero target, because 40 over 0
     * gives Infinity rather than an error.
     */
    private Double primaryTargetAmount;
    private Double primaryAchievedAmount;
    private Double secondaryTargetAmount;
    private Double secondaryAchievedAmount;
    /**
     * The quantity figures follow the same primary and secondary, target and achieved order as the
     * amounts above.
     */
    private Double primaryTargetQuantity;
    private Double primaryAchievedQuantity;
    private Double secondaryTargetQuantity;
    private Double secondaryAchievedQuantity;

    public Double getPrimaryTargetAmount() {
        return primaryTargetAmount;
    }

    public Double getPrimaryAchievedAmount() {
        return primaryAchievedAmount;
    }

    public Double getSecondaryTargetAmount() {
        return secondaryTargetAmount;
    }

    public Double getSecondaryAchievedAmount() {
        return secondaryAchievedAmount;
    }

    public Double getPrimaryTargetQuantity() {
        return primaryTargetQuantity;
    }

    public Double getPrimaryAchievedQuantity() {
        return primaryAchievedQuantity;
    }

    public Double getSecondaryTargetQuantity() {
        return secondaryTargetQuantity;
    }

    public Double getSecondaryAchievedQuantity() {
        return secondaryAchievedQuantity;
    }
}
