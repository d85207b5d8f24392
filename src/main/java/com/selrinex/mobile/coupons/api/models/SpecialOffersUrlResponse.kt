/*
 * Holds the optional special offers banner URL from a JSON response, null when absent.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialOffersUrlResponse(

    @Json(name = "specialOffersBannerURL")
    val specialOffersBannerURL: String? = null
)
