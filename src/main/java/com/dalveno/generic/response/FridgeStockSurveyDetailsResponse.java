/*
 * Reply whose data is a single survey details object, returned directly with no nested holder.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.FridgeStockSurveyDetailsDto;

public class FridgeStockSurveyDetailsResponse extends BaseResponse {
    private FridgeStockSurveyDetailsDto data;

    public FridgeStockSurveyDetailsDto getData() {
        return data;
    }
}
