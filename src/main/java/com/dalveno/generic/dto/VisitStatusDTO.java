package com.dalveno.generic.dto;

public class VisitStatusDTO {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
