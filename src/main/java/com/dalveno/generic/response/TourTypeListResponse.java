/*
 * Reply whose data holder carries the tour types as a list.
 */
package com.dalveno.generic.response;

public class TourTypeListResponse extends BaseResponse {
    private TourTypeListResponseData data;

    public TourTypeListResponseData getData() {
        return data;
    }
}
