/*
 * Moshi model wrapping an optional UpdatedPickUpOrder read from the JSON key data, defaulting to
 * null.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickUpOrderUpdateResponse(@Json(name = "data") val updatedPickUpOrder: UpdatedPickUpOrder? = null)
