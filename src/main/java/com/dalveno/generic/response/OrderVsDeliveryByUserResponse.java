/*
 * Reply whose data field is the list of per-user rows itself, with no holder.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.OrderVsDeliveryByUserDto;

import java.util.List;

public class OrderVsDeliveryByUserResponse extends BaseResponse {
    private List<OrderVsDeliveryByUserDto> data;

    public List<OrderVsDeliveryByUserDto> getData() {
        return data;
    }
}
