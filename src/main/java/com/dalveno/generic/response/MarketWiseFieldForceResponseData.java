package com.dalveno.generic.response;

import com.dalveno.generic.dto.microservice.MarketWithFieldForceDto;

import java.util.List;

/** The team tree under one market: the rows of its child markets with their members. */
public class MarketWiseFieldForceResponseData {
    private Long marketId;
    private List<MarketWithFieldForceDto> list;

    public List<MarketWithFieldForceDto> getList() {
        return list;
    }
}
