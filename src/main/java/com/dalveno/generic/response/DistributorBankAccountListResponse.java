/*
 * Bank account list reply: the base flags plus data holding the distributor's accounts.
 */
package com.dalveno.generic.response;

public class DistributorBankAccountListResponse extends BaseResponse {
    private DistributorBankAccountListResponseData data;

    public DistributorBankAccountListResponseData getData() {
        return data;
    }
}
