/*
 * Gson model of one quantity-ranged price from the Lifepics product data, convertible into the
 * app's PricingTier.
 */
package com.selrinex.mobile.photo.model.lifepics;

import com.selrinex.mobile.photo.model.PricingTier;

public class LifepicsPricingTier {

    @com.google.gson.annotations.SerializedName("Price")
    public double price;

    @com.google.gson.annotations.SerializedName("StartQuantity")
    public int startQuantity;

    @com.google.gson.annotations.SerializedName("EndQuantity")
    public int endQuantity;

    /**
     * Passes start quantity, end quantity, then price, in that order.
     */
    public PricingTier toPrintProductPricingTier() {
        return new PricingTier(startQuantity, endQuantity, price);
    }
}
