/*
 * Reply carrying per-product target and achievement rows under data.list; getData() hands back the
 * nested holder, so callers null-check both getData() and getList().
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.MarketProductTargetAchievementDto;

import java.util.List;

public class MarketProductTargetAchievementResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<MarketProductTargetAchievementDto> list;

        public List<MarketProductTargetAchievementDto> getList() {
            return list;
        }
    }
}
