package com.dalveno.generic.response;

import com.dalveno.generic.dto.PrimaryOrderDTO;

import java.util.List;

/** A list reply: the records come as data.content. */
public class PrimaryOrderListResponse extends BaseResponse {
    private Data data;

    public List<PrimaryOrderDTO> getData() {
        return data == null ? null : data.content;
    }

    private static class Data {
        private List<PrimaryOrderDTO> content;
    }
}
