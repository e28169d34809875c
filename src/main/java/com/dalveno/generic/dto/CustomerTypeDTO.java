package com.dalveno.generic.dto;

import java.io.Serializable;

/** The type of a customer. */
public class CustomerTypeDTO implements Serializable {
    private String customerTypeName;

    public String getCustomerTypeName() {
        return customerTypeName;
    }
}
