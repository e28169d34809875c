/*
 * Carries one visit status as read-only data: an id, a name and three Boolean flags for project,
 * distributor and customer use.
 */
package com.dalveno.generic.dto;

public class VisitStatusDTO {
    private Long id;
    private String name;
    /**
     * The flags are boxed, so each may be null, and unboxing a null one throws.
     */
    private Boolean forProject;
    private Boolean forDistributor;
    private Boolean forCustomer;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getForProject() {
        return forProject;
    }

    public Boolean getForDistributor() {
        return forDistributor;
    }

    public Boolean getForCustomer() {
        return forCustomer;
    }
}
