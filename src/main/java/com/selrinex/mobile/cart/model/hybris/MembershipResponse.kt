/*
 * Holds a membership record: a non-null code defaulting to an empty string, a nullable partner
 * customer id and two nullable time strings.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipResponse(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "partnerCustomerId")
    val partnerCustomerId: String? = null,
    @Json(name = "timeCreated")
    val timeCreated: String? = null,
    @Json(name = "timeUpdated")
    val timeUpdated: String? = null
)
