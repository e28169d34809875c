/*
 * Reply holding user details under data.list; getData() returns the nested holder itself, so
 * callers null-check it before calling getList().
 */
package com.dalveno.generic.response;

import java.util.List;

import data.UserDetails;

public class FieldForceUserListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<UserDetails> list;

        public List<UserDetails> getList() {
            return list;
        }
    }
}
