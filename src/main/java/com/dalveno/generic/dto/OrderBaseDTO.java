package com.dalveno.generic.dto;

/** What every order and invoice carries: its distributor, its creator, its total and its date. */
public class OrderBaseDTO {
    private Long id;
    private DistributorDTO distributor;
    private UserDTO createdBy;
    private Double totalAmount;
    private String createdAt;

    public Long getId() {
        return id;
    }

    public DistributorDTO getDistributor() {
        return distributor;
    }

    public UserDTO getCreatedBy() {
        return createdBy;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
