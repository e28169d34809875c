/*
 * Claim list reply: the base flags plus data whose content holds the claims.
 */
package com.dalveno.generic.response;

public class BelleLioClaimListResponse extends BaseResponse {
    private BelleLioClaimListResponseData data;

    public BelleLioClaimListResponseData getData() {
        return data;
    }
}
