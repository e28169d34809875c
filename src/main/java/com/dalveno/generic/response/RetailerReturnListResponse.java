/*
 * getData() unwraps data.list and returns null rather than an empty list when the data object is
 * absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.RetailerReturnListDTO;

import java.util.List;

/** A list reply: the records come as data.list. */
public class RetailerReturnListResponse extends BaseResponse {
    private Data data;

    public List<RetailerReturnListDTO> getData() {
        return data == null ? null : data.list;
    }

    private static class Data {
        private List<RetailerReturnListDTO> list;
    }
}
