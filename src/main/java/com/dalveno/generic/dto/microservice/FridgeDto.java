/*
 * Holds one fridge placed at a customer as a mutable, serializable bean: its code, brand, model,
 * size and image link, plus the owning customer's id.
 */
package com.dalveno.generic.dto.microservice;

import java.io.Serializable;

/** A fridge placed at a customer (retailer). */
public class FridgeDto implements Serializable {
    private Long id;
    /**
     * Ties the fridge to a customer by id only; no customer object is held.
     */
    private Long customerId;
    private String code;
    private String brand;
    private String model;
    /**
     * Size is free text, not a number, so it cannot be compared or summed without parsing.
     */
    private String size;
    private String imageUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
