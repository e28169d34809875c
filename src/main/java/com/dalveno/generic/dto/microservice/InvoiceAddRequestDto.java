package com.dalveno.generic.dto.microservice;

/** A request body; its callers add the fields they send. */
public class InvoiceAddRequestDto {
}
