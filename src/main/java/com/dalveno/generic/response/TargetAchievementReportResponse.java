package com.dalveno.generic.response;

/** The rows of a target vs achievement report (sales, product sales or misc sales). */
public class TargetAchievementReportResponse extends BaseResponse {
    private TargetAchievementReportResponseData data;

    public TargetAchievementReportResponseData getData() {
        return data;
    }
}
