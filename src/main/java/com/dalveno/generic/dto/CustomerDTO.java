/*
 * A serializable customer: id, name, code, mobile and address can be set, while image, asset
 * count, type, today's marks and markets are read-only. Since every field is boxed or an object,
 * any getter may return null, including the nested CustomerInfo and the market list.
 */
package com.dalveno.generic.dto;

import java.io.Serializable;
import java.util.List;

/** A customer (retailer). */
public class CustomerDTO implements Serializable {
    private Long id;
    private String customerName;
    private String customerCode;
    private String mobile;
    private String address;
    private String image;
    /**
     * Boxed, so a missing count is null, not 0.
     */
    private Integer assetCount;
    private CustomerTypeDTO customerType;
    private CustomerInfo customerInfo;
    /**
     * The markets the customer belongs to; Serializable like MarketDTO, so the whole customer can
     * be serialized.
     */
    private List<MarketDTO> marketList;

    /** Today's plan and visit marks of the customer. */
    public static class CustomerInfo implements Serializable {
        private Boolean today;
        private Boolean planned;
        private Boolean visited;

        public Boolean getToday() {
            return today;
        }

        public Boolean getPlanned() {
            return planned;
        }

        public Boolean getVisited() {
            return visited;
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public Integer getAssetCount() {
        return assetCount;
    }

    public CustomerTypeDTO getCustomerType() {
        return customerType;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public List<MarketDTO> getMarketList() {
        return marketList;
    }
}
