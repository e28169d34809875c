package com.dalveno.generic.response;

import com.dalveno.generic.dto.ProductBrandDTO;

import java.util.List;

/** A list reply: the product brands (a page of them) come as data.list. */
public class ProductBrandListResponse extends BaseResponse {
    private Data data;

    public List<ProductBrandDTO> getData() {
        return data == null ? null : data.list;
    }

    private static class Data {
        private List<ProductBrandDTO> list;
    }
}
