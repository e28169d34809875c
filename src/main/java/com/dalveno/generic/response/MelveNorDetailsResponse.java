/*
 * Reply whose data holder carries a list of MelveNorDetailsDto rows.
 */
package com.dalveno.generic.response;

public class MelveNorDetailsResponse extends BaseResponse {
    private MelveNorDetailsResponseData data;

    public MelveNorDetailsResponseData getData() {
        return data;
    }
}
