/*
 * Reply wrapping one team summary object with a date, visit counts and order figures.
 */
package com.dalveno.generic.response;

public class RetailerOrderReportAppSummaryOfTeamResponse extends BaseResponse {
    private RetailerOrderReportAppSummaryOfTeamResponseData data;

    public RetailerOrderReportAppSummaryOfTeamResponseData getData() {
        return data;
    }
}
