/*
 * Lists weekly ad item types; Gson matches the JSON item_type codes through each SerializedName
 * string, and getValue returns that same code, not the ordinal.
 */
package com.selrinex.mobile.serverapi.response.weeklyAd;

import com.google.gson.annotations.SerializedName;

public enum WeeklyAdProductType {
    @SerializedName("1")
    FLYER_ITEM(1),
    @SerializedName("3")
    VIDEO(3),
    @SerializedName("5")
    WEB_LINKOUT(5),
    @SerializedName("7")
    FLYER_PAGE_LINK(7),
    @SerializedName("15")
    IFRAME(15),
    @SerializedName("25")
    COUPON(25);

    private int value;

    WeeklyAdProductType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
