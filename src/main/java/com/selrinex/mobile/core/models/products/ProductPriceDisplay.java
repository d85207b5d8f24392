package com.selrinex.mobile.core.models.products;

import android.os.Parcelable;

/**
 * Display-ready price fields for a product, passed as a Parcelable.
 */
public interface ProductPriceDisplay extends Parcelable {
    String getPriceText();

    String getSecondaryText();

    String getUnitLabel();

    String getCurrencyCode();

    /**
     * Boxed, so it may be null when there is no per-unit price.
     */
    Double getPricePerUnit();

    double getValue();
}
