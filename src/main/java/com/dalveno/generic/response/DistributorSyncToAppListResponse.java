package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorDTO;

import java.util.List;

/** The distributors of the organization (a page of them when paged). */
public class DistributorSyncToAppListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DistributorDTO> list;

        public List<DistributorDTO> getList() {
            return list;
        }
    }
}
