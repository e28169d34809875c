package com.dalveno.generic.dto;

/**
 * A reason a retailer return can be made for, as the reasons list gives it. It is the same reason
 * a return's details carry, so a reason picked from the list is one a return can be edited to.
 */
public class ReturnReasonDTO extends RetailerReturnDetailsDTO.ReturnReasonDto {

    @Override
    public String toString() {
        return getName();
    }
}
