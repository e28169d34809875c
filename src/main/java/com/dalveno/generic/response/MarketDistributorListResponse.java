/*
 * Reply whose data holder, a class of its own, carries the distributor list.
 */
package com.dalveno.generic.response;

public class MarketDistributorListResponse extends BaseResponse {
    private MarketDistributorListResponseData data;

    public MarketDistributorListResponseData getData() {
        return data;
    }
}
