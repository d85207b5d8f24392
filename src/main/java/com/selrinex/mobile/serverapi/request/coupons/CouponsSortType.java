package com.selrinex.mobile.serverapi.request.coupons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Orders of a coupon list: the name shown in the sort menu and the value the server sorts by.
 */
public enum CouponsSortType {
    RELEVANCE("Relevance", "relevance"),
    EXPIRING("Expiring Soon", "expiring"),
    NEWEST("Newest", "newest"),
    VALUE("Highest Value", "value"),
    CATEGORY("Category", "category");

    private final String displayName;
    private final String serverValue;

    CouponsSortType(String displayName, String serverValue) {
        this.displayName = displayName;
        this.serverValue = serverValue;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    public String getServerValue() {
        return serverValue;
    }

    /**
     * The name that tracking events carry: the server's value.
     */
    @NonNull
    public String getTrackingName() {
        return serverValue;
    }

    /**
     * Case is ignored; a name no sort type shows gives null.
     */
    @Nullable
    public static CouponsSortType fromDisplayName(@Nullable String displayName) {
        for (CouponsSortType type : values()) {
            if (type.displayName.equalsIgnoreCase(displayName)) {
                return type;
            }
        }
        return null;
    }
}
