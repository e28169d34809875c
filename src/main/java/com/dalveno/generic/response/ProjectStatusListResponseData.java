/*
 * Holder of ProjectStatusDto rows in a content field; getContent() may return null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.ProjectStatusDto;

import java.util.List;

public class ProjectStatusListResponseData {
    private List<ProjectStatusDto> content;

    public List<ProjectStatusDto> getContent() {
        return content;
    }
}
