/*
 * Reply wrapping one summary object holding a date and head counts.
 */
package com.dalveno.generic.response;

public class MelveNorSummaryResponse extends BaseResponse {
    private MelveNorSummaryResponseData data;

    public MelveNorSummaryResponseData getData() {
        return data;
    }
}
