package com.dalveno.generic.response;

/** The data of the server's answer to deleting one tour plan entry. */
public class DeleteSingleZaltaRoResponseData {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
