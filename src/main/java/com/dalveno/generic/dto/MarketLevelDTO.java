package com.dalveno.generic.dto;

/**
 * A level of the market tree as the server sends it.
 */
public class MarketLevelDTO {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMarketLevelName() {
        return name;
    }

    public void setMarketLevelName(String name) {
        this.name = name;
    }
}
