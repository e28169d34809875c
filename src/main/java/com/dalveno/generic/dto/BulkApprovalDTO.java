/*
 * Sends a list of ids and one approval mark that applies to all of them.
 */
package com.dalveno.generic.dto;

import java.util.List;

public class BulkApprovalDTO {
    private List<Long> idList;
    private Boolean isApproved;

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }
}
