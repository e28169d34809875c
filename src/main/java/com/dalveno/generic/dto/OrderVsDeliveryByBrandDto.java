/*
 * All fields are private and have getters but no setters, so the values are filled in by other
 * means and only read back here. The nested Brand exposes only its name.
 */
package com.dalveno.generic.dto;

/** One brand's ordered against delivered quantities and amounts over a date range. */
public class OrderVsDeliveryByBrandDto {
    private Brand brand;
    /**
     * These are primitive doubles, so a figure that was never set reads as 0.0 rather than null,
     * and a real zero looks the same as a missing value.
     */
    private double orderUnit;
    private double orderTp;
    private double orderValue;
    private double deliveryUnit;
    private double deliveryTp;
    private double deliveryValue;

    public Brand getBrand() {
        return brand;
    }

    public double getOrderUnit() {
        return orderUnit;
    }

    public double getOrderTp() {
        return orderTp;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public double getDeliveryUnit() {
        return deliveryUnit;
    }

    public double getDeliveryTp() {
        return deliveryTp;
    }

    public double getDeliveryValue() {
        return deliveryValue;
    }

    public static class Brand {
        private Long id;
        private String name;

        public String getName() {
            return name;
        }
    }
}
