package com.dalveno.generic.dto.microservice;

import java.util.List;

/** A user's route plan of one month: its entries, one a market and day. */
public class RoutePlanListDto {

    private List<MonthlyZaltaRoDetails> detailsList;

    public List<MonthlyZaltaRoDetails> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<MonthlyZaltaRoDetails> detailsList) {
        this.detailsList = detailsList;
    }
}
