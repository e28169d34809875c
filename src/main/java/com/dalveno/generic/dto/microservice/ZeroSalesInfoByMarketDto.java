/*
 * Holds one read-only report row: a nested Market with id and name, the market's users with their
 * role names, its distributors by name, and a count of retailers.
 */
package com.dalveno.generic.dto.microservice;

import java.util.List;

/** One market of the zero-sales report: its users, distributors and retailers without sales. */
public class ZeroSalesInfoByMarketDto {
    private Market market;
    /**
     * Lists stay null, not empty, when nothing fills them, so check before iterating.
     */
    private List<User> users;
    private List<Distributor> distributors;
    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from a market that
     * has no such retailers.
     */
    private int retailerCount;

    public Market getMarket() {
        return market;
    }

    public List<User> getUsers() {
        return users;
    }

    public List<Distributor> getDistributors() {
        return distributors;
    }

    public int getRetailerCount() {
        return retailerCount;
    }

    public static class Market {
        private Long id;
        private String name;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class User {
        private String roleName;
        private String userName;

        public String getRoleName() {
            return roleName;
        }

        public String getUserName() {
            return userName;
        }
    }

    public static class Distributor {
        private String name;

        public String getName() {
            return name;
        }
    }
}
