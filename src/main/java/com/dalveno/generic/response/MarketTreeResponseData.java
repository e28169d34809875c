package com.dalveno.generic.response;

import java.util.List;

import tour.TourDetail;

public class MarketTreeResponseData {
    private List<TourDetail> list;

    public List<TourDetail> getList() {
        return list;
    }
}
