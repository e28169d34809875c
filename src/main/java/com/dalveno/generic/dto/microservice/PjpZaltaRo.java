package com.dalveno.generic.dto.microservice;

import java.util.List;

/** A user's PJP tour plan of one month: its entries. */
public class PjpZaltaRo {

    private List<MonthlyZaltaRoDetails> detailsList;

    public List<MonthlyZaltaRoDetails> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<MonthlyZaltaRoDetails> detailsList) {
        this.detailsList = detailsList;
    }
}
