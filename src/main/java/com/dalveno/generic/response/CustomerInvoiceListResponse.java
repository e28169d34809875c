/*
 * Invoice list reply that unwraps data.content behind getData and keeps its Data wrapper private.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerInvoiceDTO;

import java.util.List;

/** A list reply: the records come as data.content. */
public class CustomerInvoiceListResponse extends BaseResponse {
    private Data data;

    /**
     * Returns null both when data is missing and when content is; an empty list means the server
     * sent an empty content array.
     */
    public List<CustomerInvoiceDTO> getData() {
        return data == null ? null : data.content;
    }

    private static class Data {
        private List<CustomerInvoiceDTO> content;
    }
}
