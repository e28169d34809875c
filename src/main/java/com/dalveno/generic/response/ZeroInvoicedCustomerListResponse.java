package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.ZeroInvoicedCustomerInfo;

import java.util.List;

/** The customers of a market without invoices in the range. */
public class ZeroInvoicedCustomerListResponse extends BaseResponse {
    private List<ZeroInvoicedCustomerInfo> data;

    public List<ZeroInvoicedCustomerInfo> getData() {
        return data;
    }
}
