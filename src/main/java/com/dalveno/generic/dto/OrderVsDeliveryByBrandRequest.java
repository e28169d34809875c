package com.dalveno.generic.dto;

/** The date range of an order against delivery by brand report, as server date-time texts. */
public class OrderVsDeliveryByBrandRequest {
    private String fromDate;
    private String toDate;

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
