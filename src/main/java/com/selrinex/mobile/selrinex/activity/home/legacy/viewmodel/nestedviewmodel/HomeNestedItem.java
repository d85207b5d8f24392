/*
 * Base for all legacy home nested list items: each one fixes its layout resource in the
 * constructor and names its kind through getType, from the four Type values.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;

public abstract class HomeNestedItem {

    private final int resId;

    public HomeNestedItem(@LayoutRes final int resId) {
        this.resId = resId;
    }

    @LayoutRes
    public int getResourceId() {
        return this.resId;
    }

    /**
     * Kept from code shrinking, so the method survives even when only reached by reflection or
     * binding.
     */
    @Keep
    public abstract Type getType();

    public enum Type {
        WEEKLY_AD,
        COUPON,
        FAVORITES_ON_SALE,
        FOOTER
    }
}
