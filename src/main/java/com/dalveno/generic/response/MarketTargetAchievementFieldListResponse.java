/*
 * Reply whose target achievement field rows sit under data.list; the public Data holder is
 * returned as is, and either level may be null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.TargetAchievementFieldDto;

import java.util.List;

public class MarketTargetAchievementFieldListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<TargetAchievementFieldDto> list;

        public List<TargetAchievementFieldDto> getList() {
            return list;
        }
    }
}
