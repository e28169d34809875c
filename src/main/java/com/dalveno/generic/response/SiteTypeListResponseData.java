/*
 * Holder of site types, stored as ProjectTypeDto rows in a content field.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.ProjectTypeDto;

import java.util.List;

public class SiteTypeListResponseData {
    private List<ProjectTypeDto> content;

    public List<ProjectTypeDto> getContent() {
        return content;
    }
}
