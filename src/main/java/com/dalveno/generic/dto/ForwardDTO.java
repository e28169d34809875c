package com.dalveno.generic.dto;

/**
 * The forward and approval state of an item awaiting approval: null means not yet.
 */
public class ForwardDTO {

    private Boolean forwarded;
    private Boolean isApproved;

    public ForwardDTO() {
    }

    public ForwardDTO(Boolean forwarded, Boolean isApproved) {
        this.forwarded = forwarded;
        this.isApproved = isApproved;
    }

    public Boolean getForwarded() {
        return forwarded;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }
}
