/*
 * Reply whose data holder carries bank accounts in a content field.
 */
package com.dalveno.generic.response;

public class OrganizationBankAccountListResponse extends BaseResponse {
    private OrganizationBankAccountListResponseData data;

    public OrganizationBankAccountListResponseData getData() {
        return data;
    }
}
