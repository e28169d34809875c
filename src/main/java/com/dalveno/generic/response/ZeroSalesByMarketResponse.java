/*
 * Data is the list of market rows itself, with no nested holder, so getData() returns it directly,
 * or null.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.ZeroSalesInfoByMarketDto;

import java.util.List;

/** The zero-sales report's markets. */
public class ZeroSalesByMarketResponse extends BaseResponse {
    private List<ZeroSalesInfoByMarketDto> data;

    public List<ZeroSalesInfoByMarketDto> getData() {
        return data;
    }
}
