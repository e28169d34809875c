package com.dalveno.generic.response;

import com.dalveno.generic.dto.ReturnReasonDTO;

import java.util.List;

/** A list reply: the records come as data.list. */
public class ReturnReasonListResponse extends BaseResponse {
    private Data data;

    public List<ReturnReasonDTO> getData() {
        return data == null ? null : data.list;
    }

    private static class Data {
        private List<ReturnReasonDTO> list;
    }
}
