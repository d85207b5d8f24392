/*
 * Request body carrying a club id, which defaults to 0 when omitted, and a required newTerms flag.
 */
package com.selrinex.mobile.mperks.creditcard.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardClubTermsRequest(
    @Json(name = "clubId")
    val clubId: Int = 0,
    @Json(name = "newTerms")
    val newTerms: Boolean
)
