/*
 * Reply whose data holder carries visit statuses under content.
 */
package com.dalveno.generic.response;

public class VisitStatusListResponse extends BaseResponse {
    private VisitStatusListResponseData data;

    public VisitStatusListResponseData getData() {
        return data;
    }
}
