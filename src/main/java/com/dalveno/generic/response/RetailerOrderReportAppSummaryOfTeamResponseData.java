/*
 * A team's summary for one date: visit and order counts as boxed Longs and the order amount as a
 * Double, any of which may be null.
 */
package com.dalveno.generic.response;

public class RetailerOrderReportAppSummaryOfTeamResponseData {
    private String date;
    private Long visitCount;
    private Long orderCount;
    private Double orderAmount;

    public String getDate() {
        return date;
    }

    public Long getVisitCount() {
        return visitCount;
    }

    public Long getOrderCount() {
        return orderCount;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }
}
