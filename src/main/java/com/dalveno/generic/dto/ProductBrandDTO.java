/*
 * A serializable, read-only pair of brand id and name, exposed through getters only.
 */
package com.dalveno.generic.dto;

import java.io.Serializable;

public class ProductBrandDTO implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
