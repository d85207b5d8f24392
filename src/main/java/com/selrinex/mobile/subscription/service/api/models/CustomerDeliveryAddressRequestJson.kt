/*
 * Request body for a delivery address: deliveryAddressId is a required Long with no default, while
 * the five address text fields are optional and default to null.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerDeliveryAddressRequestJson(
  @Json(name = "addressLine1") public val addressLine1: String? = null,
  @Json(name = "addressType") public val addressType: String? = null,
  @Json(name = "city") public val city: String? = null,
  @Json(name = "deliveryAddressId") public val deliveryAddressId: Long,
  @Json(name = "state") public val state: String? = null,
  @Json(name = "zip") public val zip: String? = null,
)
