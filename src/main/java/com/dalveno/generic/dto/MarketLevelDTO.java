package com.dalveno.generic.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A level of the market tree as the server sends it.
 */
public class MarketLevelDTO implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("marketLevelName")
    private String marketLevelName;

    @SerializedName("rank")
    private Integer rank;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMarketLevelName() {
        return marketLevelName;
    }

    public void setMarketLevelName(String marketLevelName) {
        this.marketLevelName = marketLevelName;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
