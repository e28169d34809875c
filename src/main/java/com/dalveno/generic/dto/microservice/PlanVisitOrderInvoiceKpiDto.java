/*
 * Maps one KPI row from JSON with Gson, with each @SerializedName pinning a field to its key. The
 * row nests a MarketAndUser, which carries a list of User, and a DbInfo; the four counts and two
 * amounts sit flat on the row. All nested types are static, so they can be created without an
 * enclosing row.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of the KPI report: a market with its users and distributor (db), and its planned visit,
 * visit, order and invoice figures for the requested date range.
 */
public class PlanVisitOrderInvoiceKpiDto {

    @SerializedName("marketAndUser")
    private MarketAndUser marketAndUser;

    @SerializedName("dbInfo")
    private DbInfo dbInfo;

    /**
     * Counts are boxed Integers, so a missing key gives null, and unboxing null in arithmetic
     * throws NullPointerException. An int division such as visitCount / planCount also throws
     * ArithmeticException when planCount is 0.
     */
    @SerializedName("planCount")
    private Integer planCount;

    @SerializedName("visitCount")
    private Integer visitCount;

    @SerializedName("orderCount")
    private Integer orderCount;

    /**
     * Amounts are Doubles, so sums carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @SerializedName("orderAmount")
    private Double orderAmount;

    @SerializedName("invoiceCount")
    private Integer invoiceCount;

    @SerializedName("invoiceAmount")
    private Double invoiceAmount;

    public MarketAndUser getMarketAndUser() {
        return marketAndUser;
    }

    public DbInfo getDbInfo() {
        return dbInfo;
    }

    public Integer getPlanCount() {
        return planCount;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public Integer getInvoiceCount() {
        return invoiceCount;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    public static class MarketAndUser {

        @SerializedName("marketId")
        private Long marketId;

        @SerializedName("marketName")
        private String marketName;

        @SerializedName("marketCode")
        private String marketCode;

        @SerializedName("marketLevelId")
        private Long marketLevelId;

        @SerializedName("marketLevelName")
        private String marketLevelName;

        /**
         * The level is given three ways here, as id, name and rank, flat on the market rather than
         * as a nested object.
         */
        @SerializedName("marketLevelRank")
        private Integer marketLevelRank;

        /**
         * Several users may serve one market; the list is null, not empty, when the key is absent.
         */
        @SerializedName("users")
        private List<User> users;

        public Long getMarketId() {
            return marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getMarketCode() {
            return marketCode;
        }

        public Long getMarketLevelId() {
            return marketLevelId;
        }

        public String getMarketLevelName() {
            return marketLevelName;
        }

        public Integer getMarketLevelRank() {
            return marketLevelRank;
        }

        public List<User> getUsers() {
            return users;
        }

        public static class User {

            @SerializedName("userName")
            private String userName;

            @SerializedName("userCode")
            private String userCode;

            @SerializedName("userRoleName")
            private String userRoleName;

            public String getUserName() {
                return userName;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getUserRoleName() {
                return userRoleName;
            }
        }
    }

    /**
     * Held beside the market rather than inside it, so a row links one market to one db record;
     * the object is null when dbInfo is absent.
     */
    public static class DbInfo {

        @SerializedName("dbId")
        private Long dbId;

        @SerializedName("dbName")
        private String dbName;

        @SerializedName("dbCode")
        private String dbCode;

        public Long getDbId() {
            return dbId;
        }

        public String getDbName() {
            return dbName;
        }

        public String getDbCode() {
            return dbCode;
        }
    }
}
