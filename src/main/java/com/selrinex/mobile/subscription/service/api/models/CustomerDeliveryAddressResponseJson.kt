/*
 * Models a delivery-address payload read from JSON. Every field except deliveryAddressId may be
 * absent or null, and such a field then stays null.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerDeliveryAddressResponseJson(
	@Json(name = "addressLine1") val addressLine1: String? = null,
	@Json(name = "addressType") val addressType: String? = null,
	@Json(name = "city") val city: String? = null,
	@Json(name = "deliveryAddressId") val deliveryAddressId: Long,
	@Json(name = "state") val state: String? = null,
	@Json(name = "zip") val zip: String? = null
)
