/*
 * getData() unwraps the secondary orders from data.content, so callers never see the private
 * holder; it returns null when data is absent.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.SecondaryOrderDTO;

import java.util.List;

/** A list reply: the records come as data.content. */
public class SecondaryOrderListResponse extends BaseResponse {
    private Data data;

    public List<SecondaryOrderDTO> getData() {
        return data == null ? null : data.content;
    }

    private static class Data {
        private List<SecondaryOrderDTO> content;
    }
}
