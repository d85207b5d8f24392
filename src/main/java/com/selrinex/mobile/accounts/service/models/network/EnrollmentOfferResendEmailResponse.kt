/*
 * Holds the outcome of an enrollment offer email resend; a missing isSuccess reads as false.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollmentOfferResendEmailResponse(
    @Json(name = "isSuccess")
    val isSuccess: Boolean = false
)
