package com.dalveno.generic.dto.microservice;

import java.io.Serializable;
import java.util.List;

/** One entry of a tour plan or route plan: a day's market, distributor, tour type, companions and comment. */
public class MonthlyZaltaRoDetails implements Serializable {

    private Long id;
    private String tourDate;
    private List<TourUser> tourWithUsers;
    private Distributor distributor;
    private Market market;
    private TourType tourType;
    private String comment;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTourDate() {
        return tourDate;
    }

    public void setTourDate(String tourDate) {
        this.tourDate = tourDate;
    }

    public List<TourUser> getTourWithUsers() {
        return tourWithUsers;
    }

    public void setTourWithUsers(List<TourUser> tourWithUsers) {
        this.tourWithUsers = tourWithUsers;
    }

    public Distributor getDistributor() {
        return distributor;
    }

    public void setDistributor(Distributor distributor) {
        this.distributor = distributor;
    }

    public Market getMarket() {
        return market;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public TourType getTourType() {
        return tourType;
    }

    public void setTourType(TourType tourType) {
        this.tourType = tourType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public static class TourUser implements Serializable {
        private Long id;
        private String name;
        private String code;

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public static class Distributor implements Serializable {
        private Long id;
        private String name;
        private String code;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public static class Market implements Serializable {
        private Long id;
        private String name;
        private String code;
        private MarketLevel marketLevel;
        private String address;

        public Market() {
        }

        public Market(Long id, String name, String code, MarketLevel marketLevel, String address) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.marketLevel = marketLevel;
            this.address = address;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public MarketLevel getMarketLevel() {
            return marketLevel;
        }

        public void setMarketLevel(MarketLevel marketLevel) {
            this.marketLevel = marketLevel;
        }
    }

    public static class MarketLevel implements Serializable {
        private Long id;
        private String name;

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class TourType implements Serializable {
        private Long id;
        private String name;

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
