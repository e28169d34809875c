/*
 * The caller builds this through setters and reads it back through getters, and every field is
 * null until set. returnId identifies the stored return being changed. The items list is kept as
 * the very list passed in, not a copy, so later changes to that list show up here.
 */
package com.dalveno.generic.dto;

import java.util.List;

/** The changes to a stored retailer return as they are sent to the server. */
public class RetailerReturnEditRequest {
    private Long returnId;
    private Long returnReasonId;
    /**
     * The date is kept as text and is not parsed or checked here.
     */
    private String returnDate;
    private String refId;
    private String note;
    /**
     * This stays null until setItems is called, and an empty list is stored as it is.
     */
    private List<ReturnItemDto> items;

    public void setReturnId(Long returnId) {
        this.returnId = returnId;
    }

    public void setReturnReasonId(Long returnReasonId) {
        this.returnReasonId = returnReasonId;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setItems(List<ReturnItemDto> items) {
        this.items = items;
    }

    public Long getReturnId() {
        return returnId;
    }

    public Long getReturnReasonId() {
        return returnReasonId;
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

    public List<ReturnItemDto> getItems() {
        return items;
    }

    /** One product of the return; without a details id it is a product added by the edit. */
    public static class ReturnItemDto {
        /**
         * Nothing here enforces the details-id rule: a line with both a details id and a product
         * id is stored as given.
         */
        private Long returnDetailsId;
        private Long productId;
        /**
         * Quantity and value are set separately, and nothing here keeps them in step.
         */
        private Double quantity;
        private Double value;

        public void setReturnDetailsId(Long returnDetailsId) {
            this.returnDetailsId = returnDetailsId;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }

        public void setValue(Double value) {
            this.value = value;
        }

        public Long getReturnDetailsId() {
            return returnDetailsId;
        }

        public Long getProductId() {
            return productId;
        }

        public Double getQuantity() {
            return quantity;
        }

        public Double getValue() {
            return value;
        }
    }
}
