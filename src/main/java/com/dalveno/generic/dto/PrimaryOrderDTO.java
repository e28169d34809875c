package com.dalveno.generic.dto;

/** A distributor's (or dealer's) order with the company; also a request body. */
public class PrimaryOrderDTO extends OrderBaseDTO {
}
