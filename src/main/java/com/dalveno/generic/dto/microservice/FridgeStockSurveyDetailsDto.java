/*
 * Extends the list row with the fridge id and the counted products, reusing the submitted survey's
 * product type so a survey reads back in the same shape it was sent.
 */
package com.dalveno.generic.dto.microservice;

import java.util.List;

/** A fridge stock survey with its counted products. */
public class FridgeStockSurveyDetailsDto extends FridgeStockSurveyListDto {
    private Long fridgeId;
    private List<FridgeStockSurveyRequestDto.StockSurveyProduct> products;

    public Long getFridgeId() {
        return fridgeId;
    }

    public List<FridgeStockSurveyRequestDto.StockSurveyProduct> getProducts() {
        return products;
    }
}
