/*
 * Holder of a reply's distributor list, typed as the nested Distributor of MonthlyZaltaRoDetails.
 */
package com.dalveno.generic.response;

import java.util.List;

import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;

public class MarketDistributorListResponseData {
    private List<MonthlyZaltaRoDetails.Distributor> list;

    public List<MonthlyZaltaRoDetails.Distributor> getList() {
        return list;
    }
}
