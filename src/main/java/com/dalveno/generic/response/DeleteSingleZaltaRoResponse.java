/*
 * Reply to deleting one plan entry: the base flags plus data with its own success flag.
 */
package com.dalveno.generic.response;

public class DeleteSingleZaltaRoResponse extends BaseResponse {
    private DeleteSingleZaltaRoResponseData data;

    public DeleteSingleZaltaRoResponseData getData() {
        return data;
    }
}
