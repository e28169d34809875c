/*
 * Retailer types come under data.list; unlike its siblings the accessor is named getList(), and it
 * returns null when data is missing.
 */
package com.dalveno.generic.response;

import java.util.List;

import app.dashboard.RetailerType;

public class RetailerTypeCountResponse extends BaseResponse {
    private Data data;

    public List<RetailerType> getList() {
        return data == null ? null : data.list;
    }

    private static class Data {
        private List<RetailerType> list;
    }
}
