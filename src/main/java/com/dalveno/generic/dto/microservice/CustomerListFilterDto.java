/*
 * Collects the filter of the customer reports through a fluent Builder. Each Builder method writes
 * one field of a single shared instance and returns the Builder, and build hands that instance
 * out. The DTO has getters only, so the Builder is the one way to set its values.
 */
package com.dalveno.generic.dto.microservice;

import java.util.List;

/** The criteria of the zero-sales and zero-invoiced customer reports. */
public class CustomerListFilterDto {
    private String searchKey;
    /**
     * Dates stay strings in whatever form the caller passes; nothing here parses them or checks
     * that fromDate comes before toDate.
     */
    private String fromDate;
    private String toDate;
    private Long distributorId;
    private List<Long> marketIds;
    private List<Long> productIds;
    private List<Long> productLineIds;
    private List<Long> brandIds;
    /**
     * A primitive, so it is false unless digDown(true) is called.
     */
    private boolean digDown;

    public String getSearchKey() {
        return searchKey;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public Long getDistributorId() {
        return distributorId;
    }

    public List<Long> getMarketIds() {
        return marketIds;
    }

    public List<Long> getProductIds() {
        return productIds;
    }

    public List<Long> getProductLineIds() {
        return productLineIds;
    }

    public List<Long> getBrandIds() {
        return brandIds;
    }

    public boolean isDigDown() {
        return digDown;
    }

    public static class Builder {
        /**
         * Created together with the Builder and returned by every build call, so calling a setter
         * after build changes the DTO already handed out, and two builds give the same object.
         */
        private final CustomerListFilterDto dto = new CustomerListFilterDto();

        public Builder searchKey(String searchKey) {
            dto.searchKey = searchKey;
            return this;
        }

        public Builder fromDate(String fromDate) {
            dto.fromDate = fromDate;
            return this;
        }

        public Builder toDate(String toDate) {
            dto.toDate = toDate;
            return this;
        }

        public Builder distributorId(Long distributorId) {
            dto.distributorId = distributorId;
            return this;
        }

        /**
         * The list is kept by reference, so later edits to the caller's list show in the filter;
         * the other list setters behave the same way.
         */
        public Builder marketIds(List<Long> marketIds) {
            dto.marketIds = marketIds;
            return this;
        }

        public Builder productIds(List<Long> productIds) {
            dto.productIds = productIds;
            return this;
        }

        public Builder productLineIds(List<Long> productLineIds) {
            dto.productLineIds = productLineIds;
            return this;
        }

        public Builder brandIds(List<Long> brandIds) {
            dto.brandIds = brandIds;
            return this;
        }

        public Builder digDown(boolean digDown) {
            dto.digDown = digDown;
            return this;
        }

        public CustomerListFilterDto build() {
            return dto;
        }
    }
}
