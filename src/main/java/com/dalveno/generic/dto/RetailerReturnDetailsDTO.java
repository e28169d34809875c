/*
 * A read-only view of one return, reached through getters. It holds plain fields, the customer,
 * distributor and reason as nested objects, and a list of product lines. Only a line's quantity
 * and value can change, through that line's setters, so a screen can edit the lines in place.
 */
package com.dalveno.generic.dto;

import java.util.List;

/** A retailer return with its products, as its details screen shows it. */
public class RetailerReturnDetailsDTO {
    private Long id;
    private String returnCode;
    private String returnDate;
    private String refId;
    private String note;
    private CustomerDTO customer;
    private DistributorDTO distributor;
    private ReturnReasonDto returnReason;
    /**
     * The list is returned as stored, so editing its items through their setters changes this
     * object's own data.
     */
    private List<DetailsItemDto> items;

    public Long getId() {
        return id;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getRefId() {
        return refId;
    }

    public String getNote() {
        return note;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    public DistributorDTO getDistributor() {
        return distributor;
    }

    public ReturnReasonDto getReturnReason() {
        return returnReason;
    }

    public List<DetailsItemDto> getItems() {
        return items;
    }

    /** One returned product of the return. */
    public static class DetailsItemDto {
        private Long returnDetailsId;
        private ProductDTO product;
        /**
         * Quantity and value are independent boxed Doubles: setting one leaves the other
         * unchanged, so keeping them consistent is up to the caller.
         */
        private Double quantity;
        private Double value;

        public Long getReturnDetailsId() {
            return returnDetailsId;
        }

        public ProductDTO getProduct() {
            return product;
        }

        public Double getQuantity() {
            return quantity;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }

        public Double getValue() {
            return value;
        }

        public void setValue(Double value) {
            this.value = value;
        }
    }

    /** The reason the return was made for. */
    public static class ReturnReasonDto {
        /**
         * ReturnReasonDTO extends this class and returns the name from toString. The id and name
         * have no setters.
         */
        private Long id;
        private String name;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
