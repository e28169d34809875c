/*
 * Reply with survey list rows two levels deep under data.list; getData() may return null, and so
 * may getList() on the holder.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.FridgeStockSurveyListDto;

import java.util.List;

public class FridgeStockSurveyListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<FridgeStockSurveyListDto> list;

        public List<FridgeStockSurveyListDto> getList() {
            return list;
        }
    }
}
