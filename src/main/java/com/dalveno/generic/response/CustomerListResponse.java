package com.dalveno.generic.response;

import com.dalveno.generic.dto.CustomerDTO;

import java.util.List;

/** A list reply: the records come as data.list. */
public class CustomerListResponse extends BaseResponse {
    private Data data;

    public List<CustomerDTO> getData() {
        return data == null ? null : data.list;
    }

    private static class Data {
        private List<CustomerDTO> list;
    }
}
