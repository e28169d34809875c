/*
 * Reply carrying PlanVisitOrderInvoiceKpiDto rows under data.list; getData() returns the public
 * holder, so both levels need null checks.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto;

import java.util.List;

public class UserKpiResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<PlanVisitOrderInvoiceKpiDto> list;

        public List<PlanVisitOrderInvoiceKpiDto> getList() {
            return list;
        }
    }
}
