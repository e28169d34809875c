package com.dalveno.generic.dto;

/**
 * A market as the server sends it.
 */
public class MarketDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
