package com.dalveno.generic.dto;

import java.util.List;

/** The signed-in user as the session store keeps it. */
public class UserDTO {
    private Long id;
    private String userName;
    private String name;
    private String displayName;
    private Role userRole;
    private Boolean hasFieldForce;
    private List<String> permissions;
    private List<String> features;

    public Long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Role getUserRole() {
        return userRole;
    }

    public Boolean getHasFieldForce() {
        return hasFieldForce;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public List<String> getFeatures() {
        return features;
    }

    public static class Role {
        private Long id;
        private String name;
        private Level marketLevel;

        public String getName() {
            return name;
        }

        public Level getMarketLevel() {
            return marketLevel;
        }
    }

    /** The market level the user works at; rank 1 is the top of the market tree. */
    public static class Level {
        private Long id;
        private String name;
        private Integer rank;

        public Integer getRank() {
            return rank;
        }
    }
}
