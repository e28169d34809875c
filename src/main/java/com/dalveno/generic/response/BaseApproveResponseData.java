/*
 * Success of the approval itself, kept apart from the envelope's success flag.
 */
package com.dalveno.generic.response;

public class BaseApproveResponseData {
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
