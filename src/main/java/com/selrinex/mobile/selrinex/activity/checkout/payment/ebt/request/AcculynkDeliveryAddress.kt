/*
 * Holds the delivery address for an EBT payment request as five optional strings, each mapped to
 * its own JSON key; the "zip" key maps to zipCode.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcculynkDeliveryAddress(
    @Json(name = "address") val address: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zip") val zipCode: String? = null,
)
