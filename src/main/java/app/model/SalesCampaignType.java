/*
 * Defines the campaign kinds, each with a stored name, a label and a fixed list of the OfferType
 * values it permits. Lookup by label or by name returns the constant. getAllowedOfferList goes
 * straight from a stored name to that campaign's permitted offers. Both product campaigns allow
 * the same four product offers; only the total-order campaign adds the two total-amount offers.
 */
package app.model;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum SalesCampaignType {
    PRODUCT_QUANTITY_SALES_CAMPAIGN(
            "PRODUCT_QUANTITY_SALES_CAMPAIGN",
            "Product Quantity Sales Campaign",
            OfferType.PRODUCT_QUANTITY_OFFER,
            OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT,
            OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE,
            OfferType.PRODUCT_PERCENTAGE_DISCOUNT_OFFER
    ),
    /**
     * Allows exactly the same four offers as the quantity campaign; only the name and label
     * differ.
     */
    PRODUCT_AMOUNT_SALES_CAMPAIGN(
            "PRODUCT_AMOUNT_SALES_CAMPAIGN",
            "Product Amount Sales Campaign",
            OfferType.PRODUCT_QUANTITY_OFFER,
            OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT,
            OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE,
            OfferType.PRODUCT_PERCENTAGE_DISCOUNT_OFFER
    ),
    TOTAL_ORDER_AMOUNT_CAMPAIGN(
            "TOTAL_ORDER_AMOUNT_CAMPAIGN",
            "Total Order Amount Campaign",
            OfferType.PRODUCT_QUANTITY_OFFER,
            OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT,
            OfferType.AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE,
            OfferType.PRODUCT_PERCENTAGE_DISCOUNT_OFFER,
            OfferType.DISCOUNT_AMOUNT_ON_TOTAL_ORDER_AMOUNT,
            OfferType.PERCENTAGE_DISCOUNT_ON_TOTAL_ORDER_AMOUNT
    );

    private final String mName, mDisplayName;
    /**
     * Built once per constant with Arrays.asList over the varargs array. The list is fixed-size,
     * so add and remove throw UnsupportedOperationException, while set writes through.
     */
    private final List<OfferType> mAllowedOffers;

    SalesCampaignType(String name, String displayName, OfferType... allowedOffers) {
        this.mName = name;
        this.mDisplayName = displayName;
        this.mAllowedOffers = Arrays.asList(allowedOffers);
    }

    public static SalesCampaignType findByDisplayName(String displayName) {
        for (SalesCampaignType salesCampaignType : SalesCampaignType.values()) {
            if (salesCampaignType.getDisplayName().equals(displayName)) {
                return salesCampaignType;
            }
        }
        return null;
    }

    /**
     * Returns null before scanning when ListUtils.isEmpty reports the name as empty.
     */
    public static SalesCampaignType findByName(String name) {
        if (ListUtils.isEmpty(name)) {
            return null;
        }
        for (SalesCampaignType salesCampaignType : SalesCampaignType.values()) {
            if (salesCampaignType.getName().equals(name)) {
                return salesCampaignType;
            }
        }
        return null;
    }

    /**
     * Hands back the constant's own list, not a copy, so every caller shares it. For example,
     * "TOTAL_ORDER_AMOUNT_CAMPAIGN" gives six offers and "PRODUCT_AMOUNT_SALES_CAMPAIGN" gives
     * four. An unknown name or null gives null, so check the result before iterating.
     */
    public static List<OfferType> getAllowedOfferList(String salesCampaignType) {
        for (SalesCampaignType type : SalesCampaignType.values()) {
            if (type.getName().equals(salesCampaignType)) {
                return type.mAllowedOffers;
            }
        }

        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayNameList = new ArrayList();
        for (SalesCampaignType salesCampaignType : SalesCampaignType.values()) {
            displayNameList.add(salesCampaignType.getDisplayName());
        }
        return displayNameList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList();
        for (SalesCampaignType salesCampaignType : SalesCampaignType.values()) {
            nameList.add(salesCampaignType.getName());
        }
        return nameList;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getName() {
        return mName;
    }
}
