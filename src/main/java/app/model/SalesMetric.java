/*
 * Defines eighteen sales measures, nine primary and nine secondary, covering order, invoice and
 * collection figures. Each carries a label and a pair of keys: one naming its target value and one
 * naming its achievement value. Unlike the other model enums, it stores no separate name; getName
 * reuses the Java constant name. The two list builders return labels or constant names in
 * declaration order. They use a stream pipeline on Android N and later and an equivalent loop on
 * older releases.
 */
package app.model;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum SalesMetric {

    PRIMARY_ORDER_UNIT("Primary Order Unit", "primaryOrderUnitTarget", "primaryOrderUnitAchievement"),
    PRIMARY_ORDER_PACK("Primary Order Pack", "primaryOrderPackTarget", "primaryOrderPackAchievement"),
    PRIMARY_ORDER_VOLUME("Primary Order Volume", "primaryOrderVolumeTarget", "primaryOrderVolumeAchievement"),
    PRIMARY_ORDER_AMOUNT("Primary Order Amount", "primaryOrderAmountTarget", "primaryOrderAmountAchievement"),
    PRIMARY_INVOICE_UNIT("Primary Invoice Unit", "primaryInvoiceUnitTarget", "primaryInvoiceUnitAchievement"),
    PRIMARY_INVOICE_PACK("Primary Invoice Pack", "primaryInvoicePackTarget", "primaryInvoicePackAchievement"),
    PRIMARY_INVOICE_VOLUME("Primary Invoice Volume", "primaryInvoiceVolumeTarget", "primaryInvoiceVolumeAchievement"),
    PRIMARY_INVOICE_AMOUNT("Primary Invoice Amount", "primaryInvoiceAmountTarget", "primaryInvoiceAmountAchievement"),
    PRIMARY_COLLECTION("Primary Collection", "primaryCollectionTarget", "primaryCollectionAchievement"),
    SECONDARY_ORDER_UNIT("Secondary Order Unit", "secondaryOrderUnitTarget", "secondaryOrderUnitAchievement"),
    SECONDARY_ORDER_PACK("Secondary Order Pack", "secondaryOrderPackTarget", "secondaryOrderPackAchievement"),
    SECONDARY_ORDER_VOLUME("Secondary Order Volume", "secondaryOrderVolumeTarget", "secondaryOrderVolumeAchievement"),
    SECONDARY_ORDER_AMOUNT("Secondary Order Amount", "secondaryOrderAmountTarget", "secondaryOrderAmountAchievement"),
    SECONDARY_INVOICE_UNIT("Secondary Invoice Unit", "secondaryInvoiceUnitTarget", "secondaryInvoiceUnitAchievement"),
    SECONDARY_INVOICE_PACK("Secondary Invoice Pack", "secondaryInvoicePackTarget", "secondaryInvoicePackAchievement"),
    SECONDARY_INVOICE_VOLUME("Secondary Invoice Volume", "secondaryInvoiceVolumeTarget", "secondaryInvoiceVolumeAchievement"),
    SECONDARY_INVOICE_AMOUNT("Secondary Invoice Amount", "secondaryInvoiceAmountTarget", "secondaryInvoiceAmountAchievement"),
    SECONDARY_COLLECTION("Secondary Collection", "secondaryCollectionTarget", "secondaryCollectionAchievement");

    /**
     * Every key follows one pattern: a camel-case form of the constant plus "Target" or
     * "Achievement". For example, SECONDARY_COLLECTION pairs secondaryCollectionTarget with
     * secondaryCollectionAchievement.
     */
    private final String displayName, targetKey, achievementKey;

    SalesMetric(String displayName, String targetKey, String achievementKey){
        this.displayName = displayName;
        this.targetKey = targetKey;
        this.achievementKey = achievementKey;
    }

    public static List<String> getDisplayNameList(){
        // java.util.stream and method references need API 24 (N) on Android. Older devices take
        // the loop below, which gives the same contents in the same order. Collectors.toList
        // promises no particular list type, so callers should not rely on modifying the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Arrays.stream(SalesMetric.values())
                    .map(SalesMetric::getDisplayName)
                    .collect(Collectors.toList());
        }
        List<String> displayNameList = new ArrayList<>();
        for (SalesMetric salesMetric : SalesMetric.values()) {
            displayNameList.add(salesMetric.getDisplayName());
        }
        return displayNameList;
    }

    public static List<String> getNameList(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Arrays.stream(SalesMetric.values())
                    .map(SalesMetric::getName)
                    .collect(Collectors.toList());
        }
        List<String> nameList = new ArrayList<>();
        for (SalesMetric salesMetric : SalesMetric.values()) {
            nameList.add(salesMetric.getName());
        }
        return nameList;
    }

    public String getAchievementKey() {
        return achievementKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns name(), for example "PRIMARY_ORDER_UNIT". Renaming a constant therefore changes both
     * this string and what getNameList lists.
     */
    public String getName(){
        return name();
    }

    public String getTargetKey() {
        return targetKey;
    }
}
