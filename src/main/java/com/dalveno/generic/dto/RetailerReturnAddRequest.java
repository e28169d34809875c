/*
 * The caller builds this through setters and reads it back through getters, and every field is
 * null until set. The items list is stored and returned as the same reference, so a later change
 * to the caller's list also shows up in the request.
 */
package com.dalveno.generic.dto;

import java.util.List;

/** A new retailer return as it is sent to the server. */
public class RetailerReturnAddRequest {
    /**
     * The identifier is set by the caller as text, and this class neither generates nor checks it.
     */
    private String guid;
    private Long customerId;
    private Long distributorId;
    /**
     * The return date is kept as text and is not parsed or checked here.
     */
    private String returnDate;
    private String refId;
    private Long returnReasonId;
    /**
     * This stays null until setItems is called, and an empty list is stored as it is.
     */
    private List<ItemDto> items;
    private String note;
    /**
     * The image is carried as text, and no encoding or size is checked here.
     */
    private String image;

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setReturnReasonId(Long returnReasonId) {
        this.returnReasonId = returnReasonId;
    }

    public void setItems(List<ItemDto> items) {
        this.items = items;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGuid() {
        return guid;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Long getDistributorId() {
        return distributorId;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getRefId() {
        return refId;
    }

    public Long getReturnReasonId() {
        return returnReasonId;
    }

    public List<ItemDto> getItems() {
        return items;
    }

    public String getNote() {
        return note;
    }

    public String getImage() {
        return image;
    }

    /** One returned product: how many and their value. */
    public static class ItemDto {
        private Long productId;
        /**
         * Quantity and value are set separately, and value is not computed from quantity here. The
         * two can disagree unless the caller keeps them in step.
         */
        private Double quantity;
        private Double value;

        public Long getProductId() {
            return productId;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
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
}
