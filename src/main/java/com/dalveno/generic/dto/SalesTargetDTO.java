package com.dalveno.generic.dto;

/** One market's sales row of the target vs achievement report, as the server sends it. */
public class SalesTargetDTO {
    private String marketName;
    private Double primaryTargetAmount;
    private Double primaryAchievedAmount;
    private Double secondaryTargetAmount;
    private Double secondaryAchievedAmount;

    public String getMarketName() {
        return marketName;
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
}
