package com.dalveno.generic.dto;

/**
 * A level of the market tree as the server sends it.
 */
public class MarketLevelDTO {
}
