/*
 * Approve reply: the base flags plus data with its own success flag.
 */
package com.dalveno.generic.response;

public class BaseApproveResponse extends BaseResponse {
    private BaseApproveResponseData data;

    public BaseApproveResponseData getData() {
        return data;
    }
}
