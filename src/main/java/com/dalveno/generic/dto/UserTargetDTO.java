package com.dalveno.generic.dto;

/** One user's sales row of the target vs achievement report, as the server sends it. */
public class UserTargetDTO {
    private Double primaryTargetAmount;
    private Double primaryAchievedAmount;
    private Double secondaryTargetAmount;
    private Double secondaryAchievedAmount;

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
}
