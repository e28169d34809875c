package com.dalveno.generic.dto;

/** A request body; its callers add the fields they send. */
public class ExpenseClaimDTO {
    private Long id;

    public Long getId() {
        return id;
    }
}
