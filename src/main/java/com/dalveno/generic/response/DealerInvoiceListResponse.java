/*
 * Dealer invoice reply that hides its Data wrapper and hands back data.content.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DealerInvoiceDTO;

import java.util.List;

/** A list reply: the records come as data.content. */
public class DealerInvoiceListResponse extends BaseResponse {
    private Data data;

    public List<DealerInvoiceDTO> getData() {
        // Null if either data or content is missing, so callers cannot tell which one was absent.
        return data == null ? null : data.content;
    }

    private static class Data {
        private List<DealerInvoiceDTO> content;
    }
}
