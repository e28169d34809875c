/*
 * A serializable wrapper around one image text, which is read through its getter.
 */
package com.dalveno.generic.dto;

import java.io.Serializable;

public class ProductImageDTO implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
