/*
 * Request body for auto-claim enrollment, where enroll is required and the amount and type are
 * optional and default to null.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AutoClaimEnrollRequest(
    @Json(name = "enroll") val enroll: Boolean,
    @Json(name = "autoClaimAmount") val autoClaimAmount: Double? = null,
    @Json(name = "autoClaimType") val autoClaimType: String? = null,
)
