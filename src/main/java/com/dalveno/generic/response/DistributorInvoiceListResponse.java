/*
 * Distributor invoice reply; getData hides the private wrapper and returns data.content.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.DistributorInvoiceDTO;

import java.util.List;

/** A list reply: the records come as data.content. */
public class DistributorInvoiceListResponse extends BaseResponse {
    private Data data;

    public List<DistributorInvoiceDTO> getData() {
        // Checks data for null first, so a reply without data yields null instead of throwing.
        return data == null ? null : data.content;
    }

    private static class Data {
        private List<DistributorInvoiceDTO> content;
    }
}
