package com.dalveno.generic.dto;

/** An order of a customer (retailer) to a distributor. */
public class SecondaryOrderDTO extends OrderBaseDTO {
    private CustomerDTO customer;
    private Integer itemCount;

    public CustomerDTO getCustomer() {
        return customer;
    }

    public Integer getItemCount() {
        return itemCount;
    }
}
