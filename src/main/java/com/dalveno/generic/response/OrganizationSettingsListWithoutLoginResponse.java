/*
 * Reply whose data holder carries settings rows in a content field, not a list field.
 */
package com.dalveno.generic.response;

public class OrganizationSettingsListWithoutLoginResponse extends BaseResponse {
    private OrganizationSettingsListWithoutLoginResponseData data;

    public OrganizationSettingsListWithoutLoginResponseData getData() {
        return data;
    }
}
