/*
 * Holder of VisitStatusDTO rows in a content field, which has no setter.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.VisitStatusDTO;

import java.util.List;

public class VisitStatusListResponseData {
    private List<VisitStatusDTO> content;

    public List<VisitStatusDTO> getContent() {
        return content;
    }
}
