/*
 * Holds one third-party seller offer that is read from JSON through Moshi; every property is
 * nullable and has a default, so a missing key gives null, or false for active.
 */
package com.selrinex.mobile.cart.model.hybris.mirakl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisThirdPartyOffer (

    @Json(name = "offerId")
    val offerId: String? = null,

    @Json(name = "productSku")
    val productSku: String? = null,

    @Json(name = "active")
    val active: Boolean? = false,

    @Json(name = "sellerId")
    val sellerId: String? = null,

    @Json(name = "sellerName") val sellerName: String? = null,

    @Json(name = "offerConditionCode") val offerConditionCode : String? = null
)
