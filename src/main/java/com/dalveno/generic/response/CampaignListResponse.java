/*
 * Campaign list reply: the base flags plus data whose content holds the campaigns.
 */
package com.dalveno.generic.response;

public class CampaignListResponse extends BaseResponse {
    private CampaignListResponseData data;

    public CampaignListResponseData getData() {
        return data;
    }
}
