package com.dalveno.generic.dto;

import java.io.Serializable;

/** One offer of a campaign: its type (app.model.OfferType's name), the free product or the discount. */
public class CampaignOfferDTO implements Serializable {
    private String offerType;
    private ProductDTO product;
    private Double quantity;
    private Double amount;

    public String getOfferType() {
        return offerType;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getAmount() {
        return amount;
    }
}
