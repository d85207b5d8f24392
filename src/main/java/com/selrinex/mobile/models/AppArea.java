/*
 * Lists app sections, each with the label string MMALog stores as its area.
 */
package com.selrinex.mobile.models;

import androidx.annotation.NonNull;

public enum AppArea {
    WEEKLY_AD("WeeklyAd"),
    HOME_SCREEN("HomeScreen"),
    COUPONS("Coupon"),
    SEARCH("Search"),
    SHOPPINGLIST("ShoppingList"),
    PHARMACY_REWARDS("PharmacyRewards"),
    FINGERPRINT("Fingerprint"),
    PHOTO("Photo");

    private final String value;

    AppArea(String value) {
        this.value = value;
    }

    /**
     * The label may differ from the constant name: COUPONS gives "Coupon".
     */
    @NonNull
    public String getValue() {
        return value;
    }
}
