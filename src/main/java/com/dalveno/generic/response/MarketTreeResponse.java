package com.dalveno.generic.response;

public class MarketTreeResponse extends BaseResponse {
    private MarketTreeResponseData data;

    public MarketTreeResponseData getData() {
        return data;
    }
}
