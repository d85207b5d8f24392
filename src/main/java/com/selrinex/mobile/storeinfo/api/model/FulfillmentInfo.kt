/*
 * Holds six nullable fields read from PascalCase JSON keys. A key absent from the JSON gets the
 * default below, while a key sent as null keeps null.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentInfo(
    @Json(name = "UnitId")
    val unitId: Int? = 0,
    @Json(name = "FulfillmentTypeName")
    val fulfillmentTypeName: String? = "",
    @Json(name = "FulfillmentTypeId")
    val fulfillmentTypeId: Int? = 0,
    @Json(name = "FulfillmentPartnerName")
    val fulfillmentPartnerName: String? = "",
    @Json(name = "FulfillmentPartnerId")
    val fulfillmentPartnerId: Int? = 0,
    @Json(name = "IsEnabled")
    val isEnabled: Boolean? = false
)
