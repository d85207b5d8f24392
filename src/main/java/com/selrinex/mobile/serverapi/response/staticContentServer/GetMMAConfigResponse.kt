package com.selrinex.mobile.serverapi.response.staticContentServer

import com.selrinex.mobile.featureflag.MMAConfigVersionInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The app configuration of the static content server: the lowest app version still supported and
 * when to ask for a rating.
 */
@JsonClass(generateAdapter = true)
data class GetMMAConfigResponse(
    @Json(name = "minimumVersion") val minimumVersion: MMAConfigVersionInfo? = null,
    @Json(name = "ratingsPromptCriteria") val ratingsPromptCriteria: RatingsPromptCriteria? = null
) {
    /** The rating prompt shows once the shopper has clipped this many coupons. */
    @JsonClass(generateAdapter = true)
    data class RatingsPromptCriteria(
        @Json(name = "clippedCouponsCount") val clippedCouponsCount: Int = 0
    )
}
