/*
 * Reply whose data is the list of brand rows itself, with no nested holder around it.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrderVsDeliveryByBrandDto;

import java.util.List;

public class OrderVsDeliveryByBrandResponse extends BaseResponse {
    private List<OrderVsDeliveryByBrandDto> data;

    public List<OrderVsDeliveryByBrandDto> getData() {
        return data;
    }
}
