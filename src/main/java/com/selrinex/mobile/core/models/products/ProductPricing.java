package com.selrinex.mobile.core.models.products;

import android.os.Parcelable;

/**
 * Pricing for a product, carried between Android components as a Parcelable.
 */
public interface ProductPricing extends Parcelable {
    double getValue();

    String getUnit();

    Double getUnitPrice();

    org.threeten.bp.OffsetDateTime getExpiration();
}
