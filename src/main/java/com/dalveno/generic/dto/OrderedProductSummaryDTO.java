package com.dalveno.generic.dto;

/** How much of one product was ordered or invoiced, in each measure, and for what amount. */
public class OrderedProductSummaryDTO {
    private ProductDTO product;
    private double volume;
    private double unit;
    private double pack;
    private double quantity;
    private Double amount;

    public ProductDTO getProduct() {
        return product;
    }

    public double getVolume() {
        return volume;
    }

    public double getUnit() {
        return unit;
    }

    public double getPack() {
        return pack;
    }

    public double getQuantity() {
        return quantity;
    }

    public Double getAmount() {
        return amount;
    }
}
