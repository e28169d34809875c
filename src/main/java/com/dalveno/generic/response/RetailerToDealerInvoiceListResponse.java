/*
 * Invoices from retailers to dealers; getData() reads data.content through the private holder and
 * yields null when data is missing.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.RetailerToDealerInvoiceDTO;

import java.util.List;

/** A list reply: the records come as data.content. */
public class RetailerToDealerInvoiceListResponse extends BaseResponse {
    private Data data;

    public List<RetailerToDealerInvoiceDTO> getData() {
        return data == null ? null : data.content;
    }

    private static class Data {
        private List<RetailerToDealerInvoiceDTO> content;
    }
}
