package com.dalveno.generic.dto;

/** One line of an order: the product, how much of it, its unit price, discount and VAT rate. */
public class OrderDetailsBaseDTO {
    private ProductDTO product;
    private Double quantity;
    private double price;
    private double declaredPrice;
    private double discount;
    private double vat;

    public ProductDTO getProduct() {
        return product;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public Double getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    /** The price VAT is taken on when the organization declares it; 0 when not given. */
    public double getDeclaredPrice() {
        return declaredPrice;
    }

    /** A percentage or an amount a unit, as the organization sets discounts. */
    public double getDiscount() {
        return discount;
    }

    /** The VAT rate in percent. */
    public double getVat() {
        return vat;
    }
}
