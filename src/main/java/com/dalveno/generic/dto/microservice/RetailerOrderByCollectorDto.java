package com.dalveno.generic.dto.microservice;

/** A row of the retailer order report by collector; only held by the order summary so far. */
public class RetailerOrderByCollectorDto {
}
