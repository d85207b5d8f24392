package com.selrinex.mobile.core.models.products

import android.os.Parcelable

/**
 * Display-ready price fields for a product, passed as a Parcelable.
 */
interface ProductPriceDisplay : Parcelable {
    val priceText: String?

    val secondaryText: String

    val unitLabel: String?

    val currencyCode: String?

    /**
     * Boxed, so it may be null when there is no per-unit price.
     */
    val pricePerUnit: Double?

    val value: Double
}
