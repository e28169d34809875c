package com.dalveno.generic.dto;

import java.io.Serializable;

/**
 * A level of the market tree as the server sends it.
 */
public class MarketLevelDTO implements Serializable {
    private Long id;
    private String name;
    /** 1 for the top level. */
    private Integer rank;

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

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
