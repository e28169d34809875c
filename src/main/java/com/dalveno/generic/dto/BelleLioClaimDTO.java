/*
 * A claim's id, date text, amount and approval mark; only the date has a setter, and the boxed
 * fields may be null.
 */
package com.dalveno.generic.dto;

public class BelleLioClaimDTO {
    private Long id;
    private String date;
    private Double amount;
    private Boolean isApproved;

    public Long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getAmount() {
        return amount;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }
}
