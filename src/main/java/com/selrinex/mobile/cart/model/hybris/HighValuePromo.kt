/*
 * Holds one promotion record read from JSON. All five text fields are nullable, so any of them may
 * be absent or null in the payload.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighValuePromo(
    @Json(name = "advText") val advText: String?,
    @Json(name = "expirationDate") val expirationDate: String?,
    @Json(name = "promoDesc") val promoDesc: String?,
    @Json(name = "promoNum") val promoNum: String?,
    @Json(name = "promptResponse") val promptResponse: String?,
) {
    companion object
}
