/*
 * A bank's id and name, read through getters only.
 */
package com.dalveno.generic.dto;

public class BankDTO {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
