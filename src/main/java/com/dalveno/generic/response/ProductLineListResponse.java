package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductLineDTO;

import java.util.List;

/** A list reply: the product lines allowed to the user come as data.list. */
public class ProductLineListResponse extends BaseResponse {
    private Data data;

    public List<ProductLineDTO> getData() {
        return data == null ? null : data.list;
    }

    private static class Data {
        private List<ProductLineDTO> list;
    }
}
