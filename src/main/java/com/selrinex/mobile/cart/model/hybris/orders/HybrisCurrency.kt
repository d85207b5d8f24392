/*
 * Holds one currency entry from an orders payload; any JSON key that is absent falls back to the
 * default shown here.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisCurrency(
    @Json(name = "active") val active: Boolean = false,
    @Json(name = "symbol") val symbol: String = "",
    @Json(name = "isocode") val isoCode: String = "",
    @Json(name = "name") val name: String? = null,
)
