/*
 * The server's answer to a retailer return details request, with the return's details under data.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.RetailerReturnDetailsDTO;

public class RetailerReturnDetailsResponse extends BaseResponse {
    private RetailerReturnDetailsDTO data;

    public RetailerReturnDetailsDTO getData() {
        return data;
    }
}
