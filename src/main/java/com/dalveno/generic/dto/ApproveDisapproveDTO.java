package com.dalveno.generic.dto;

/** A request body; its callers add the fields they send. */
public class ApproveDisapproveDTO {
}
