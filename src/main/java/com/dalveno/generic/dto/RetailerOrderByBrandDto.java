package com.dalveno.generic.dto;

/** A row of the retailer order report by brand: the brand, its order count and amount. */
public class RetailerOrderByBrandDto {
    private String brandName;
    private double count;
    private double amount;

    public String getBrandName() {
        return brandName;
    }

    public double getCount() {
        return count;
    }

    public double getAmount() {
        return amount;
    }
}
