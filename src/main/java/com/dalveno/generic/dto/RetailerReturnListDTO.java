/*
 * A read-only list row with getters only. The names are plain text rather than nested objects, and
 * the total value is a boxed Double that can be null, so check it before unboxing.
 */
package com.dalveno.generic.dto;

/** A retailer return as the return list shows it. */
public class RetailerReturnListDTO {
    private Long id;
    private String returnCode;
    private String returnDate;
    private String customerName;
    private String distributorName;
    private String reasonName;
    private Double totalValue;

    public Long getId() {
        return id;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getReasonName() {
        return reasonName;
    }

    public Double getTotalValue() {
        return totalValue;
    }
}
