/*
 * Carries the id the server gives a newly added record.
 */
package com.dalveno.generic.response;

public class BaseAddResponseData {
    private Long id;

    public Long getId() {
        return id;
    }
}
