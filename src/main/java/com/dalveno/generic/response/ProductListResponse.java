package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductDTO;

import java.util.List;

/** A list reply: the records come as data.list. */
public class ProductListResponse extends BaseResponse {
    private Data data;

    public List<ProductDTO> getData() {
        return data == null ? null : data.list;
    }

    private static class Data {
        private List<ProductDTO> list;
    }
}
