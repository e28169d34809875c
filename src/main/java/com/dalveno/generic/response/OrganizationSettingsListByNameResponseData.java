/*
 * Holder of settings rows in a field named list, unlike the content field of the login-free
 * variant.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrganizationSettingsDTO;

import java.util.List;

public class OrganizationSettingsListByNameResponseData {
    private List<OrganizationSettingsDTO> list;

    public List<OrganizationSettingsDTO> getList() {
        return list;
    }
}
