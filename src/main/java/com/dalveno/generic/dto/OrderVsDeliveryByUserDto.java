/*
 * This is a read-only report row reached through getters only. It holds the market as a nested
 * tree of MarketDto, the users and distributors who serve it, and four primitive totals for what
 * was ordered and what was delivered.
 */
package com.dalveno.generic.dto;

import java.util.List;

/**
 * One market's ordered against delivered amounts over a date range, with the users and the
 * distributors serving it.
 */
public class OrderVsDeliveryByUserDto {
    private MarketDto market;
    /**
     * Both lists are returned as stored, not copied, so changes made through a getter alter this
     * row. Either list is null if it was never filled.
     */
    private List<UserDto> users;
    private List<DistributorDto> distributors;
    /**
     * The four totals are primitive doubles, so an unset total reads as 0.0 rather than null.
     */
    private double orderItemPrice;
    private double orderValue;
    private double deliveryItemPrice;
    private double deliveryValue;

    public MarketDto getMarket() {
        return market;
    }

    public List<UserDto> getUsers() {
        return users;
    }

    public List<DistributorDto> getDistributors() {
        return distributors;
    }

    public double getOrderItemPrice() {
        return orderItemPrice;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public double getDeliveryItemPrice() {
        return deliveryItemPrice;
    }

    public double getDeliveryValue() {
        return deliveryValue;
    }

    /** The market of a row, with the markets under it. */
    public static class MarketDto {
        private Long id;
        private String name;
        private String code;
        private String levelName;
        /**
         * Each child is another MarketDto with its own children, so the tree can be walked
         * recursively. A leaf may hold null or an empty list, so a walk must check for both.
         */
        private List<MarketDto> children;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getLevelName() {
            return levelName;
        }

        public List<MarketDto> getChildren() {
            return children;
        }
    }

    public static class DistributorDto {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class UserDto {
        private String roleName;
        private String userName;

        public String getRoleName() {
            return roleName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
