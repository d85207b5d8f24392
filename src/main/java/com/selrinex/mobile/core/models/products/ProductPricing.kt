package com.selrinex.mobile.core.models.products

import android.os.Parcelable

/**
 * Pricing for a product, carried between Android components as a Parcelable.
 */
interface ProductPricing : Parcelable {
    val value: Double

    val unit: String?

    fun getUnitPrice(): Double?

    fun getPriceGoodThrough(): org.threeten.bp.OffsetDateTime?

    fun getSalePriceText(): String
}
