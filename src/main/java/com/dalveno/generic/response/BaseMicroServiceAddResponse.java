package com.dalveno.generic.response;

/** Only named as a call's body type so far; its callers add the data they read. */
public class BaseMicroServiceAddResponse extends BaseResponse {
}
