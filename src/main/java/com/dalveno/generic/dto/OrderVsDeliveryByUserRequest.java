package com.dalveno.generic.dto;

/** The query of the order vs delivery report by user: a date range and a market. */
public class OrderVsDeliveryByUserRequest {
    private String fromDate;
    private String toDate;
    private boolean digDown;
    private Long marketId;

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setDigDown(boolean digDown) {
        this.digDown = digDown;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }
}
