/*
 * Reply whose data holder carries site types under content.
 */
package com.dalveno.generic.response;

public class SiteTypeListResponse extends BaseResponse {
    private SiteTypeListResponseData data;

    public SiteTypeListResponseData getData() {
        return data;
    }
}
