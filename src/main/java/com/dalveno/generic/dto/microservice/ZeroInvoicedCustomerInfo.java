package com.dalveno.generic.dto.microservice;

/** A customer of a market with no invoice in the report's range, and its last sale. */
public class ZeroInvoicedCustomerInfo {
    private Long id;
    private String lastSalesDate;

    public Long getId() {
        return id;
    }

    public String getLastSalesDate() {
        return lastSalesDate;
    }
}
