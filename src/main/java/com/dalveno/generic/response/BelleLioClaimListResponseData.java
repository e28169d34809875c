/*
 * Holds the claims under content; null when the reply carries no content.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.BelleLioClaimDTO;

import java.util.List;

public class BelleLioClaimListResponseData {
    private List<BelleLioClaimDTO> content;

    public List<BelleLioClaimDTO> getContent() {
        return content;
    }
}
