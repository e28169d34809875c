/*
 * Maps one team tree row from JSON with Gson. Each @SerializedName pins a field to its key, so
 * renaming a Java field does not change the key it is read from. The row nests a Market, which
 * itself nests a MarketLevel, and a Member. All nested types are static, so they can be created
 * without an enclosing row.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

/** One row of the team tree: a market, its field-force member, and whether it has child markets. */
public class MarketWithFieldForceDto {
    @SerializedName("market")
    private Market market;
    @SerializedName("member")
    private Member member;
    /**
     * Boxed, so a row without this key gives null rather than false; check for null before
     * unboxing.
     */
    @SerializedName("lastLevel")
    private Boolean lastLevel;

    public Market getMarket() {
        return market;
    }

    public Member getMember() {
        return member;
    }

    public Boolean getLastLevel() {
        return lastLevel;
    }

    public static class Market {
        @SerializedName("id")
        private Long id;
        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;
        /**
         * The level comes as a nested object, not a flat name, so reading it is
         * getMarketLevel().getName(), with a null check when the key is absent.
         */
        @SerializedName("marketLevel")
        private MarketLevel marketLevel;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public MarketLevel getMarketLevel() {
            return marketLevel;
        }
    }

    public static class MarketLevel {
        @SerializedName("id")
        private Long id;
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Member {
        @SerializedName("id")
        private Long id;
        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;
        @SerializedName("designation")
        private String designation;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getDesignation() {
            return designation;
        }
    }
}
