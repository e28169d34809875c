/*
 * Reply carrying fridges under data.list; the public Data holder is returned as is, and neither
 * level has a setter.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.FridgeDto;

import java.util.List;

public class FridgeListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<FridgeDto> list;

        public List<FridgeDto> getList() {
            return list;
        }
    }
}
