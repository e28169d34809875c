/*
 * Holds one market and product record of target and achievement figures, filled from JSON by Gson
 * through the @SerializedName keys, with nested Market, MarketLevel and Product objects. The
 * figures come in pairs of doubles, an achievement and a target, in a primary and a secondary set,
 * each covering collection and invoice and order amount, pack, unit and volume. Callers read them
 * through the getters, or by SalesMetric through getAchievementValue and getTargetValue. Those two
 * pass the metric's key string to getValue, which reads the field of the same name by reflection.
 * The metric keys must therefore equal the Java field names, so renaming a field changes what
 * those lookups find.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

import app.model.SalesMetric;

public class MarketProductTargetAchievementDto {

    /**
     * A boxed Long, so it stays null when the JSON has no id. getValue would also read it as a
     * number if a metric key were "id".
     */
    @SerializedName("id")
    private Long id;

    /**
     * The nested market object, or null when absent. getValue returns 0.0 for this field because a
     * Market is not a Number.
     */
    @SerializedName("market")
    private Market market;

    /**
     * The figures are primitive doubles, so a key missing from the JSON leaves 0.0, and a 0.0 here
     * cannot be told apart from a missing value. The 36 figure fields follow one pattern: a prefix
     * of primary or secondary, a measure, then Achievement or Target. The static lookups rely on
     * this pattern through SalesMetric's key strings.
     */
    @SerializedName("primaryCollectionAchievement")
    private double primaryCollectionAchievement;

    @SerializedName("primaryCollectionTarget")
    private double primaryCollectionTarget;

    @SerializedName("primaryInvoiceAmountAchievement")
    private double primaryInvoiceAmountAchievement;

    @SerializedName("primaryInvoiceAmountTarget")
    private double primaryInvoiceAmountTarget;

    @SerializedName("primaryInvoicePackAchievement")
    private double primaryInvoicePackAchievement;

    @SerializedName("primaryInvoicePackTarget")
    private double primaryInvoicePackTarget;

    @SerializedName("primaryInvoiceUnitAchievement")
    private double primaryInvoiceUnitAchievement;

    @SerializedName("primaryInvoiceUnitTarget")
    private double primaryInvoiceUnitTarget;

    @SerializedName("primaryInvoiceVolumeAchievement")
    private double primaryInvoiceVolumeAchievement;

    @SerializedName("primaryInvoiceVolumeTarget")
    private double primaryInvoiceVolumeTarget;

    @SerializedName("primaryOrderAmountAchievement")
    private double primaryOrderAmountAchievement;

    @SerializedName("primaryOrderAmountTarget")
    private double primaryOrderAmountTarget;

    @SerializedName("primaryOrderPackAchievement")
    private double primaryOrderPackAchievement;

    @SerializedName("primaryOrderPackTarget")
    private double primaryOrderPackTarget;

    @SerializedName("primaryOrderUnitAchievement")
    private double primaryOrderUnitAchievement;

    @SerializedName("primaryOrderUnitTarget")
    private double primaryOrderUnitTarget;

    @SerializedName("primaryOrderVolumeAchievement")
    private double primaryOrderVolumeAchievement;

    @SerializedName("primaryOrderVolumeTarget")
    private double primaryOrderVolumeTarget;

    /**
     * The nested product object, or null when absent. Like market, it is not numeric, so a metric
     * key naming it yields 0.0.
     */
    @SerializedName("product")
    private Product product;

    /**
     * Mirrors the primary block measure for measure, so each secondary metric key differs from its
     * primary one only in the prefix.
     */
    @SerializedName("secondaryCollectionAchievement")
    private double secondaryCollectionAchievement;

    @SerializedName("secondaryCollectionTarget")
    private double secondaryCollectionTarget;

    @SerializedName("secondaryInvoiceAmountAchievement")
    private double secondaryInvoiceAmountAchievement;

    @SerializedName("secondaryInvoiceAmountTarget")
    private double secondaryInvoiceAmountTarget;

    @SerializedName("secondaryInvoicePackAchievement")
    private double secondaryInvoicePackAchievement;

    @SerializedName("secondaryInvoicePackTarget")
    private double secondaryInvoicePackTarget;

    @SerializedName("secondaryInvoiceUnitAchievement")
    private double secondaryInvoiceUnitAchievement;

    @SerializedName("secondaryInvoiceUnitTarget")
    private double secondaryInvoiceUnitTarget;

    @SerializedName("secondaryInvoiceVolumeAchievement")
    private double secondaryInvoiceVolumeAchievement;

    @SerializedName("secondaryInvoiceVolumeTarget")
    private double secondaryInvoiceVolumeTarget;

    @SerializedName("secondaryOrderAmountAchievement")
    private double secondaryOrderAmountAchievement;

    @SerializedName("secondaryOrderAmountTarget")
    private double secondaryOrderAmountTarget;

    @SerializedName("secondaryOrderPackAchievement")
    private double secondaryOrderPackAchievement;

    @SerializedName("secondaryOrderPackTarget")
    private double secondaryOrderPackTarget;

    @SerializedName("secondaryOrderUnitAchievement")
    private double secondaryOrderUnitAchievement;

    @SerializedName("secondaryOrderUnitTarget")
    private double secondaryOrderUnitTarget;

    @SerializedName("secondaryOrderVolumeAchievement")
    private double secondaryOrderVolumeAchievement;

    @SerializedName("secondaryOrderVolumeTarget")
    private double secondaryOrderVolumeTarget;

    /**
     * Leaves every figure at 0.0 and id, market and product null until the setters or
     * deserialization fill them.
     */
    public MarketProductTargetAchievementDto() {
    }

    public Long getId() {
        return id;
    }

    public Market getMarket() {
        return market;
    }

    public double getPrimaryCollectionAchievement() {
        return primaryCollectionAchievement;
    }

    public double getPrimaryCollectionTarget() {
        return primaryCollectionTarget;
    }

    public double getPrimaryInvoiceAmountAchievement() {
        return primaryInvoiceAmountAchievement;
    }

    public double getPrimaryInvoiceAmountTarget() {
        return primaryInvoiceAmountTarget;
    }

    public double getPrimaryInvoicePackAchievement() {
        return primaryInvoicePackAchievement;
    }

    public double getPrimaryInvoicePackTarget() {
        return primaryInvoicePackTarget;
    }

    public double getPrimaryInvoiceUnitAchievement() {
        return primaryInvoiceUnitAchievement;
    }

    public double getPrimaryInvoiceUnitTarget() {
        return primaryInvoiceUnitTarget;
    }

    public double getPrimaryInvoiceVolumeAchievement() {
        return primaryInvoiceVolumeAchievement;
    }

    public double getPrimaryInvoiceVolumeTarget() {
        return primaryInvoiceVolumeTarget;
    }

    public double getPrimaryOrderAmountAchievement() {
        return primaryOrderAmountAchievement;
    }

    public double getPrimaryOrderAmountTarget() {
        return primaryOrderAmountTarget;
    }

    public double getPrimaryOrderPackAchievement() {
        return primaryOrderPackAchievement;
    }

    public double getPrimaryOrderPackTarget() {
        return primaryOrderPackTarget;
    }

    public double getPrimaryOrderUnitAchievement() {
        return primaryOrderUnitAchievement;
    }

    public double getPrimaryOrderUnitTarget() {
        return primaryOrderUnitTarget;
    }

    public double getPrimaryOrderVolumeAchievement() {
        return primaryOrderVolumeAchievement;
    }

    public double getPrimaryOrderVolumeTarget() {
        return primaryOrderVolumeTarget;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this record.
     */
    public Product getProduct() {
        return product;
    }

    public double getSecondaryCollectionAchievement() {
        return secondaryCollectionAchievement;
    }

    public double getSecondaryCollectionTarget() {
        return secondaryCollectionTarget;
    }

    public double getSecondaryInvoiceAmountAchievement() {
        return secondaryInvoiceAmountAchievement;
    }

    public double getSecondaryInvoiceAmountTarget() {
        return secondaryInvoiceAmountTarget;
    }

    public double getSecondaryInvoicePackAchievement() {
        return secondaryInvoicePackAchievement;
    }

    public double getSecondaryInvoicePackTarget() {
        return secondaryInvoicePackTarget;
    }

    public double getSecondaryInvoiceUnitAchievement() {
        return secondaryInvoiceUnitAchievement;
    }

    public double getSecondaryInvoiceUnitTarget() {
        return secondaryInvoiceUnitTarget;
    }

    public double getSecondaryInvoiceVolumeAchievement() {
        return secondaryInvoiceVolumeAchievement;
    }

    public double getSecondaryInvoiceVolumeTarget() {
        return secondaryInvoiceVolumeTarget;
    }

    public double getSecondaryOrderAmountAchievement() {
        return secondaryOrderAmountAchievement;
    }

    public double getSecondaryOrderAmountTarget() {
        return secondaryOrderAmountTarget;
    }

    public double getSecondaryOrderPackAchievement() {
        return secondaryOrderPackAchievement;
    }

    public double getSecondaryOrderPackTarget() {
        return secondaryOrderPackTarget;
    }

    public double getSecondaryOrderUnitAchievement() {
        return secondaryOrderUnitAchievement;
    }

    public double getSecondaryOrderUnitTarget() {
        return secondaryOrderUnitTarget;
    }

    public double getSecondaryOrderVolumeAchievement() {
        return secondaryOrderVolumeAchievement;
    }

    public double getSecondaryOrderVolumeTarget() {
        return secondaryOrderVolumeTarget;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    /**
     * Stores the value as given with no range check. Negative, NaN or infinite figures pass
     * through, and getValue later returns them unchanged.
     */
    public void setPrimaryCollectionAchievement(double primaryCollectionAchievement) {
        this.primaryCollectionAchievement = primaryCollectionAchievement;
    }

    public void setPrimaryCollectionTarget(double primaryCollectionTarget) {
        this.primaryCollectionTarget = primaryCollectionTarget;
    }

    public void setPrimaryInvoiceAmountAchievement(double primaryInvoiceAmountAchievement) {
        this.primaryInvoiceAmountAchievement = primaryInvoiceAmountAchievement;
    }

    public void setPrimaryInvoiceAmountTarget(double primaryInvoiceAmountTarget) {
        this.primaryInvoiceAmountTarget = primaryInvoiceAmountTarget;
    }

    public void setPrimaryInvoicePackAchievement(double primaryInvoicePackAchievement) {
        this.primaryInvoicePackAchievement = primaryInvoicePackAchievement;
    }

    public void setPrimaryInvoicePackTarget(double primaryInvoicePackTarget) {
        this.primaryInvoicePackTarget = primaryInvoicePackTarget;
    }

    public void setPrimaryInvoiceUnitAchievement(double primaryInvoiceUnitAchievement) {
        this.primaryInvoiceUnitAchievement = primaryInvoiceUnitAchievement;
    }

    public void setPrimaryInvoiceUnitTarget(double primaryInvoiceUnitTarget) {
        this.primaryInvoiceUnitTarget = primaryInvoiceUnitTarget;
    }

    public void setPrimaryInvoiceVolumeAchievement(double primaryInvoiceVolumeAchievement) {
        this.primaryInvoiceVolumeAchievement = primaryInvoiceVolumeAchievement;
    }

    public void setPrimaryInvoiceVolumeTarget(double primaryInvoiceVolumeTarget) {
        this.primaryInvoiceVolumeTarget = primaryInvoiceVolumeTarget;
    }

    public void setPrimaryOrderAmountAchievement(double primaryOrderAmountAchievement) {
        this.primaryOrderAmountAchievement = primaryOrderAmountAchievement;
    }

    public void setPrimaryOrderAmountTarget(double primaryOrderAmountTarget) {
        this.primaryOrderAmountTarget = primaryOrderAmountTarget;
    }

    public void setPrimaryOrderPackAchievement(double primaryOrderPackAchievement) {
        this.primaryOrderPackAchievement = primaryOrderPackAchievement;
    }

    public void setPrimaryOrderPackTarget(double primaryOrderPackTarget) {
        this.primaryOrderPackTarget = primaryOrderPackTarget;
    }

    public void setPrimaryOrderUnitAchievement(double primaryOrderUnitAchievement) {
        this.primaryOrderUnitAchievement = primaryOrderUnitAchievement;
    }

    public void setPrimaryOrderUnitTarget(double primaryOrderUnitTarget) {
        this.primaryOrderUnitTarget = primaryOrderUnitTarget;
    }

    public void setPrimaryOrderVolumeAchievement(double primaryOrderVolumeAchievement) {
        this.primaryOrderVolumeAchievement = primaryOrderVolumeAchievement;
    }

    public void setPrimaryOrderVolumeTarget(double primaryOrderVolumeTarget) {
        this.primaryOrderVolumeTarget = primaryOrderVolumeTarget;
    }

    /**
     * Keeps the caller's Product reference rather than a copy, so later changes to that object
     * show through this record.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    public void setSecondaryCollectionAchievement(double secondaryCollectionAchievement) {
        this.secondaryCollectionAchievement = secondaryCollectionAchievement;
    }

    public void setSecondaryCollectionTarget(double secondaryCollectionTarget) {
        this.secondaryCollectionTarget = secondaryCollectionTarget;
    }

    public void setSecondaryInvoiceAmountAchievement(double secondaryInvoiceAmountAchievement) {
        this.secondaryInvoiceAmountAchievement = secondaryInvoiceAmountAchievement;
    }

    public void setSecondaryInvoiceAmountTarget(double secondaryInvoiceAmountTarget) {
        this.secondaryInvoiceAmountTarget = secondaryInvoiceAmountTarget;
    }

    public void setSecondaryInvoicePackAchievement(double secondaryInvoicePackAchievement) {
        this.secondaryInvoicePackAchievement = secondaryInvoicePackAchievement;
    }

    public void setSecondaryInvoicePackTarget(double secondaryInvoicePackTarget) {
        this.secondaryInvoicePackTarget = secondaryInvoicePackTarget;
    }

    public void setSecondaryInvoiceUnitAchievement(double secondaryInvoiceUnitAchievement) {
        this.secondaryInvoiceUnitAchievement = secondaryInvoiceUnitAchievement;
    }

    public void setSecondaryInvoiceUnitTarget(double secondaryInvoiceUnitTarget) {
        this.secondaryInvoiceUnitTarget = secondaryInvoiceUnitTarget;
    }

    public void setSecondaryInvoiceVolumeAchievement(double secondaryInvoiceVolumeAchievement) {
        this.secondaryInvoiceVolumeAchievement = secondaryInvoiceVolumeAchievement;
    }

    public void setSecondaryInvoiceVolumeTarget(double secondaryInvoiceVolumeTarget) {
        this.secondaryInvoiceVolumeTarget = secondaryInvoiceVolumeTarget;
    }

    public void setSecondaryOrderAmountAchievement(double secondaryOrderAmountAchievement) {
        this.secondaryOrderAmountAchievement = secondaryOrderAmountAchievement;
    }

    public void setSecondaryOrderAmountTarget(double secondaryOrderAmountTarget) {
        this.secondaryOrderAmountTarget = secondaryOrderAmountTarget;
    }

    public void setSecondaryOrderPackAchievement(double secondaryOrderPackAchievement) {
        this.secondaryOrderPackAchievement = secondaryOrderPackAchievement;
    }

    public void setSecondaryOrderPackTarget(double secondaryOrderPackTarget) {
        this.secondaryOrderPackTarget = secondaryOrderPackTarget;
    }

    public void setSecondaryOrderUnitAchievement(double secondaryOrderUnitAchievement) {
        this.secondaryOrderUnitAchievement = secondaryOrderUnitAchievement;
    }

    public void setSecondaryOrderUnitTarget(double secondaryOrderUnitTarget) {
        this.secondaryOrderUnitTarget = secondaryOrderUnitTarget;
    }

    public void setSecondaryOrderVolumeAchievement(double secondaryOrderVolumeAchievement) {
        this.secondaryOrderVolumeAchievement = secondaryOrderVolumeAchievement;
    }

    public void setSecondaryOrderVolumeTarget(double secondaryOrderVolumeTarget) {
        this.secondaryOrderVolumeTarget = secondaryOrderVolumeTarget;
    }

    /**
     * A static nested class, so Gson or a caller can create it without an outer instance. It
     * carries the market's identity and its level.
     */
    public static class Market {

        @SerializedName("code")
        private String code;

        @SerializedName("id")
        private Long id;

        /**
         * A Boolean rather than a boolean, so absent means null, not false, and callers must
         * handle three states.
         */
        @SerializedName("isActive")
        private Boolean isActive;

        /**
         * The nested level object, null when the JSON has no marketLevel key.
         */
        @SerializedName("marketLevel")
        private MarketLevel marketLevel;

        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public Long getId() {
            return id;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public MarketLevel getMarketLevel() {
            return marketLevel;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public void setMarketLevel(MarketLevel marketLevel) {
            this.marketLevel = marketLevel;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same shape as Market without the level. isActive here is a nullable Boolean too.
     */
    public static class Product {

        @SerializedName("code")
        private String code;

        @SerializedName("id")
        private Long id;

        @SerializedName("isActive")
        private Boolean isActive;

        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public Long getId() {
            return id;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Only id and name. Market refers to it, while this record does not refer to it directly.
     */
    public static class MarketLevel {

        @SerializedName("id")
        private Long id;

        @SerializedName("name")
        private String name;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Returns the achievement figure that the metric's achievement key names. For example, a key
     * of "primaryOrderAmountAchievement" on a record holding 1200.0 there returns 1200.0. A null
     * metric throws NullPointerException here, before any lookup.
     */
    public static Double getAchievementValue(MarketProductTargetAchievementDto dto, SalesMetric metric) {
        return getValue(dto, metric.getAchievementKey());
    }

    /**
     * Same path as getAchievementValue but through the target key. For example,
     * "secondaryInvoiceUnitTarget" holding 50.0 returns 50.0. The result is boxed from getValue's
     * primitive, so it is never null.
     */
    public static Double getTargetValue(MarketProductTargetAchievementDto dto, SalesMetric metric) {
        return getValue(dto, metric.getTargetKey());
    }

    // Reads the named field by reflection; 0 when it is missing, inaccessible or not numeric.
    private static double getValue(MarketProductTargetAchievementDto dto, String fieldName) {
        // Starts at 0.0 so that each failure path returns zero instead of throwing.
        double result = 0.0;
        try {
            // Searches only the fields declared by dto's runtime class, using Java field names,
            // not the @SerializedName strings. An unknown name such as "foo" throws
            // NoSuchFieldException, which is caught below. A null dto or a null fieldName throws
            // NullPointerException, which is not caught.
            Field field = dto.getClass().getDeclaredField(fieldName);
            // Needed because every figure field is private. Without it, field.get would throw
            // IllegalAccessException.
            field.setAccessible(true);

            // Reading a primitive double field through reflection yields a boxed Double. A
            // reference field yields its object, or null.
            Object value = field.get(dto);
            // Double and Long values pass this check. A null value, a Market, a Product or any
            // other non-Number fails it and leaves result at 0.0. Asking for "market", for
            // example, returns 0.0.
            if (value instanceof Number) {
                result = ((Number) value).doubleValue();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Prints the stack trace and carries on, so a misspelled key shows up only as console
            // output and a 0.0 result.
            e.printStackTrace();
        }
        // The value is 0.0 after any caught exception, and the field's own value otherwise.
        return result;
    }
}
