package com.dalveno.generic.response;

/**
 * What every server response carries besides its data: the success flag and the server's message,
 * which BasePresenter.checkResponse reads.
 */
public class BaseResponse {
    private Boolean success;
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
