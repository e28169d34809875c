/*
 * Reply whose data is one RoutePlanListDto object, not a Java List, returned directly.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.RoutePlanListDto;

public class RoutePlanListResponse extends BaseResponse {
    private RoutePlanListDto data;

    public RoutePlanListDto getData() {
        return data;
    }
}
