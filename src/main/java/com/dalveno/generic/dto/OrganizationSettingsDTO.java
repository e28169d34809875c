/*
 * A read-only named setting that holds an id, a name and its text value, with getters only.
 */
package com.dalveno.generic.dto;

public class OrganizationSettingsDTO {
    private Long id;
    private String name;
    private String value;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
