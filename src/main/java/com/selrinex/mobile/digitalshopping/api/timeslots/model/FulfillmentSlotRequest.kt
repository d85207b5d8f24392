/*
 * Request body for fetching fulfillment slots, serialized by Moshi under the same key names; only
 * storeId is required, and the other fields default to null or an empty list when absent.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentSlotRequest(
    @Json(name = "storeId")
    val storeId: String,
    @Json(name = "deliveryAddress")
    val deliveryAddress: TimeSlotsRequestDeliveryAddress? = null,
    @Json(name = "fulfillmentType")
    val fulfillmentType: Int? = null,
    @Json(name = "curbsideEligible")
    val curbsideEligible: Boolean? = null,
    @Json(name = "lineItems")
    val lineItems: List<LineItem> = listOf()
)
