/*
 * Adds the dealer, age, paid amount and status string to the base order fields, all read-only.
 */
package com.dalveno.generic.dto;

/** An invoice of a dealer. */
public class DealerInvoiceDTO extends OrderBaseDTO {
    private DealerDTO dealer;
    private Integer age;
    private Double paidAmount;
    private String status;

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
