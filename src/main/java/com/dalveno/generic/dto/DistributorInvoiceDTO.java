/*
 * Adds its own invoicedAt text next to the base's createdAt, plus age, paid amount and status, all
 * read-only.
 */
package com.dalveno.generic.dto;

/** An invoice of a distributor. */
public class DistributorInvoiceDTO extends OrderBaseDTO {
    private String invoicedAt;
    private Integer age;
    private Double paidAmount;
    private String status;

    public String getInvoicedAt() {
        return invoicedAt;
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
