/*
 * Adds a customer, a dealer, an age, a paid amount and a status text to the OrderBaseDTO fields,
 * all of them read-only.
 */
package com.dalveno.generic.dto;

/** An invoice of a dealer to a retailer. */
public class RetailerToDealerInvoiceDTO extends OrderBaseDTO {
    private CustomerDTO customer;
    private DealerDTO dealer;
    /**
     * These are a boxed Integer and a boxed Double, so either may be null and must be checked
     * before arithmetic.
     */
    private Integer age;
    private Double paidAmount;
    private String status;

    public CustomerDTO getCustomer() {
        return customer;
    }

    public DealerDTO getDealer() {
        return dealer;
    }

    public Integer getAge() {
        return age;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public String getStatus() {
        return status;
    }
}
