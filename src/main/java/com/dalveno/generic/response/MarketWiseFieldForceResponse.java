package com.dalveno.generic.response;

/** The team tree under one market. */
public class MarketWiseFieldForceResponse extends BaseResponse {
    private MarketWiseFieldForceResponseData data;

    public MarketWiseFieldForceResponseData getData() {
        return data;
    }
}
