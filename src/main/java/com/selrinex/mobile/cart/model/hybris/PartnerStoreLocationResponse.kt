/*
 * Maps a partner store's JSON record to three required fields. Each field is read from a JSON key
 * whose name differs from the property name.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerStoreLocationResponse(

    @Json(name = "id") val partnerStoreId: Int,

    @Json(name = "retailer_location_id") val storeId: String,

    @Json(name = "estimated_drive_time") val estimatedTimeToDeliver: Int
)
