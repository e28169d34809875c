/*
 * A serializable market: id and name can be set, and the level is read-only. MarketLevelDTO is
 * Serializable too, so the whole object serializes.
 */
package com.dalveno.generic.dto;

/**
 * A market as the server sends it.
 */
public class MarketDTO implements java.io.Serializable {

    private Long id;
    private String name;
    private MarketLevelDTO marketLevel;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MarketLevelDTO getMarketLevel() {
        return marketLevel;
    }
}
