/*
 * Reply whose data holder carries the settings matched by name as a list.
 */
package com.dalveno.generic.response;

public class OrganizationSettingsListByNameResponse extends BaseResponse {
    private OrganizationSettingsListByNameResponseData data;

    public OrganizationSettingsListByNameResponseData getData() {
        return data;
    }
}
