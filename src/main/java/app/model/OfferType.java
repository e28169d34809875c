/*
 * Defines the kinds of sales offer, each with a stored name and a label. SalesCampaignType grants
 * the first four constants to every campaign kind and the last two only to its total-order
 * campaign. Lookups and list builders walk values() in declaration order, so the name and label
 * lists line up index by index.
 */
package app.model;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public enum OfferType {
    PRODUCT_QUANTITY_OFFER("PRODUCT_QUANTITY_OFFER", "Product Quantity Offer"),
    AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT("AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT", "Amount Discount On Product Order Amount"),
    AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE("AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE", "Amount Discount On Product Unit Price"),
    PRODUCT_PERCENTAGE_DISCOUNT_OFFER("PRODUCT_PERCENTAGE_DISCOUNT_OFFER", "Product Percentage Discount Offer"),
    /**
     * findByDisplayName matches case-sensitively, so this label is found only with its lowercase
     * "total" exactly as written.
     */
    DISCOUNT_AMOUNT_ON_TOTAL_ORDER_AMOUNT("DISCOUNT_AMOUNT_ON_TOTAL_ORDER_AMOUNT", "Discount Amount On total Order Amount"),
    PERCENTAGE_DISCOUNT_ON_TOTAL_ORDER_AMOUNT("PERCENTAGE_DISCOUNT_ON_TOTAL_ORDER_AMOUNT", "Percentage Discount On Total Order Amount");

    private final String mName, mDisplayName;

    OfferType(String name, String displayName) {
        this.mName = name;
        this.mDisplayName = displayName;
    }

    public static OfferType findByDisplayName(String displayName) {
        for (OfferType offerType : OfferType.values()) {
            if (offerType.getDisplayName().equals(displayName)) {
                return offerType;
            }
        }
        return null;
    }

    /**
     * Unlike findByDisplayName, returns null early, before scanning, for input that
     * ListUtils.isEmpty reports as empty. Otherwise it matches the stored name exactly and
     * case-sensitively.
     */
    public static OfferType findByName(String name) {
        if (ListUtils.isEmpty(name)) {
            return null;
        }
        for (OfferType offerType : OfferType.values()) {
            if (offerType.getName().equals(name)) {
                return offerType;
            }
        }
        return null;
    }

    public static List<String> getDisplayList() {
        List<String> displayNameList = new ArrayList();
        for (OfferType offerType : OfferType.values()) {
            displayNameList.add(offerType.getDisplayName());
        }
        return displayNameList;
    }

    public static List<String> getNameList() {
        List<String> nameList = new ArrayList();
        for (OfferType offerType : OfferType.values()) {
            nameList.add(offerType.getName());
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
