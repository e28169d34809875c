package com.dalveno.generic.dto;

import java.io.Serializable;

/** A customer (retailer). */
public class CustomerDTO implements Serializable {
    private Long id;
    private String customerName;
    private String customerCode;

    public Long getId() {
        return id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }
}
