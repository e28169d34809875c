package com.dalveno.generic.dto.microservice;

import java.util.List;

/** The markets of one day of the route plan, as sent to the server: they replace the day's markets. */
public class UpdateRoutePlanForOneDateRequestDto {

    private String date;
    private List<Long> marketIds;

    public void setDate(String date) {
        this.date = date;
    }

    public void setMarketIds(List<Long> marketIds) {
        this.marketIds = marketIds;
    }
}
