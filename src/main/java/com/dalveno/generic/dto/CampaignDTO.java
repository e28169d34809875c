/*
 * A serializable campaign read through getters only: its name, description and type, its validity
 * dates, four flags saying whom and which order kinds it covers, an optional distributor or
 * customer type, a condition of product, quantity and amount, and its list of offers. Every field
 * is a boxed value, a string or an object, so each may be null.
 */
package com.dalveno.generic.dto;

import java.io.Serializable;
import java.util.List;

/** A sales campaign: its validity, who it applies to, its condition and its offers. */
public class CampaignDTO implements Serializable {
    private Long id;
    private String name;
    private String description;
    private String campaignType;
    /**
     * Both dates stay text as received; no format is parsed or checked here.
     */
    private String validFrom;
    private String validTo;
    /**
     * These four flags are boxed, so a null flag unboxed in a condition throws
     * NullPointerException; comparing with Boolean.TRUE avoids that.
     */
    private Boolean forDistributor;
    private Boolean forCustomer;
    private Boolean forPrimaryOrder;
    private Boolean forDealerOrder;
    private DistributorType distributorType;
    private CustomerType customerType;
    /**
     * Product, quantity and amount together make the campaign's condition; any of them may be null
     * when it does not apply.
     */
    private ProductDTO product;
    private Double quantity;
    private Double amount;
    /**
     * May be null as well as empty.
     */
    private List<CampaignOfferDTO> offerList;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public Boolean getForDistributor() {
        return forDistributor;
    }

    public Boolean getForCustomer() {
        return forCustomer;
    }

    public Boolean getForPrimaryOrder() {
        return forPrimaryOrder;
    }

    public Boolean getForDealerOrder() {
        return forDealerOrder;
    }

    public DistributorType getDistributorType() {
        return distributorType;
    }

    public CustomerType getCustomerType() {
        return customerType;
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

    public List<CampaignOfferDTO> getOfferList() {
        return offerList;
    }

    /**
     * Keeps only the id and name; the id has no getter.
     */
    public static class DistributorType implements Serializable {
        private Long id;
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Keeps only the id and type name; the id has no getter.
     */
    public static class CustomerType implements Serializable {
        private Long id;
        private String customerTypeName;

        public String getCustomerTypeName() {
            return customerTypeName;
        }
    }
}
