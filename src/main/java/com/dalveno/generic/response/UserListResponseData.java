/*
 * Holder of UserDetails rows, the same type FieldForceUserListResponse lists.
 */
package com.dalveno.generic.response;

import java.util.List;

import data.UserDetails;

public class UserListResponseData {
    private List<UserDetails> list;

    public List<UserDetails> getList() {
        return list;
    }
}
