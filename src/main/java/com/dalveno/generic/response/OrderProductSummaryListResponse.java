/*
 * Same shape as the invoice summary reply: summaries come under data.content, and getData()
 * unwraps them, returning null when data is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrderedProductSummaryDTO;

import java.util.List;

/** A list reply: the records come as data.content. */
public class OrderProductSummaryListResponse extends BaseResponse {
    private Data data;

    public List<OrderedProductSummaryDTO> getData() {
        return data == null ? null : data.content;
    }

    private static class Data {
        private List<OrderedProductSummaryDTO> content;
    }
}
