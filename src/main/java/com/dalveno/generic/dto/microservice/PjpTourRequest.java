/*
 * Collects a new tour plan entry for sending. It has the same fields as a plan entry, but the
 * distributor, market, tour type and companions are given as ids. It has setters only, so values
 * can be written but not read back through the class.
 */
package com.dalveno.generic.dto.microservice;

import java.util.List;

/** A new PJP tour plan entry as sent to the server. */
public class PjpTourRequest {

    private List<Long> tourWithUserIds;
    private Long distributorId;
    private Long marketId;
    private String date;
    private Long tourTypeId;
    private String comment;

    public void setTourWithUserIds(List<Long> tourWithUserIds) {
        this.tourWithUserIds = tourWithUserIds;
    }

    public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTourTypeId(Long tourTypeId) {
        this.tourTypeId = tourTypeId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
