/*
 * Holds one product's data for display and ordering: price and VAT figures, three availability
 * flags, six min, max and default trios of discounts and discount amounts, and three order
 * quantities held as text. Only id, name, brand name, code and the three order quantities have
 * setters; every other field can only be read through its getter. Every field is a reference type,
 * so null marks a value that was never given and stays distinct from zero or false.
 */
package com.dalveno.generic.dto;

import java.io.Serializable;
import java.util.List;

/** A product with its prices, order availability and discount limits per party. */
public class ProductDTO implements Serializable {
    private Long id;
    private String name;
    private String productBrandName;
    private String code;
    private String image;
    private Double maxRetailPrice;
    /**
     * After maxRetailPrice, the prices and VATs sit in adjacent pairs: tradePrice with vat,
     * dealerPrice with dealerVat, and retailerPrice with rpVat.
     */
    private Double tradePrice;
    private Double vat;
    private Double dealerPrice;
    private Double dealerVat;
    private Double retailerPrice;
    private Double rpVat;
    /**
     * These are boxed Booleans, so a null flag is neither true nor false. Test them with
     * Boolean.TRUE.equals(flag) instead of unboxing, because unboxing null throws
     * NullPointerException.
     */
    private Boolean availableForPrimaryOrder;
    private Boolean availableForDealerOrder;
    private Boolean availableForSecondaryOrder;
    /**
     * Each party's limits come as a min, max and default trio, once as a discount and once as a
     * discount amount. Nothing here checks that min does not exceed default or that default does
     * not exceed max.
     */
    private Double minDiscountForDistributor;
    private Double maxDiscountForDistributor;
    private Double defaultDiscountForDistributor;
    private Double minDiscountAmountForDistributor;
    private Double maxDiscountAmountForDistributor;
    private Double defaultDiscountAmountForDistributor;
    private Double minDiscountForDealer;
    private Double maxDiscountForDealer;
    private Double defaultDiscountForDealer;
    private Double minDiscountAmountForDealer;
    private Double maxDiscountAmountForDealer;
    private Double defaultDiscountAmountForDealer;
    /**
     * This trio has no party in its name, while the retailer trio below it holds amounts only.
     */
    private Double minDiscount;
    private Double maxDiscount;
    private Double defaultDiscount;
    private Double minDiscountAmountForRetailer;
    private Double maxDiscountAmountForRetailer;
    private Double defaultDiscountAmountForRetailer;
    private String description;
    /**
     * The list is returned as stored, not copied, and is null when no images were given, so check
     * it before iterating.
     */
    private List<ProductImageDTO> imageList;
    /**
     * Order quantities are text, not numbers. Parse them before any arithmetic, and expect the
     * parse to fail on empty or non-numeric text.
     */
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

    /**
     * This is a single image text, kept separate from imageList, and nothing here keeps the two in
     * step.
     */
    public String getImage() {
        return image;
    }

    public Double getMaxRetailPrice() {
        return maxRetailPrice;
    }

    public Double getTradePrice() {
        return tradePrice;
    }

    public Double getVat() {
        return vat;
    }

    public Double getDealerPrice() {
        return dealerPrice;
    }

    public Double getDealerVat() {
        return dealerVat;
    }

    public Double getRetailerPrice() {
        return retailerPrice;
    }

    /**
     * This getter reads rpVat, although its name uses different casing from the field.
     */
    public Double getRPVat() {
        return rpVat;
    }

    public Boolean getAvailableForPrimaryOrder() {
        return availableForPrimaryOrder;
    }

    public Boolean getAvailableForDealerOrder() {
        return availableForDealerOrder;
    }

    public Boolean getAvailableForSecondaryOrder() {
        return availableForSecondaryOrder;
    }

    public Double getMinDiscountForDistributor() {
        return minDiscountForDistributor;
    }

    public Double getMaxDiscountForDistributor() {
        return maxDiscountForDistributor;
    }

    public Double getDefaultDiscountForDistributor() {
        return defaultDiscountForDistributor;
    }

    public Double getMinDiscountAmountForDistributor() {
        return minDiscountAmountForDistributor;
    }

    public Double getMaxDiscountAmountForDistributor() {
        return maxDiscountAmountForDistributor;
    }

    public Double getDefaultDiscountAmountForDistributor() {
        return defaultDiscountAmountForDistributor;
    }

    public Double getMinDiscountForDealer() {
        return minDiscountForDealer;
    }

    public Double getMaxDiscountForDealer() {
        return maxDiscountForDealer;
    }

    public Double getDefaultDiscountForDealer() {
        return defaultDiscountForDealer;
    }

    public Double getMinDiscountAmountForDealer() {
        return minDiscountAmountForDealer;
    }

    public Double getMaxDiscountAmountForDealer() {
        return maxDiscountAmountForDealer;
    }

    public Double getDefaultDiscountAmountForDealer() {
        return defaultDiscountAmountForDealer;
    }

    public Double getMinDiscount() {
        return minDiscount;
    }

    public Double getMaxDiscount() {
        return maxDiscount;
    }

    public Double getDefaultDiscount() {
        return defaultDiscount;
    }

    public Double getMinDiscountAmountForRetailer() {
        return minDiscountAmountForRetailer;
    }

    public Double getMaxDiscountAmountForRetailer() {
        return maxDiscountAmountForRetailer;
    }

    public Double getDefaultDiscountAmountForRetailer() {
        return defaultDiscountAmountForRetailer;
    }

    public String getDescription() {
        return description;
    }

    public List<ProductImageDTO> getImageList() {
        return imageList;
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

    /**
     * setId and setName replace the value without any check, so passing null clears it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the text as given, without parsing or checking it, so any quantity text, including
     * null, can be set.
     */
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
