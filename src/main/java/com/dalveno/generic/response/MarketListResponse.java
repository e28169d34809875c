package com.dalveno.generic.response;

import java.util.List;

import tour.TourDetail;

/** A list reply: the records come as data.list. */
public class MarketListResponse extends BaseResponse {
    private Data data;

    public List<TourDetail> getData() {
        return data == null ? null : data.list;
    }

    private static class Data {
        private List<TourDetail> list;
    }
}
