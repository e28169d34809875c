/*
 * A serializable dealer with read-only id and name.
 */
package com.dalveno.generic.dto;

import java.io.Serializable;

/** A dealer. */
public class DealerDTO implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
