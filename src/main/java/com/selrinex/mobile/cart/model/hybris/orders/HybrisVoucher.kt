/*
 * Models a voucher as Moshi reads it. Every non-null property has a default (an empty HybrisPrice
 * and HybrisCurrency, code "-1", false, 0.0), so a voucher missing those keys still builds. The
 * text fields stay nullable and default to null.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisVoucher(
    @Json(name = "appliedValue") val appliedValue: HybrisPrice = HybrisPrice(),
    @Json(name = "code") val code: String = "-1",
    @Json(name = "currency") val currency: HybrisCurrency = HybrisCurrency(),
    @Json(name = "description") val description: String? = null,
    @Json(name = "freeShipping") val freeShipping: Boolean = false,
    @Json(name = "name") val name: String? = null,
    @Json(name = "value") val value: Double = 0.0,
    @Json(name = "valueFormatted") val valueFormatted: String? = null,
    @Json(name = "valueString") val valueString: String? = null,
    @Json(name = "voucherCode") val voucherCode: String? = null
)
