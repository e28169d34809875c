package com.dalveno.generic.dto;

/**
 * An order against delivery by market report: the date range, the market whose child markets are
 * listed (none: the user's own markets) and whether the request digs down into that market.
 */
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
