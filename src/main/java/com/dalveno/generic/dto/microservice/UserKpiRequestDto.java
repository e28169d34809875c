/*
 * Carries request filters: a date range held as two strings and lists of market and market-level
 * ids. The fields map to the JSON keys named in @SerializedName.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserKpiRequestDto {

    /**
     * The dates stay plain strings. No format is parsed or checked here, so fromDate and toDate
     * pass through as given, including null.
     */
    @SerializedName("fromDate")
    private String fromDate;

    /**
     * Kept by reference as set. A null or empty list is stored unchanged, with no default applied.
     */
    @SerializedName("marketIds")
    private List<Long> marketIds;

    @SerializedName("marketLevelIds")
    private List<Long> marketLevelIds;

    @SerializedName("toDate")
    private String toDate;

    public UserKpiRequestDto() {
    }

    public String getFromDate() {
        return fromDate;
    }

    public List<Long> getMarketIds() {
        return marketIds;
    }

    public List<Long> getMarketLevelIds() {
        return marketLevelIds;
    }

    public String getToDate() {
        return toDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setMarketIds(List<Long> marketIds) {
        this.marketIds = marketIds;
    }

    public void setMarketLevelIds(List<Long> marketLevelIds) {
        this.marketLevelIds = marketLevelIds;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
