package com.dalveno.generic.dto;

/** An order a retailer places with a dealer. */
public class RetailerToDealerOrderDTO extends OrderBaseDTO {
    private CustomerDTO customer;
    private Integer itemCount;

    public CustomerDTO getCustomer() {
        return customer;
    }

    public Integer getItemCount() {
        return itemCount;
    }
}
