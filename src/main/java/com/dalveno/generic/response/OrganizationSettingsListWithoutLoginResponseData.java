/*
 * Holder of settings rows under content; it uses the same DTO as the by-name variant with a
 * different field name.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrganizationSettingsDTO;

import java.util.List;

public class OrganizationSettingsListWithoutLoginResponseData {
    private List<OrganizationSettingsDTO> content;

    public List<OrganizationSettingsDTO> getContent() {
        return content;
    }
}
