/*
 * Builds a survey submission whose fields are all final: the constructor sets each one once, and
 * there are no setters.
 */
package com.dalveno.generic.dto.microservice;

import java.util.List;

/** A stock survey of a customer's fridge as it is submitted: the products and their counts. */
public class FridgeStockSurveyRequestDto {
    private final Long customerId;
    private final Long fridgeId;
    private final String date;
    private final List<StockSurveyProduct> products;

    public FridgeStockSurveyRequestDto(Long customerId, Long fridgeId, String date, List<StockSurveyProduct> products) {
        this.customerId = customerId;
        this.fridgeId = fridgeId;
        this.date = date;
        // The list is stored as passed, null included, so changes the caller makes to it
        // afterwards show in the request.
        this.products = products;
    }

    /** One counted product. */
    public static class StockSurveyProduct {
        /**
         * The product id is a String, unlike the Long ids of customer and fridge; quantity is a
         * boxed Double, so fractional counts and null both pass through.
         */
        private final String productId;
        private final Double quantity;

        public StockSurveyProduct(String productId, Double quantity) {
            this.productId = productId;
            this.quantity = quantity;
        }

        public String getProductId() {
            return productId;
        }

        public Double getQuantity() {
            return quantity;
        }
    }
}
