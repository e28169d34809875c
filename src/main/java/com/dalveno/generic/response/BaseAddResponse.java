/*
 * Add reply: the base flags plus data carrying the new record's id.
 */
package com.dalveno.generic.response;

public class BaseAddResponse extends BaseResponse {
    private BaseAddResponseData data;

    public BaseAddResponseData getData() {
        return data;
    }
}
