/*
 * Reads a user's id, name and status from JSON, with each key pinned by @SerializedName; status
 * stays a raw string.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

public class MelveNorDetailsDto {
    @SerializedName("userId")
    private Long userId;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private String status;

    public Long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
