/*
 * Adds the invoiced customer, the invoice's age, the paid amount and a status string to the base
 * order fields; all are read-only and may be null.
 */
package com.dalveno.generic.dto;

/** An invoice to a customer (retailer). */
public class CustomerInvoiceDTO extends OrderBaseDTO {
    private CustomerDTO customer;
    private Integer age;
    private Double paidAmount;
    private String status;

    public CustomerDTO getCustomer() {
        return customer;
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
