/*
 * Holds the MelveNorDetailsDto rows in its list field; with no setter, it is read-only here.
 */
package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.MelveNorDetailsDto;

import java.util.List;

public class MelveNorDetailsResponseData {
    private List<MelveNorDetailsDto> list;

    public List<MelveNorDetailsDto> getList() {
        return list;
    }
}
