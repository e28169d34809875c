package com.dalveno.generic.dto;

/** A row of the retailer order report by brand: the brand, its order count and amount. */
public class RetailerOrderByBrandDto {
    private String brandName;
    private double count;
    private double amount;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
