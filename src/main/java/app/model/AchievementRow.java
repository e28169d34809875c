/*
 * Holds one immutable row of target and achievement figures, split into primary and secondary,
 * each given as an amount and a quantity. The values are boxed Doubles, so any figure may be null,
 * and the getters return them exactly as they were given.
 */
package app.model;

/** The eight figures of one target vs achievement row: four amounts, then four quantities. */
public class AchievementRow {
    /**
     * A null here means no figure was supplied, and a caller that unboxes it to a double gets a
     * NullPointerException.
     */
    private final Double primaryTargetAmount;
    private final Double primaryAchievedAmount;
    private final Double secondaryTargetAmount;
    private final Double secondaryAchievedAmount;
    private final Double primaryTargetQuantity;
    private final Double primaryAchievedQuantity;
    private final Double secondaryTargetQuantity;
    private final Double secondaryAchievedQuantity;

    /**
     * All eight arguments share one type and are matched by position, so swapping two of them
     * still compiles and silently mixes up the figures.
     */
    public AchievementRow(Double primaryTargetAmount, Double primaryAchievedAmount, Double secondaryTargetAmount, Double secondaryAchievedAmount,
                          Double primaryTargetQuantity, Double primaryAchievedQuantity, Double secondaryTargetQuantity, Double secondaryAchievedQuantity) {
        this.primaryTargetAmount = primaryTargetAmount;
        this.primaryAchievedAmount = primaryAchievedAmount;
        this.secondaryTargetAmount = secondaryTargetAmount;
        this.secondaryAchievedAmount = secondaryAchievedAmount;
        this.primaryTargetQuantity = primaryTargetQuantity;
        this.primaryAchievedQuantity = primaryAchievedQuantity;
        this.secondaryTargetQuantity = secondaryTargetQuantity;
        this.secondaryAchievedQuantity = secondaryAchievedQuantity;
    }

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
