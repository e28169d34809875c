/*
 * Reply whose data holder carries user details as a list.
 */
package com.dalveno.generic.response;

public class UserListResponse extends BaseResponse {
    private UserListResponseData data;

    public UserListResponseData getData() {
        return data;
    }
}
