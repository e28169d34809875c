package com.dalveno.generic.dto;

import java.io.Serializable;

/** A product, with the quantity measure each party orders it in. */
public class ProductDTO implements Serializable {
    private Long id;
    private String name;
    private String code;
    private String distributorOrderQuantity;
    private String dealerOrderQuantity;
    private String customerOrderQuantity;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDistributorOrderQuantity() {
        return distributorOrderQuantity;
    }

    public String getDealerOrderQuantity() {
        return dealerOrderQuantity;
    }

    public String getCustomerOrderQuantity() {
        return customerOrderQuantity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDistributorOrderQuantity(String distributorOrderQuantity) {
        this.distributorOrderQuantity = distributorOrderQuantity;
    }

    public void setDealerOrderQuantity(String dealerOrderQuantity) {
        this.dealerOrderQuantity = dealerOrderQuantity;
    }

    public void setCustomerOrderQuantity(String customerOrderQuantity) {
        this.customerOrderQuantity = customerOrderQuantity;
    }
}
