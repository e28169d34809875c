package com.dalveno.generic.dto.microservice;

/** A fridge stock survey as the survey list shows it. */
public class FridgeStockSurveyListDto {
    private Long id;
    private String date;
    private String imageUrl;
    private Party retailer;
    private Party createdBy;

    /** A retailer or user named in a survey. */
    public static class Party {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    public Long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Party getRetailer() {
        return retailer;
    }

    public Party getCreatedBy() {
        return createdBy;
    }
}
